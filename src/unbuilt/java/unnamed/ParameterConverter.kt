/*
 * Copies each name of the source into ktor Parameters, URL-decoding names and values and reading a
 * plus in values as a space.
 */
@file:JvmName("ParameterConverter")

package unnamed

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent

fun convert(parameters: xt2): Parameters = ParametersBuilder()
    .apply {
    for (keyName: String in parameters.names()) {
        // A null lookup still appends the name, with no values.
        val parameterList: Iterable<String> = parameters.d(keyName) ?: emptyList()
        appendAll(
            keyName.decodeURLQueryComponent(),
            parameterList.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        )
    }
}
.build()
