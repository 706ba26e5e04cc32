/*
 * Measures single items of a lazy list from settings fixed at construction. The base class asks
 * for an item through createItem, which ignores lane and span and calls measureItem. measureItem
 * looks up the item's key and content type, loads its cached placeables through the owner scope,
 * and packs them into a LazyListItem with the orientation, arrangements, paddings, spacing and
 * animator.
 */
package unnamed;

public final class LazyListMeasure extends AbstractStreamWriter {
    public final boolean isVertical;
    public final DelegatingMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalAlignment horizontalArrangement;
    public final VerticalBias verticalArrangement;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long contentPadding;
    public final SlotSource layoutInfo;
    public final LazyItemProvider itemProvider;
    public final DelegatingMeasureScope ownerScope;
    public final long constraints;

    public LazyListMeasure(long parentConstraints, boolean isVertical, LazyItemProvider itemProvider, DelegatingMeasureScope measureScope, int itemCount, int spacing, HorizontalAlignment horizontalArrangement, VerticalBias verticalArrangement, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long contentPadding, SlotSource layoutInfo) {
        super(((byte)6));
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentPadding = contentPadding;
        this.layoutInfo = layoutInfo;
        this.itemProvider = itemProvider;
        this.ownerScope = measureScope;
        // Child constraints keep the parent's limit across the list and are unbounded along it.
        // For a vertical list whose parent max width is 400, items get a width of 0 to 400 and a
        // height of 0 to Integer.MAX_VALUE.
        this.constraints = ConstraintsFactory.create(0, isVertical ? Constraints.maxWidth(parentConstraints) : 0x7FFFFFFF, 0, isVertical ? 0x7FFFFFFF : Constraints.maxHeight(parentConstraints), 5);
    }

    public final LazyListItem measureItem(int index, long constraints) {
        LazyItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.itemKey(index);
        Object contentType = itemProvider.itemsSource.getKey(index);
        // The last index gets 0 in place of spacing, so with itemCount 10 only index 9 has no gap
        // after it.
        return new LazyListItem(index, this.loadCachedItems(this.ownerScope, index, constraints), this.isVertical, this.horizontalArrangement, this.verticalArrangement, this.measureScope.density.getLayoutDirection(), this.reverseLayout, this.beforeContentPadding, this.afterContentPadding, (index == this.itemCount - 1 ? 0 : this.spacing), this.contentPadding, key, contentType, this.layoutInfo.itemAnimator, constraints);
    }

    @Override
    public final LazyListMeasureResult createItem(int index, int lane, int span, long constraints) {
        return this.measureItem(index, constraints);
    }
}
