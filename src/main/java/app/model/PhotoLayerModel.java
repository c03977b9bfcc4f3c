/*
 * Holds the mutable state of one photo entry as plain fields with getters and setters, and extends
 * BorderItems. No setter validates or copies its input. Nullable fields stay null until set, and
 * int fields keep their defaults: blur 100, outline size 10, and width and height 0.
 */
package app.model;

public final class PhotoLayerModel extends BorderItems {
    /**
     * A boxed Integer, so null means no background has been set, which is distinct from 0.
     */
    private Integer background;
    /**
     * Starts at 100 rather than 0.
     */
    private int blur = 100;
    private String bucketName;
    /**
     * This Long and the Integer modifiedDate stay null when unknown. Unboxing either into a
     * primitive without a null check throws NullPointerException.
     */
    private Long fileId;
    private int height;
    private String imageId;
    private String ixId;
    /**
     * isHeader and isSelected default to false. Their setters drop the is prefix and are named
     * setHeader and setSelected.
     */
    private boolean isHeader;
    private boolean isSelected;
    private Integer modifiedDate;
    private String name;
    /**
     * Null means no outline color has been chosen. outlineSize still defaults to 10 independently
     * of this field.
     */
    private Integer outlineColor;
    private int outlineSize = 10;
    private String path;
    private String regularUrl;
    private String smallUrl;
    private String uri;
    private String userFullName;
    private String userName;
    /**
     * width and height stay 0 until set, and nothing here ties them to the image reached through
     * path, uri or the URL fields.
     */
    private int width;

    public final Integer getBackground() {
        return this.background;
    }

    public final int getBlur() {
        return this.blur;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final Long getFileId() {
        return this.fileId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final String getIxId() {
        return this.ixId;
    }

    public final Integer getModifiedDate() {
        return this.modifiedDate;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOutlineColor() {
        return this.outlineColor;
    }

    public final int getOutlineSize() {
        return this.outlineSize;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getRegularUrl() {
        return this.regularUrl;
    }

    public final String getSmallUrl() {
        return this.smallUrl;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getUserFullName() {
        return this.userFullName;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isHeader() {
        return this.isHeader;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setBackground(Integer background) {
        this.background = background;
    }

    /**
     * Stores the value as given, so a negative blur or one above 100 is kept unchanged.
     */
    public final void setBlur(int blur) {
        this.blur = blur;
    }

    public final void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public final void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public final void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public final void setIxId(String ixId) {
        this.ixId = ixId;
    }

    public final void setModifiedDate(Integer modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOutlineColor(Integer outlineColor) {
        this.outlineColor = outlineColor;
    }

    /**
     * Any int is stored, including 0 or a negative size.
     */
    public final void setOutlineSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
