/*
 * Holds a phone contact whose id defaults to its name and number joined by an underscore, with a
 * hand-written kotlinx serializer. The serializer maps the fields to the serial names name, number
 * and id, leaves avatarUri out, and writes id only when needed. On decode it rebuilds the id when
 * it is absent. Equality, hash and string form ignore contactId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PhoneContact.PhoneContactSerializer::class)
public class PhoneContact private constructor(
    public val name: String,
    public val phoneNumber: String,
    public val avatarUri: String?,
    public val contactId: String
) {
    /**
     * Derives the id: for example, name "Ann" and number "123" give "Ann_123".
     */
    public constructor(name: String, phoneNumber: String, avatarUri: String? = null) : this(
        name,
        phoneNumber,
        avatarUri,
        "${name}_${phoneNumber}"
    )

    /**
     * Compares name, phone number and avatar only, so two contacts that differ only in contactId
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneContact) return false

        if (name != other.name) return false
        if (phoneNumber != other.phoneNumber) return false
        if (avatarUri != other.avatarUri) return false

        return true
    }

    /**
     * Uses the same three fields as equals, which keeps the hash consistent with it; a null avatar
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + (avatarUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneContact(name=$name, phoneNumber=$phoneNumber, avatarUri=$avatarUri)"
    }


    @OptIn(InternalSerializationApi::class)
    public object PhoneContactSerializer : GeneratedSerializer<PhoneContact> {
        override fun serialize(
            encoder: Encoder,
            value: PhoneContact
        ): Unit = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.phoneNumber)
            // The id is omitted when it equals the derived value, because deserialize rebuilds
            // that same value when id is missing.
            if (shouldEncodeElementDefault(descriptor, 2) || value.contactId != "${value.name}_${value.phoneNumber}") encodeStringElement(
                descriptor, 2, value.contactId
            )
        }

        override fun deserialize(
            decoder: Decoder
        ): PhoneContact {
            var name: String? = null
            var number: String? = null
            var idOrNull: String? = null
            // Bit mask of decoded elements: 1 for name, 2 for number, 4 for id.
            var seen = 0

            decoder.decodeStructure(descriptor) {
                if (decodeSequentially()) {
                    name = decodeStringElement(descriptor, 0)
                    number = decodeStringElement(descriptor, 1)
                    idOrNull = decodeStringElement(descriptor, 2)
                    // Sequential decoding reads all three elements in order, so every bit is set.
                    seen = 7
                } else {
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> {
                                name = decodeStringElement(descriptor, 0)
                                seen = seen or 1
                            }
                            1 -> {
                                number = decodeStringElement(descriptor, 1)
                                seen = seen or 2
                            }
                            2 -> {
                                idOrNull = decodeStringElement(descriptor, 2)
                                seen = seen or 4
                            }
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }

            // "name" and "number" are required, "id" is optional
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

            // The mask check above ensures both values are non-null here. For example, decoding
            // only name leaves seen at 1, and 1 and 3 is 1, so the check throws before this line.
            val finalName = name!!
            val finalNumber = number!!

            // avatarUri is never serialized, so a decoded contact always has a null avatar.
            return PhoneContact(
                name = finalName,
                phoneNumber = finalNumber,
                avatarUri = null,
                contactId = idOrNull ?: "${finalName}_$finalNumber"
            )
        }

        /**
         * One serializer per descriptor element, in the same order.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), String.serializer())

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("app.salo.domain.user.PhoneContact") {
                element<String>("name")
                element<String>("number")
                element<String>("id", isOptional = true)
            }
    }

}
