/*
 * Pairs a title resource with an items resource for a list preset.
 */
package unnamed

data class ListPresetIds(
    val title: TextResource,
    val items: TextResource
)
