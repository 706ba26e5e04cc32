/*
 * Makes each grid item span the full line through maxLineSpan.
 */
package unnamed

class ItemKeyFunction : (GridSpanScope) -> LineSpan {

    override fun invoke(scope: GridSpanScope): LineSpan {
        val key = scope.maxLineSpan

        return lineSpanOf(key)
    }
}
