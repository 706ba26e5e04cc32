/*
 * Maps an item scope's index to an ItemId built from ItemKeys.
 */
package unnamed

class ItemIdMapper : (ItemScope) -> Any {
    override fun invoke(scope: ItemScope): Any {
        return ItemId.of(ItemKeys.itemKey(scope.index))
    }
}
