package unnamed

/**
 * Gives every grid item the span that ItemKeyHelper.span derives from the line's maximum span.
 */
private class ItemSizeMapper : (LazyItemScope) -> GridItemSpan {
    override fun invoke(it: LazyItemScope): GridItemSpan {
        return GridItemSpan(ItemKeyHelper.span(it.maxLineSpan()))
    }
}
