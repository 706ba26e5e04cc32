/*
 * Appends every value under the given key to the wrapped URLBuilder's query parameters, as a
 * two-argument callback.
 */
package unnamed

import io.ktor.http.URLBuilder

internal class StoreKeyValueAction(private val builder: URLBuilder) : Function2<String, List<String?>, kotlin.Unit> {
    override operator fun invoke(key: String, values: List<String?>) {
        this@StoreKeyValueAction.builder.parameters.appendAll(key, values as List<String>)
    }
}
