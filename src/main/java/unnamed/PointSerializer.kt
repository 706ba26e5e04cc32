/*
 * Serializes Point3 as a structure of two floats, x at index 0 and y at index 1. Decoding takes
 * the elements in whatever order the decoder reports them. It records in a bitmask which ones
 * arrived and passes that mask to Point3's constructor along with the values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Point3's serializer: the two required floats x and y. */
object PointSerializer : KSerializer<Point3> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Point") {
        element<Float>("x")
        element<Float>("y")
    }

    override fun serialize(encoder: Encoder, value: Point3) = encoder.encodeStructure(descriptor) {
        encodeFloatElement(descriptor, 0, value.x)
        encodeFloatElement(descriptor, 1, value.y)
    }

    override fun deserialize(decoder: Decoder): Point3 = decoder.decodeStructure(descriptor) {
        var x = 0f
        var y = 0f
        // Bit 1 marks x as read and bit 2 marks y as read, so input holding only y ends with seen
        // = 2 and input holding both gives 3. A repeated element overwrites its value and sets the
        // same bit again.
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { x = decodeFloatElement(descriptor, 0); seen = seen or 1 }
                1 -> { y = decodeFloatElement(descriptor, 1); seen = seen or 2 }
                else -> SerializationErrors.throwUnknownField(index)
            }
        }
        // Point3 checks that both were read.
        Point3(x, y, seen)
    }
}

/** Point3's companion, as its Java form names it. */
class PointCompanion {
    fun serializer(): KSerializer<Point3> = PointSerializer
}
