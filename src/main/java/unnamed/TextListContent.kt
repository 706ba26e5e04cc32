/*
 * Holds the styling, title and items of a text list as a subscription key; equality comes from all
 * seven constructor properties, and hashCode mixes those same seven with the multiply-by-31
 * scheme, so equal instances hash alike.
 */
package unnamed

data class TextListContent(
    val fontSize: Float,
    val fontColor: Int,
    val backgroundColor: Int,
    val alignment: TextAlignment,
    val title: String,
    val fontId: String,
    val items: List<*>
) : SubscriptionKey() {
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + fontId.hashCode()
        result = result * 31 + fontSize.hashCode()
        result = result * 31 + fontColor
        result = result * 31 + backgroundColor
        return result * 31 + alignment.hashCode()
    }

    override fun toString(): String {
        return "TextList(title=$title, items=$items, fontId=$fontId, fontSize=$fontSize, fontColor=$fontColor, backgroundColor=$backgroundColor, alignment=$alignment)"
    }
}
