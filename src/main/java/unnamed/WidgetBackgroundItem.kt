/*
 * Immutable pair of background asset and thumbnail URLs keyed by id.
 */
package unnamed

data class WidgetBackgroundItem(val id: String, val assetUrl: String, val thumbnailUrl: String)
