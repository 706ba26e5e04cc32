/*
 * Wraps the polymorphic decoder and encoder lookups so that an unregistered subtype throws through
 * throwSubtypeNotRegistered instead of returning null.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

internal fun <T : Any> PolymorphicDescriptor<T>.findPolymorphicDecoder(
    decoder: CompositeDecoder,
    serializedClassName: String?
): DeserializationStrategy<out T> =
    findDecoder(decoder, serializedClassName) ?: throwSubtypeNotRegistered(serializedClassName, baseClass)

/**
 * The error names the class by simpleName, or by toString when simpleName is null.
 */
internal fun <T : Any> PolymorphicDescriptor<T>.findPolymorphicEncoder(
    encoder: Encoder,
    value: T
): SerializationStrategy<T> = findEncoder(encoder, value)
    ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)
