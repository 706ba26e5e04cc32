/*
 * Formats a map entry as its key, then "=", then its value, through KeyValueFormat.format.
 */
package unnamed

class EntryFormatter : Function1<Map.Entry<String, String>, String> {
    override fun invoke(entry: Map.Entry<String, String>): String =
            KeyValueFormat.format(entry.key, "=", entry.value)
}
