/*
 * Mutable holder that pairs an event string with an AppSettingsModel; it gets JSON output from
 * BorderItems, and both fields stay null until their setters run.
 */
package app.model;

public final class AppEventModel extends BorderItems {
    private String event;
    private AppSettingsModel appSettingsModel;

    public final AppSettingsModel getAppSettingsModel() {
        return this.appSettingsModel;
    }

    public final String getEvent() {
        return this.event;
    }

    public final void setAppSettingsModel(AppSettingsModel appSettingsModel) {
        this.appSettingsModel = appSettingsModel;
    }

    public final void setEvent(String event) {
        this.event = event;
    }
}
