/*
 * Gives each grid item a span from ItemKeyHelper.keyOf of its key.
 */
package unnamed

public class ItemMapper : Function1<LazyGridItemScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemScope): GridItemSpan = GridItemSpan(ItemKeyHelper.keyOf(scope.key()))
}
