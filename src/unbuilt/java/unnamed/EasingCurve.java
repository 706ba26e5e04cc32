package unnamed;

public enum EasingCurve {
    /**
     * The cubic control points match the standard CSS ease-in, ease-out and ease-in-out curves.
     */
    LINEAR(LinearEasing.INSTANCE),
    EASE_IN(new CubicEasing(0.42f, 0f, 1f, 1f)),
    EASE_OUT(new CubicEasing(0f, 0f, 0.58f, 1f)),
    EASE_IN_OUT(new CubicEasing(0.42f, 0f, 0.58f, 1f)),
    STANDARD(LinearEasing.STANDARD_INSTANCE),
    TITLE_SPRING(new PresetEasing((byte) 8));

    public final Easing curve;

    EasingCurve(Easing easing) {
        this.curve = easing;
    }
}
