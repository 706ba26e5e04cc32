/*
 * Handles two network jobs. It loads JSON-described entries into the collection returned by
 * EntryMap.registry(), and it obtains a cellular Network within a timeout, falling back to
 * ActiveNetworkResolver when no network arrives. typeForIndex is a small index-to-value lookup.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.util.concurrent.CancellationException

object NetworkRequester {

    /**
     * Parse obj entries with {"k": "key1,key2", "v": "value"} format into the shared [EntryMap] set
     */
    fun parseEntries(obj: JSONObject) {
        val keys: Iterator<String> = obj.keys()
        while (keys.hasNext()) {
            val entryId = keys.next()
            // Values that are not JSON objects are skipped, and a missing "k" or "v" reads as an
            // empty string through optString.
            val entryData = obj.optJSONObject(entryId) ?: continue

            val keysString = entryData.optString("k")
            val value = entryData.optString("v")

            if (keysString.isNotEmpty()) {
                val entries = EntryMap.registry()
                // Keys are split on commas without trimming, so "a, b" gives "a" and " b"; entries
                // with an empty "k" are never added.
                val keysList = keysString.split(",")
                entries.add(EntryMap(entryId, value, keysList))
            }
        }
    }

    suspend fun requestCellularNetwork(
        connectivityManager: ConnectivityManager,
        timeoutMs: Long,
    ): RequestedNetwork {
        val deferred = CompletableDeferred<Network>()
        val callback = DeferredNetworkCallback(deferred)
        // Cellular transport with internet capability
        val cellularRequest = NetworkRequest.Builder().addTransportType(0).addCapability(12).build()
        // Any exception from requestNetwork counts as not registered, which skips the wait and
        // leaves no callback to pass on.
        val registered = runCatching { connectivityManager.requestNetwork(cellularRequest, callback) }.isSuccess

        var network: Network? = null
        if (registered) {
            try {
                // A timeout yields null instead of throwing, so the resolver fallback below takes
                // over.
                network = withTimeoutOrNull(timeoutMs) { deferred.await() }
            } catch (e: CancellationException) {
                // On cancellation the callback is unregistered before rethrowing, because no
                // RequestedNetwork is returned to hold it.
                runCatching { connectivityManager.unregisterNetworkCallback(callback) }
                throw e
            }
        }
        val registeredCallback = if (registered) callback else null
        val resolvedNetwork = network ?: ActiveNetworkResolver.resolve(connectivityManager, ActiveNetworkResolver.DEFAULT)
        return RequestedNetwork(connectivityManager, registeredCallback, resolvedNetwork)
    }

    /**
     * Maps a zero-based index to its value in 1..3, defaulting to 1.
     */
    fun typeForIndex(index: Int): Int {
        // Index 0 maps to 1, 1 to 2 and 2 to 3; any other index, such as -1 or 7, falls through to
        // 1.
        val values = intArrayOf(1, 2, 3)
        for (value in values) {
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }
}
