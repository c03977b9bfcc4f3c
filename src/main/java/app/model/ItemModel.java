/*
 * Plain item record with a name, a thumb string and a quantity, serialized through BorderItems;
 * both strings are null until set.
 */
package app.model;

public final class ItemModel extends BorderItems {
    private String name;
    private String thumb;
    /**
     * Starts at 0, and the setter accepts any int, including negative values, without checks.
     */
    private int itemQuantity;

    public final int getItemQuantity() {
        return itemQuantity;
    }

    public final String getName() {
        return name;
    }

    public final String getThumb() {
        return thumb;
    }

    public final void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
