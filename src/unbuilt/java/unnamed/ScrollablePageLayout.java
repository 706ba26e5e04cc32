/*
 * Holds one measured page layout that forwards size, attributes, handlers and release to a
 * delegate ChartConfig while carrying the measured pages and their scroll bounds. offsetBy tries
 * to scroll this layout by n pixels without measuring again: it returns null when the layout is
 * locked or empty, when an end page cannot scroll, or when the shift would reach a bound.
 * Otherwise it moves each scrollable page's packed offset (x high 32 bits, y low 32 bits) in place
 * and returns a copy with an updated index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollablePageLayout implements ChartConfig {
    public final ChartConfig delegate;
    public final LayoutRun layoutRun;
    public final int index;
    public final boolean clipped;
    public final float startOffset;
    public final float scale;
    public final boolean locked;
    public final CoroutineContextProvider contextProvider;
    public final ScreenDensity density;
    public final int pageIndex;
    public final Function1 onPageChanged;
    public final Function1 onSelected;
    public final int itemCount;
    public final SlotProvider slotProvider;
    public final PageArrangement arrangement;
    /**
     * The copy from offsetBy shares this list, so pages shifted in place are seen by both the old
     * and the new layout.
     */
    public final List pages;
    public final int startLimit;
    public final int endLimit;
    public final int padding;
    public final LayoutOrientation orientation;
    public final int widthPx;
    public final int heightPx;

    public ScrollablePageLayout(final LayoutRun layoutRun, final int index, final boolean clipped,
                                final float startOffset, final ChartConfig icon, final float fontSize,
                                final boolean locked, final CoroutineContextProvider withRewardEnabled,
                                final ScreenDensity name, final int locale, final Function1 phone,
                                final Function1 channelId, final int forceSync, final SlotProvider decimals,
                                final PageArrangement visibility, final List order, final int showProgress,
                                final int type, final int gravity, final LayoutOrientation slot,
                                final int isCall, final int showSeconds) {
        this.layoutRun = layoutRun;
        this.index = index;
        this.clipped = clipped;
        this.startOffset = startOffset;
        this.delegate = icon;
        this.scale = fontSize;
        this.locked = locked;
        this.contextProvider = withRewardEnabled;
        this.density = name;
        this.pageIndex = locale;
        this.onPageChanged = phone;
        this.onSelected = channelId;
        this.itemCount = forceSync;
        this.slotProvider = decimals;
        this.arrangement = visibility;
        this.pages = order;
        this.startLimit = showProgress;
        this.endLimit = type;
        this.padding = gravity;
        this.orientation = slot;
        this.widthPx = isCall;
        this.heightPx = showSeconds;
    }

    /**
     * Each ChartConfig member here forwards unchanged to delegate.
     */
    @Override
    public final Map getAttributes() { return delegate.getAttributes(); }

    @Override
    public final void release() { delegate.release(); }

    @Override
    public final Function1 getClickHandler() { return delegate.getClickHandler(); }

    @Override
    public final Function2 getLongClickHandler() { return delegate.getLongClickHandler(); }

    @Override
    public final Function1 getDismissHandler() { return delegate.getDismissHandler(); }

    public final ScrollablePageLayout offsetBy(final int n, final boolean b) {
        // A locked layout, an empty page list or a missing layoutRun never allows a shift.
        if (locked || pages.isEmpty() || layoutRun == null) return null;
        // The new index, index - n, must lie in [0, layoutRun.totalHeight); index 3 with n 5 gives
        // -2 and fails.
        if (index - n < 0 || index - n >= layoutRun.totalHeight) return null;
        final MeasuredItem firstPage = (MeasuredItem) CollectionsKt.R(pages);
        final MeasuredItem lastPage = (MeasuredItem) CollectionsKt.Y(pages);
        // A non-scrollable page at either end blocks the shift.
        if (firstPage.nonScrollable || lastPage.nonScrollable) return null;

        final LayoutOrientation dimension = orientation;
        if (n < 0) {
            // For a backward shift each end's distance past its bound must exceed -n: offset 100,
            // size 50 and startLimit 20 give 130, so n = -130 fails and n = -129 passes if the
            // last page also allows it.
            final int firstScreenEnd = PageOffsets.mainAxisOffset(firstPage, dimension) + firstPage.mainAxisSizeWithSpacings() - startLimit;
            final int lastScreenStart = PageOffsets.mainAxisOffset(lastPage, dimension) + lastPage.mainAxisSizeWithSpacings() - endLimit;
            if (Math.min(firstScreenEnd, lastScreenStart) <= -n) return null;
        } else {
            // For n >= 0, zero included, the room is bound minus offset: startLimit 20 with offset
            // -40 gives 60, endLimit 400 with offset 380 gives 20, so n must stay below 20.
            final int firstScreenStart = startLimit - PageOffsets.mainAxisOffset(firstPage, dimension);
            final int lastScreenEnd = endLimit - PageOffsets.mainAxisOffset(lastPage, dimension);
            if (Math.min(firstScreenStart, lastScreenEnd) <= n) return null;
        }

        // The shift goes to the main-axis half of each packed offset: y (low 32 bits) when
        // vertical, x (high 32 bits) when horizontal.
        final int dx = dimension == LayoutOrientation.Vertical ? 0 : n;
        // dy is n when vertical and 0 when horizontal, so exactly one axis moves.
        final int dy = n - dx;
        final int pageCount = pages.size();
        for (int pageNumber = 0; pageNumber < pageCount; pageNumber++) {
            final MeasuredItem page = (MeasuredItem) pages.get(pageNumber);
            // Non-scrollable pages keep their offset.
            if (!page.nonScrollable) {
                // Shift the main-axis half of the packed offset by n
                final int position = (int) (page.offset & 0xFFFFFFFFL) + dy;
                // The mask stops a negative low half from sign-extending over the high half.
                page.offset = (long) ((int) (page.offset >> 32) + dx) << 32 | position & 0xFFFFFFFFL;

                // When b is set, each placement animation of the page moves by the same dx and dy
                // so it stays aligned with the shifted page; slots without an animation are
                // skipped.
                if (b) {
                    final int itemCount = page.placeables.size();
                    for (int i = 0; i < itemCount; i++) {
                        final ItemPlacementAnimation element = page.animator.getAnimation(i, page.key);
                        if (element == null) continue;

                        final long position2 = element.rawOffset;
                        element.rawOffset = (long) ((int) (position2 >> 32) + dx) << 32 | ((int) (position2 & 0xFFFFFFFFL) + dy) & 0xFFFFFFFFL;
                    }
                }
            }
        }

        // clipped turns true for any positive shift and stays true once set; startOffset records
        // this shift.
        return new ScrollablePageLayout(layoutRun, index - n, clipped || n > 0, n, delegate,
            scale, locked, contextProvider, density, pageIndex, onPageChanged, onSelected,
            itemCount, slotProvider, arrangement, pages, startLimit, endLimit, padding,
            orientation, widthPx, heightPx);
    }

    public final long getSize() {
        // Width goes in the high 32 bits and height in the low 32, masked so a negative height
        // cannot overwrite the width; 1080 by 1920 gives (1080 << 32) | 1920.
        return (long) delegate.getWidth() << 32 | delegate.getHeight() & 0xFFFFFFFFL;
    }

    @Override
    public final int getHeight() { return delegate.getHeight(); }

    @Override
    public final int getWidth() { return delegate.getWidth(); }
}
