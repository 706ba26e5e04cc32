/*
 * Serializes WeekStart.Nanoseconds as a structure with one Long element named nanoseconds;
 * decoding accepts sequential or indexed formats and requires that element.
 */
package unnamed

internal object NanosecondsSerializer : KSerializer<WeekStart.Nanoseconds> {

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element<Long>("nanoseconds")
        }
    }

    override fun deserialize(decoder: Decoder): WeekStart.Nanoseconds {
        // seen records whether element 0 appeared, since 0L is also a valid decoded value and
        // cannot signal absence.
        var seen = false
        var nanoseconds = 0L
        decoder.decodeStructure(descriptor) {
            // Sequential formats yield the single element directly, without index lookups.
            if (decodeSequentially()) {
                nanoseconds = decodeLongElement(descriptor, 0)
                seen = true
            } else {
                // Otherwise indices are read until the structure ends; a repeated index 0
                // overwrites the earlier value, and any other index throws.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            nanoseconds = decodeLongElement(descriptor, 0)
                            seen = true
                        }
                        // no more elements
                        -1 -> break@loop
                        else -> throwUnknownIndexException(index)
                    }
                }
            }
        }
        // Input lacking the nanoseconds element fails here instead of yielding zero.
        if (!seen) throw MissingFieldException("nanoseconds", descriptor.serialName)
        return WeekStart.Nanoseconds(nanoseconds)
    }

    override fun serialize(encoder: Encoder, value: WeekStart.Nanoseconds) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.nanoseconds)
        }
    }
}
