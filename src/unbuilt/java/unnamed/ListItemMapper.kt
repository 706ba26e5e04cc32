/*
 * Boxes an ItemScope's span into an ItemSpanValue.
 */
package unnamed

class `ListItemMapper` : (ItemScope) -> Any? {
    public override fun invoke(p1: ItemScope): Any? {
        return ItemSpanValue.box(ItemSpans.of(p1.span()))
    }

}
