/*
 * Each alias is the same type as its target, so values pass between the two names with no
 * conversion.
 */
package unnamed

/** Project names for kotlinx.serialization and kotlinx-datetime types. */
typealias ModelSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias AnnotatedDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias InputDecoder = kotlinx.serialization.encoding.Decoder
typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
typealias LocalTimeValue = kotlinx.datetime.LocalTime
