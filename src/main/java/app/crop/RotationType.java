package app.crop;

/**
 * A quarter turn of CropImageView's image; degrees is added to the view's angle (positive is
 * clockwise).
 */
public enum RotationType {
    ROTATE_90D(90),
    ROTATE_M90D(-90);

    public final int degrees;

    private RotationType(int degrees) {
        this.degrees = degrees;
    }
}
