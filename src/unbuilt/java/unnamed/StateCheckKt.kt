/*
 * Returns false only when a paragraph line height exists and equals TextUnitValue.UNSET, otherwise
 * true.
 */
package unnamed

fun isUnsetState(style: StyleHolder): Boolean {
    val lineHeight = style.platformStyle?.paragraphStyle?.let { TextUnitValue.of(it.lineHeight) }
    return !(lineHeight != null && lineHeight.value == TextUnitValue.UNSET)
}
