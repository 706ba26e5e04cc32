/*
 * Picks the JSON class discriminator key for a descriptor: the value of its first
 * JsonClassDiscriminator annotation, otherwise the codec configuration's default.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
fun AnnotatedDescriptor.getClassDiscriminator(json: JsonCodec): String = annotations
    .find { it is JsonClassDiscriminator }
    ?.let { it as JsonClassDiscriminator }
    ?.discriminator
    ?: json.configuration.classDiscriminator
