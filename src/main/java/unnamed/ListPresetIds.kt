/*
 * Pairs two string resources, a title and its items, for a preset list.
 */
package unnamed

import org.jetbrains.compose.resources.StringResource

data class ListPresetIds(
    val title: StringResource,
    val items: StringResource
)
