package app.crop;

/**
 * Shape of CropImageView's crop frame as width : height. FREE has no ratio (0 : 0), so the frame
 * takes any shape. The Facebook and paper ratios are the ones the crop panel draws its icons with.
 */
public enum CropMode {
    FREE(0f, 0f),
    SQUARE(1f, 1f),
    RATIO_4_5(4f, 5f),
    RATIO_5_4(5f, 4f),
    RATIO_3_4(3f, 4f),
    RATIO_9_16(9f, 16f),
    RATIO_16_9(16f, 9f),
    RATIO_2_3(2f, 3f),
    RATIO_3_2(3f, 2f),
    RATIO_1_2(1f, 2f),
    RATIO_2_1(2f, 1f),
    RATIO_3_1(3f, 1f),
    RATIO_POST_FACEBOOK(1f, 0.67f),
    RATIO_COVER_FACEBOOK(1f, 0.37f),
    RATIO_A4(1f, 1.4142f),
    RATIO_A5(1f, 1.4142f);

    public final float widthRatio;
    public final float heightRatio;

    private CropMode(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
