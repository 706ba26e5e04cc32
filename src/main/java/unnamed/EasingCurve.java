/*
 * Names a fixed set of Compose easing curves, each kept in curve; LINEAR and STANDARD share the
 * linear easing, three use cubic Bézier control points, and TITLE_SPRING wraps a CodecUtilsHandler
 * of kind 8.
 */
package unnamed;

public enum EasingCurve {
    LINEAR(androidx.compose.animation.core.EasingKt.getLinearEasing()),
    EASE_IN(new androidx.compose.animation.core.CubicBezierEasing(0.42f, 0f, 1f, 1f)),
    EASE_OUT(new androidx.compose.animation.core.CubicBezierEasing(0f, 0f, 0.58f, 1f)),
    EASE_IN_OUT(new androidx.compose.animation.core.CubicBezierEasing(0.42f, 0f, 0.58f, 1f)),
    STANDARD(androidx.compose.animation.core.EasingKt.getLinearEasing()),
    TITLE_SPRING(new CodecUtilsHandler((byte) 8));

    public final androidx.compose.animation.core.Easing curve;

    EasingCurve(androidx.compose.animation.core.Easing easing) {
        this.curve = easing;
    }
}
