/*
 * Holds the outcome of one measure pass: size, an attribute map, a rulers function and a
 * long-click handler. Placement is deferred to release, which hands the placement operation either
 * the wrapped target of a LayoutCoordinator scope or a new MeasureSnapshot built from the scope's
 * direction, density and font scale.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutResult2 implements ChartConfig {
    public final DefaultCharset alignmentLines;
    public final int height;
    public final MeasureScope2 scope;
    public final SwitchingLambda2 content;
    public final DrawOperation placement;
    public final int measuredWidth;
    public final int width;
    public final Ruler ruler;

    /**
     * Both measuredWidth and width take i; release forwards measuredWidth into MeasureSnapshot.
     */
    public LayoutResult2(int i, int i2, DefaultCharset map, Ruler function1, SwitchingLambda2 function2, MeasureScope2 measureScope, DrawOperation measuredUpdater) {
        this.measuredWidth = i;
        this.scope = measureScope;
        this.placement = measuredUpdater;
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.ruler = function1;
        this.content = function2;
    }

    @Override
    public final Map getAttributes() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getRulers() {
        return this.ruler;
    }

    @Override
    public final Function2 getLongClickHandler() {
        return this.content;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void release() {
        MeasureScope2 measureScope = this.scope;
        // The instanceof check picks the path: a LayoutCoordinator scope supplies its wrapped
        // object, while any other scope is copied into a snapshot.
        boolean z = measureScope instanceof LayoutCoordinator;
        DrawOperation measureResult = this.placement;
        if (z) {
            measureResult.invoke(((LayoutCoordinator) measureScope).wrapped);
            return;
        }
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        float density = measureScope.getDensity();
        float f = measureScope.getFontScale();
        int i = this.measuredWidth;
        measureResult.invoke(new MeasureSnapshot(i, layoutDirection, density, f));
    }
}
