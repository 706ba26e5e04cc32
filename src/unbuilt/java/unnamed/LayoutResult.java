/*
 * Measurement result that holds its size and alignment lines, with placement deferred to onResult.
 * placeChildren reuses a LayoutCoordinator's own placement scope when it has one. Otherwise it
 * builds a SimplePlacementScope from the width and the scope's layout direction, density and font
 * scale. No rulers are reported.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutResult implements ChartConfig {
    public final int height;
    public final Function1 onResult;
    public final MeasureScope2 scope;
    public final int width;
    public final Map alignmentLines;
    public final int widthHint;

    public LayoutResult(int i, int i2, Map map, MeasureScope2 measureScope2, Function1 function1) {
        // widthHint and width both come from i, so the fallback placement scope is sized by this
        // result's own width.
        this.widthHint = i;
        this.scope = measureScope2;
        this.onResult = function1;
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
    }

    @Override // unnamed.ChartConfig
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.ChartConfig
    public final void placeChildren() {
        boolean z = this.scope instanceof LayoutCoordinator;
        Function1 function1 = this.onResult;
        if (z) {
            function1.invoke(((LayoutCoordinator) this.scope).placementScope);
        } else {
            function1.invoke(new SimplePlacementScope(this.widthHint, this.scope.getLayoutDirection(), this.scope.getDensity(), this.scope.getFontScale()));
        }
    }

    @Override // unnamed.ChartConfig
    public final Function1 getRulers() {
        return null;
    }

    @Override // unnamed.ChartConfig
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.ChartConfig
    public final int getWidth() {
        return this.width;
    }
}
