/*
 * Packs three one-argument callbacks into one class: first and second carry captured objects, and
 * factorX and factorY carry numeric parameters. Kind 0 animates a graphics layer from two animated
 * values. Kind 1 places a child centred on a scaled point of a scope. Any other kind centres a
 * child at fractions of the maximum constraints.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerAndPlacementLambda implements Function1 {
    /**
     * Values 0 and 1 have their own cases; every other value falls through to the constraint-based
     * placement.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final float factorX;
    public final float factorY;

    public LayerAndPlacementLambda(Object obj, Object obj2, float f, float f2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.factorX = f;
        this.factorY = f2;
    }

    @Override
    public final Object invoke(Object graphicsLayer) {
        byte kind = this.kind;
        float factorY = this.factorY;
        float factorX = this.factorX;
        Object second = this.second;
        Object first = this.first;
        // kind selects which of the bundled lambda bodies runs
        switch (kind) {

            case 0:
                AnimatableValue alphaAnimatable = (AnimatableValue) first;
                AnimatableValue translationYAnimatable = (AnimatableValue) second;
                GraphicsLayerState graphicsLayer2 = (GraphicsLayerState) graphicsLayer;
                // getClass() throws NullPointerException on a null argument.
                graphicsLayer2.getClass();
                float alpha = ((Number) alphaAnimatable.getValue()).floatValue();
                float translationYFactor = ((Number) translationYAnimatable.getValue()).floatValue();
                // The raw alpha drives offset and scale. At density 2, factorX 16 and alpha 0.5,
                // the lift is 2*16*0.5/2 = 8 plus the second value, and the scale is 0.8 times
                // factorY. Only the layer alpha itself is clamped to 0..1.
                graphicsLayer2.setTranslationY(graphicsLayer2.densityDelegate.getDensity() * factorX * (1.0f - alpha) / 2.0f + translationYFactor);
                graphicsLayer2.setScaleX((0.4f * alpha + 0.6f) * factorY);
                graphicsLayer2.setScaleY(graphicsLayer2.scaleX);
                graphicsLayer2.setAlpha(MathUtils.coerceIn(alpha, 0.0f, 1.0f));
                // Scaling happens about the bottom centre.
                graphicsLayer2.setTransformOrigin(OffsetVector.of(0.5f, 1.0f));
                break;

            case 1:
                PlaceableNode placeable2 = (PlaceableNode) first;
                ScreenScope scope = (ScreenScope) second;
                PlacementScope placementScope3 = (PlacementScope) graphicsLayer;
                placementScope3.getClass();
                float left = scope.left;
                float size = scope.size;
                // Subtracting half the size centres the child on the point. With factorX 0.5, size
                // 100 and left 10, x is 60 dp before rounding to pixels.
                placementScope3.place(placeable2, placementScope3.dpToRoundPx(factorX * size + 0.0f + left + 0.0f) - placeable2.width / 2,
                    placementScope3.dpToRoundPx(size * factorY + 0.0f + scope.top + 0.0f) - placeable2.height / 2, 0.0f);
                break;

            default:
                PlaceableNode placeable = (PlaceableNode) first;
                LayoutConstraints constraints = (LayoutConstraints) second;
                PlacementScope placementScope = (PlacementScope) graphicsLayer;
                placementScope.getClass();
                long a = constraints.value;
                // With max width 400, factorX 0.25 and width 50, x is round(100 - 25) = 75.
                placementScope.place(placeable, FloatBits.round((LayoutConstraints.maxWidth(a) * factorX) - (placeable.width / 2.0f)),
                    FloatBits.round((LayoutConstraints.maxHeight(a) * factorY) - (placeable.height / 2.0f)), 0.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
