package unnamed

import kotlinx.serialization.Serializable

/**
 * The widget background catalog (catalog.v1.json) as WidgetBackgroundCatalog parses it: each
 * item's id and its asset and thumbnail paths under the catalog's assets folder.
 */
@Serializable
data class CatalogResponse(val items: List<Item>) {
    @Serializable
    data class Item(val id: String, val assetPath: String, val thumbnailPath: String)
}
