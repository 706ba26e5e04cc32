/*
 * Fetches the full driver list from the drivers endpoint of an HTTP API and returns at most ten
 * driver names that contain a given text. search goes through apiService, which resolves to this
 * same object, so every search makes a fresh request through fetchDriverNames and nothing is
 * cached.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class DriverRepository(val httpClient: HttpClient) : DriverSource {

    /**
     * Matching is a case-insensitive substring test on the full name, so "ab" matches "Xab Yz". An
     * empty constructorId matches every name, giving the first ten in response order.
     */
    override suspend fun search(constructorId: String): List<String> {
        val driverNames = apiService.fetchDriverNames()

        // Keep the names accepted by the filter, at most ten of them
        return driverNames.asSequence()
            .filter { it.contains(constructorId, ignoreCase = true) }
            .take(10)
            .toList()
    }

    /**
     * Resolves to this instance on first use, so the call in search uses this repository's own
     * httpClient.
     */
    private val apiService: DriverRepository by lazy { this }

    suspend fun fetchDriverNames(): List<String> {
        // A network error, a non-success status or a missing MRData, DriverTable or Drivers key
        // all give an empty list; only a cancellation is rethrown.
        return runCatching {
            val response: HttpResponse = httpClient.get("https://api.jolpi.ca/ergast/f1/drivers.json") {
                url { }
            }
            // Because runCatching's block is inlined, this return leaves fetchDriverNames itself
            // rather than only the block.
            if (!response.status.isSuccess()) {
                return emptyList()
            }
            // A body that cannot be decoded as a JSON object throws, and so also ends in the empty
            // list below.
            val json: JsonObject = response.body()
            json.getValue("MRData").jsonObject
                .getValue("DriverTable").jsonObject
                .getValue("Drivers").jsonArray
                .mapNotNull {
                    val obj = it.jsonObject
                    // givenName is required: a single driver without it throws and empties the
                    // whole result, not just that entry.
                    val firstName = obj.getValue("givenName").jsonPrimitive.content
                    // A missing familyName gives "Max " before trim, so the returned name is
                    // "Max".
                    val lastName = obj["familyName"]?.jsonPrimitive?.content ?: ""
                    "$firstName $lastName".trim()
                }
        }.getOrElse { if (it is CancellationException) throw it else emptyList() }
    }
}
