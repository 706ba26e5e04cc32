/*
 * Serializes optional diagnostic tags, counters, histogram stats and events into one JSON object
 * string, and leaves out each section whose value is null.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class DiagnosticsPayload(
    val tags: Map<String, String>?,
    val counters: Map<String, Number>?,
    val histograms: LinkedHashMap<String, HistogramStats>?,
    val events: List<DiagnosticEvent>?,
) {

    fun toJson(): String {
        val root = JSONObject()

        // A map that is present but empty still writes an empty object under its key.
        tags?.let {
            val tagsJson = JSONObject()

            it.forEach { (k, v) -> tagsJson.put(k, v) }

            root.put("tags", tagsJson)
        }

        counters?.let {
            val countersJson = JSONObject()

            // Counters are cut to Long, so a counter of 2.7 is written as 2.
            it.forEach { (name, v) -> countersJson.put(name, v.toLong()) }

            root.put("counters", countersJson)
        }

        histograms?.let {
            val histJson = JSONObject()

            // The insertion order of the LinkedHashMap is not kept in the output, because
            // JSONObject does not promise any key order.
            it.forEach { (name, stats) ->
                val histJson1 = JSONObject()

                histJson1.put("count", stats.count)
                histJson1.put("min", stats.min)
                histJson1.put("max", stats.max)
                histJson1.put("avg", stats.avg)

                histJson.put(name, histJson1)
            }

            // The key is the singular "histogram", not the plural field name.
            root.put("histogram", histJson)
        }

        events?.let {
            val arr = JSONArray()

            it.forEach { event -> arr.put(event.toJson()) }

            root.put("events", arr)
        }

        return root.toString()
    }

}
