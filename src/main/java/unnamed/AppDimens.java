package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

/**
 * The theme's corner shapes, made from a size scale by SharedStyles.fromSettings: a square-cornered
 * one, one for each of the scale's twelve radii (radius1 to radius12), and the circle.
 */
public final class AppDimens {
    public final CornerBasedShape none, radius1, radius2, radius3, radius4, radius5, radius6, radius7, radius8, radius9, radius10, radius11, radius12, circle;

    public AppDimens(CornerBasedShape none, CornerBasedShape radius1, CornerBasedShape radius2, CornerBasedShape radius3, CornerBasedShape radius4, CornerBasedShape radius5, CornerBasedShape radius6,
            CornerBasedShape radius7, CornerBasedShape radius8, CornerBasedShape radius9, CornerBasedShape radius10, CornerBasedShape radius11, CornerBasedShape radius12, CornerBasedShape circle) {
        this.none = none; this.radius1 = radius1; this.radius2 = radius2; this.radius3 = radius3; this.radius4 = radius4; this.radius5 = radius5; this.radius6 = radius6;
        this.radius7 = radius7; this.radius8 = radius8; this.radius9 = radius9; this.radius10 = radius10; this.radius11 = radius11; this.radius12 = radius12; this.circle = circle;
    }
}
