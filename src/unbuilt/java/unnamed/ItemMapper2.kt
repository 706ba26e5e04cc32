/*
 * Maps an item scope to a span built from its resolved key.
 */
package unnamed

class ItemMapper2 : Function1<ItemScope, Any?> {
    override fun invoke(item: ItemScope): Any? {
        return ItemSpan.of(ItemKeyHelper.resolve(item.key()))
    }
}
