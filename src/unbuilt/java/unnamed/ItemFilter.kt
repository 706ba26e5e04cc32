/*
 * Holds filter items, an optional sort and a change callback, which has no default.
 */
package unnamed

data class ItemFilter(
    val items: List<FilterItem> = emptyList(),
    val sort: FloatRect? = null,
    val onChange: ((String) -> Unit)?
) {
    companion object
}
