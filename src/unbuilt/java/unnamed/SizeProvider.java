/*
 * Adapts a Density scroll state to NotificationSender. Sizes come from its layout info, and
 * positions combine the first visible item index with its scroll offset.
 */
package unnamed;

import kotlin.Unit;

public final class SizeProvider implements NotificationSender {
    public final Density state;

    public SizeProvider(Density density) {
        this.state = density;
    }

    @Override
    public final int getMainAxisSize() {
        // Vertical orientation takes the low half of the packed size; any other orientation takes
        // the high half.
        Density density = this.state;
        // The viewport size is packed: width in the high 32 bits, height in the low 32 bits.
        return (int) (density.getLayoutInfo().orientation == Orientation2.Vertical ? density.getLayoutInfo().getViewportSize() & 4294967295L : density.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getItemOffset() {
        Density density = this.state;
        // Index times 500 plus the scroll offset: index 2 with offset 30 gives 1030.
        return (density.getFirstVisibleItemIndex() * 500) + density.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final int getEndOffset() {
        Density density = this.state;
        // viewportEndOffset less beforeContentPadding.
        return (-density.getLayoutInfo().beforeContentPadding) + density.getLayoutInfo().viewportEndOffset;
    }

    @Override
    public final Object scrollTo(int i, ContinuationRef continuation) {
        Density density = this.state;
        Object result = Density.scrollToItem(density, i, continuation);
        // A suspension marker passes through; a completed scroll returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float getSpacing() {
        Density density = this.state;
        int h = density.getFirstVisibleItemIndex();
        int offset = density.getFirstVisibleItemScrollOffset();
        boolean canScrollForward = density.getCanScrollForward();
        int position = h * 500 + offset;
        if (canScrollForward) {
            // Same position as getItemOffset, plus 100 while forward scrolling remains possible,
            // so 1030 becomes 1130.
            return position + 100.0f;
        }
        return position;
    }

    @Override
    public final SizeSpec getDefaultSize() {
        return new SizeSpec(-1, -1);
    }
}
