/*
 * Builds a GridItemSpan from the receiver scope's lineSpan, passed through ItemKeyHelper.packSpan.
 */
package unnamed

val ItemLabelMapper: LazyItemScope.() -> GridItemSpan = {
    GridItemSpan.of(ItemKeyHelper.packSpan(this.lineSpan()))
}
