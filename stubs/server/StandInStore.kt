// Part of the API server's stand-in (see StandInServer.kt): what the server holds, in memory, for
// as long as it runs. Each area keeps its records in its own table here, keyed by id.
package server

import kotlinx.serialization.json.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class StandInStore {
    private val ids = AtomicLong(1000)

    /** A new id, unique within this server's run. */
    fun newId(): String = ids.incrementAndGet().toString()

    /** A table of JSON records by id. */
    val tables = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()

    fun table(name: String): ConcurrentHashMap<String, JsonObject> = tables.getOrPut(name) { ConcurrentHashMap() }
}
