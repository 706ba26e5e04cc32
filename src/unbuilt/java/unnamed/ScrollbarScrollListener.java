/*
 * On each RecyclerView scroll, recomputes scrollbar visibility, thumb centres and thumb lengths
 * and stores them on the owning ScrollbarController. It then moves the controller's state between
 * 0 and 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends RecyclerScrollListener {
    public final ScrollbarController owner;

    public ScrollbarScrollListener(ScrollbarController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController owner = this.owner;
        int displayedScrollRange = owner.scrollbarMinimumRange;
        int verticalScrollRange = owner.recyclerView.computeVerticalScrollRange();
        int verticalViewLength = owner.viewHeight;
        // A bar is needed when the content is longer than the view and the view is at least the
        // minimum range. Offsets come from the passed view; ranges come from the owner's view.
        owner.needVerticalScrollbar = verticalScrollRange - verticalViewLength > 0 && verticalViewLength >= displayedScrollRange;
        int horizontalScrollRange = owner.recyclerView.computeHorizontalScrollRange();
        int horizontalViewLength = owner.viewWidth;
        owner.needHorizontalScrollbar = horizontalScrollRange - horizontalViewLength > 0 && horizontalViewLength >= displayedScrollRange;
        // With neither bar needed, the controller drops to state 0, and setState is called only if
        // it is not already there.
        if (!owner.needVerticalScrollbar && !owner.needHorizontalScrollbar) {
            if (owner.state != 0) {
                owner.setState(0);
                return;
            }
            return;
        }
        if (owner.needVerticalScrollbar) {
            float verticalMidpoint = (float) verticalViewLength / 2.0f;
            // The thumb centre maps the viewport midpoint into view space. A view of 1000, range
            // 4000 and offset 1000 gives (500 + 1000) * 1000 / 4000 = 375, with a thumb length of
            // min(1000, 250) = 250.
            owner.verticalThumbCenterY = (int) ((verticalMidpoint + verticalOffset) * verticalViewLength / verticalScrollRange);
            owner.verticalThumbHeight = Math.min(verticalViewLength, verticalViewLength * verticalViewLength / verticalScrollRange);
        }
        if (owner.needHorizontalScrollbar) {
            float horizontalMidpoint = (float) horizontalViewLength / 2.0f;
            owner.horizontalThumbCenterX = (int) ((horizontalMidpoint + horizontalOffset) * horizontalViewLength / horizontalScrollRange);
            owner.horizontalThumbWidth = Math.min(horizontalViewLength, horizontalViewLength * horizontalViewLength / horizontalScrollRange);
        }
        int state = owner.state;
        // States other than 0 and 1 are left unchanged.
        if (state == 0 || state == 1) {
            owner.setState(1);
        }
    }
}
