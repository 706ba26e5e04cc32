/*
 * Measures its single child with the incoming constraints and reports the child's own width and
 * height. Placement is handed to a TaggedCallback2 that captures this node and the measured
 * placeable.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import kotlin.jvm.functions.Function1;

public final class MeasureModifierNode extends Modifier$Node implements MeasureModifier {
    public boolean autoInvalidate;
    public Function1 block;

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returns false without reading autoInvalidate.
        return false;
    }

    @Override
    public final ChartConfig measure_3p2s80s(MeasureScope2 scope, LookaheadScope measurable, long constraints) {
        PlaceableNode placeable = measurable.L(constraints);
        return MeasureScope2.T(scope, placeable.a, placeable.b, new TaggedCallback2(this, placeable, (byte) 18));
    }
}
