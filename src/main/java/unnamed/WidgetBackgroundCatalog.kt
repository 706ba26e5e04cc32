/*
 * Supplies the widget background list by fetching a JSON catalog over HTTP, turning relative asset
 * paths into full URLs, and falling back to the copy the store saved from the last good fetch.
 * loadItems is the entry point. It serializes callers on one mutex, so concurrent first calls
 * trigger only one fetch, and it keeps a successful remote list in memory for later calls.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class WidgetBackgroundCatalog(
    val client: HttpClient,
    val json: Json,
    val store: WidgetCatalogStore,
) {
    val mutex = Mutex()
    var cachedItems: List<WidgetBackgroundItem>? = null

    suspend fun loadItems(): List<WidgetBackgroundItem> = mutex.withLock {
        // Only a remote result is memoized here; a fallback result is not, so later calls try the
        // network again.
        cachedItems?.let { return@withLock it }

        val remote = fetchCatalog()
        if (remote != null) {
            cachedItems = remote
            return@withLock remote
        }

        // Fall back to the catalog last saved by the store
        val cached = store.readCatalog()?.let { parseItems(it) }
        cached.orEmpty()
    }

    suspend fun fetchCatalog(): List<WidgetBackgroundItem>? {
        return try {
            val response = client.get(CATALOG_URL)
            if (!response.status.isSuccess()) return null
            val body = response.bodyAsText()
            val parsed = parseItems(body) ?: return null
            // The raw body is saved only after it parses, so the store never receives a catalog
            // that parseItems rejected.
            store.cacheCatalog(body)
            parsed
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ignored: Throwable) {
            null
        }
    }

    fun parseItems(body: String): List<WidgetBackgroundItem>? = runCatching {
        json.decodeFromString<CatalogResponse>(body).items.map { item ->
            WidgetBackgroundItem(
                id = item.id,
                assetUrl = "$CATALOG_ASSETS_URL${item.assetPath}",
                thumbnailUrl = "$CATALOG_ASSETS_URL${item.thumbnailPath}",
            )
        }
    }.getOrNull()

    private companion object {
        const val CATALOG_URL = "https://storage.appcontent.example/widget_background/catalog.v1.json"
        const val CATALOG_ASSETS_URL = "https://storage.appcontent.example/widget_background/assets/"
    }
}
