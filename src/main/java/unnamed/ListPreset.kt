/*
 * Pairs a display title with a mutable list of items of any type.
 */
package unnamed

data class ListPreset(
    val title: String,
    val items: ArrayList<Any>
)
