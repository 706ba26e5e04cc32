/*
 * Snap-position provider for a lazy list, built on the list's current layout info. The approach
 * offset shortens a fling distance by one average visible item size while keeping its direction.
 * The snap offset finds the nearest visible items before and after the viewport center and chooses
 * one of them from the fling velocity. It returns 0 when no candidate exists on the chosen side.
 */
package unnamed;

import java.util.List;

public final class SnapLayoutInfo implements SnapOffsetProvider {

    public final ComposeContent state;

    public SnapLayoutInfo(ComposeContent composeContent) {
        this.state = composeContent;
    }

    @Override
    public final float calculateApproachOffset(float f, float f2) {
        int i;
        float absOffset = Math.abs(f2);
        List<ItemInfo> list = this.state.layoutInfo().visibleItems;
        if (list.isEmpty()) {
            i = 0;
        } else {
            int i2 = 0;
            for (ItemInfo item : list) {
                i2 += item.size;
            }
            // Integer division truncates the average, so sizes 100 and 101 give 100. With no
            // visible items the average is 0 and f2 is returned unchanged.
            i = i2 / list.size();
        }
        float f3 = absOffset - i;
        if (f3 < 0.0f) {
            f3 = 0.0f;
        }
        return f3 * Math.signum(f2);
    }

    @Override
    public final float calculateSnapOffset(float f) {
        ComposeContent state = this.state;
        List<ItemInfo> list = state.layoutInfo().visibleItems;
        int size = list.size();
        float lowerBound = Float.NEGATIVE_INFINITY;
        int i = 0;
        float upperBound = Float.POSITIVE_INFINITY;
        for (int i2 = 0; i2 < size; i2++) {
            ItemInfo item = list.get(i2);
            if (item == null || !item.ignored) {
                int viewportSize = LayoutInfoMath.viewportSize(state.layoutInfo());
                int beforePadding = -state.layoutInfo().beforeContentPadding;
                int afterPadding = state.layoutInfo().afterContentPadding;
                int itemSize = item.size;
                int itemOffset = item.offset;
                int spacing = state.layoutInfo().itemSpacing;
                // beforePadding is negated when read, so subtracting it adds the before padding:
                // the available size is viewport + before - after.
                float distance = (float) itemOffset - ((viewportSize - beforePadding - afterPadding) / 2 - itemSize / 2);
                if (distance <= 0.0f && distance > lowerBound) {
                    lowerBound = distance;
                }
                if (distance >= 0.0f && distance < upperBound) {
                    upperBound = distance;
                }
            }
        }
        Density density = ((MeasureSnapshot) ((ObservableState) state.measureState).getValue()).density;
        // Velocities below 400 dp converted to pixels leave the mode at 0. Faster flings pick mode
        // 1 when positive and mode 2 when negative.
        if (!(Math.abs(f) < density.toPx(400.0f))) {
            i = f > 0.0f ? 1 : 2;
        }
        if (i == 0) {
            // Mode 0 picks the nearer candidate and prefers the one after the center on a tie;
            // mode 1 always takes upperBound; mode 2 keeps lowerBound.
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                lowerBound = upperBound;
            }
        } else if (i == 1) {
            lowerBound = upperBound;
        } else if (i != 2) {
            lowerBound = 0.0f;
        }
        // A still-infinite bound means there was no item on that side, for example an empty list,
        // so no snap movement is returned.
        if (Float.isInfinite(lowerBound)) {
            return 0.0f;
        }
        return lowerBound;
    }
}
