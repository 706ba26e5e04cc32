/*
 * Assembles an https URL string from a host, slash-joined path segments and an optional query
 * built from a map.
 */
package unnamed

class UrlBuilder2(path: String) {

    val host: String = path
    val pathSegments = ArrayList<String>()
    val queryParameters = HashMap<String, String>()

    /**
     * A null value adds nothing, and a repeated name overwrites its earlier value.
     */
    fun addQueryParameter(name: String, s: String?) {
        if (s != null) {
            queryParameters[name] = s
        }
    }

    fun build(): String {
        return buildString {
            append("https://")
            append(host)
            if (pathSegments.isNotEmpty()) {
                append("/")
                append(pathSegments.joinToString(separator = "/"))
            }
            // Parameters appear in HashMap iteration order, not insertion order.
            if (queryParameters.isNotEmpty()) {
                append("?")
                append(
                    queryParameters.entries
                        .joinToString(separator = "&", transform = EntryFormatter())
                )
            }
        }
    }
}
