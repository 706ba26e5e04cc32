/*
 * Exposes the given index as the scope's width and the item as its layout direction.
 */
package unnamed

internal class IndexedItem(
    val index: Int,
    val item: LayoutDirection,
) : Placement.Scope() {

    override val width: Int = index
    override val layoutDirection: LayoutDirection = item
}
