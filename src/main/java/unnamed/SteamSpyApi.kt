package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class SteamSpyApi(
    private val httpClient: HttpClient
) : DriverSource{

    /**
     * The fetch starts on the first search; a later search fetches again until one succeeds and
     * then reuses that result.
     */
    private val lazyClient by lazy { CoroutineScope(Dispatchers.IO).async { fetchAppNames() } }

    @Volatile
    private var appNames: Map<String, String>? = null

    /**
     * Downloads the names of all applications, keyed by app id.
     * Returns an empty map if the request fails.
     */
    private suspend fun fetchAppNames(): Map<String, String> {
        return try {
            val lazySet = httpClient.get("https://steamspy.com/api.php") {
                url { parameters.append("request", "all") }
            }

            if (!lazySet.status.isSuccess()) return emptyMap()

            val json = lazySet.body<JsonObject>()
            json.mapNotNull { (appId, result) ->
                result.jsonObject["name"]?.jsonPrimitive?.content?.let { appId to it }
            }.toMap().also { appNames = it }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Any error, including an entry that is not an object, gives an empty map rather than
            // a partial one.
            emptyMap()
        }
    }

    /**
     * This is a case-insensitive substring match returning at most 10 hits in map order, so an
     * empty query returns the first 10 apps.
     */
    override suspend fun search(query: String): List<Pair<String, String>> = (appNames ?: lazyClient.await().ifEmpty { fetchAppNames() }).entries.asSequence()
        .filter { (_, name) -> name.contains(query, ignoreCase = true) }
        .take(10)
        .map { (appId, name) -> appId to name }
        .toList()

}
