/*
 * Converts JSON object text to and from a map of string keys to string values, using the default
 * kotlinx.serialization Json configuration.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object StringMapCodec {

    fun parse(value: String): Map<String, String> = Json.Default.decodeFromString(MapSerializer(String.serializer(), String.serializer()), value)

    fun serialize(value: Map<String, String>): String = Json.Default.encodeToString(MapSerializer(String.serializer(), String.serializer()), value)
}
