/*
 * Pairs an event string with a FontModel in one JSON-serializable object; both references are null
 * until set.
 */
package app.model;

public final class FontEventModel extends BorderItems {
    private String event;

    private FontModel fontModel;

    public final String getEvent() {
        return this.event;
    }

    public final FontModel getFontModel() {
        return this.fontModel;
    }

    public final void setEvent(String event) {
        this.event = event;
    }

    public final void setFontModel(FontModel fontModel) {
        this.fontModel = fontModel;
    }
}
