/*
 * Converts Account2 values to and from a 16-element structure with kotlinx.serialization. The
 * descriptor fixes each element's name, index and whether it is optional. childSerializers,
 * deserialize and serialize all address elements by those same indices, so all four must change
 * together. Serializers for elements 12 and 13 come lazily from Account2.childSerializers instead
 * of being named here. Decoding collects values into locals plus a bit mask of the indices seen
 * and passes both to an Account2 constructor. Encoding always writes required elements, and writes
 * optional ones only when they differ from their default or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object Account2Serializer : GeneratedSerializer<Account2> {
    /**
     * The third argument, 16, is the element count and must equal the number of addElement calls
     * below. The string is the serial name that formats see, not the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.salo.domain.account.Account",
        this,
        16
    ).apply {
        // The second argument marks an element optional. Indices 0 to 6, 14 and 15 are required,
        // and 7 to 13 are optional. Index 12 is named school here, while its local in deserialize
        // is bgProperties.
        addElement("id", false)
        addElement("username", false)
        addElement("phoneNumber", false)
        addElement("firstName", false)
        addElement("lastName", false)
        addElement("avatarUrl", false)
        addElement("avatarMeta", false)
        addElement("backgroundUrl", true)
        addElement("accentColor", true)
        addElement("status", true)
        addElement("birthdayTimestampMs", true)
        addElement("isMatchingEnabled", true)
        addElement("school", true)
        addElement("interests", true)
        // utcOffsetMs is declared required even though its value is nullable, so serialize always
        // writes it, null included.
        addElement("utcOffsetMs", false)
        addElement("creationTimestampMs", false)
    }

    /**
     * Returns one serializer per index in descriptor order, so order and nullability must track
     * the element list. Element 12 is used as Account2.childSerializers supplies it, while element
     * 13 is wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 12 and 13 of this lazily built array are read, each through .value.
        val typeArgsOfAccount2 = Account2.childSerializers
        return arrayOf<KSerializer<*>>(UserIdSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            AvatarMetaSerializer.nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            UserStatusSerializer.nullable,
            Long.serializer().nullable,
            Boolean.serializer().nullable,
            typeArgsOfAccount2[12].value,
            (typeArgsOfAccount2[13].value as KSerializer<Any>).nullable,
            Long.serializer().nullable,
            Long.serializer())
    }

    /**
     * Supports two modes. In sequential mode the format supplies all 16 elements in index order.
     * In indexed mode the decoder reports each element's index until it returns -1.
     */
    override fun deserialize(decoder: Decoder): Account2 {
        val descriptor = this.descriptor
        val fields = decoder.beginStructure(descriptor)
        val typeArgsOfAccount2 = Account2.childSerializers
        // index is a bit mask with bit n set once element n is read. For example, input with only
        // elements 0 to 6, 14 and 15 ends with 0x7F | 0x4000 | 0x8000 = 0xC07F.
        var index = 0
        var complete = true
        // The locals start as null, and creationTimestampMs starts at 0, so absent elements stay
        // unset. id holds the String unwrapped from the UserIdSerializer result.
        var id: String? = null
        var username: String? = null
        var phoneNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatarUrl: String? = null
        var avatarMeta: AvatarMeta? = null
        var bgUrl: String? = null
        var accentColor: Int? = null
        var status: UserStatus? = null
        var birthday: Long? = null
        var isMatching: Boolean? = null
        var bgProperties: SharedDefaults4? = null
        var interests: List<String>? = null
        var utcOffsetMs: Long? = null
        var creationTimestampMs = 0L

        if (fields.decodeSequentially()) {
            // 65535 is 0xFFFF, with all 16 bits set, because sequential decoding reads every
            // element.
            index = 65535
            // The decoded wrapper is unwrapped with .value, and a null result leaves id null.
            id = fields.decodeSerializableElement(descriptor,
                0,
                UserIdSerializer,
                null)?.value
            username = fields.decodeStringElement(descriptor, 1)
            phoneNumber = fields.decodeStringElement(descriptor, 2)
            firstName = fields.decodeStringElement(descriptor, 3)
            lastName = fields.decodeStringElement(descriptor, 4)
            avatarUrl = fields.decodeStringElement(descriptor, 5)
            avatarMeta = fields.decodeNullableSerializableElement(descriptor,
                6,
                AvatarMetaSerializer,
                null) as? AvatarMeta
            bgUrl = fields.decodeNullableSerializableElement(descriptor,
                7,
                String.serializer(),
                null) as? String
            accentColor = fields.decodeNullableSerializableElement(descriptor,
                8,
                Int.serializer(),
                null) as? Int
            status = fields.decodeNullableSerializableElement(descriptor,
                9,
                UserStatusSerializer,
                null) as? UserStatus
            birthday = fields.decodeNullableSerializableElement(descriptor,
                10,
                Long.serializer(),
                null) as? Long
            isMatching = fields.decodeNullableSerializableElement(descriptor,
                11,
                Boolean.serializer(),
                null) as? Boolean
            // Unlike its neighbours, element 12 is read with the non-nullable decode call, so null
            // handling rests on the serializer that Account2.childSerializers supplies.
            bgProperties = fields.decodeSerializableElement(descriptor, 12, typeArgsOfAccount2[12].value, null) as SharedDefaults4?
            interests = fields.decodeNullableSerializableElement(descriptor,
                13,
                typeArgsOfAccount2[13].value,
                null) as List<String>?
            utcOffsetMs = fields.decodeNullableSerializableElement(descriptor,
                14,
                Long.serializer(),
                null) as? Long
            // The last element is a plain Long, so it needs no nullable call or cast.
            creationTimestampMs = fields.decodeLongElement(descriptor, 15)
        } else {
            // Elements may arrive in any order. Each branch passes the current local as the
            // previous value, stores the result and sets that element's bit.
            while (complete) {
                // -1 means no elements remain. Any index outside 0 to 15 raises
                // UnknownFieldException.
                when (val elementIndex = fields.decodeElementIndex(descriptor)) {
                    -1 -> complete = false
                    0 -> {
                            // The previous id is rewrapped in ItemId because UserIdSerializer
                            // works on that type.
                            id = fields.decodeSerializableElement(descriptor,
                                0,
                                UserIdSerializer,
                                id?.let { ItemId(it) })?.value
                        index = index or 1
                    }
                    1 -> {
                            username = fields.decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                            phoneNumber = fields.decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                            firstName = fields.decodeStringElement(descriptor, 3)
                        index = index or 8
                    }
                    4 -> {
                            lastName = fields.decodeStringElement(descriptor, 4)
                        index = index or 0x10
                    }
                    5 -> {
                            avatarUrl = fields.decodeStringElement(descriptor, 5)
                        index = index or 0x20
                    }
                    6 -> {
                            avatarMeta = fields.decodeNullableSerializableElement(descriptor,
                                6,
                                AvatarMetaSerializer,
                                avatarMeta) as? AvatarMeta
                        index = index or 0x40
                    }
                    7 -> {
                            bgUrl = fields.decodeNullableSerializableElement(descriptor,
                                7,
                                String.serializer(),
                                bgUrl) as? String
                        index = index or 0x80
                    }
                    8 -> {
                            accentColor = fields.decodeNullableSerializableElement(descriptor,
                                8,
                                Int.serializer(),
                                accentColor) as? Int
                        index = index or 0x100
                    }
                    9 -> {
                            status = fields.decodeNullableSerializableElement(descriptor,
                                9,
                                UserStatusSerializer,
                                status) as? UserStatus
                        index = index or 0x200
                    }
                    10 -> {
                            birthday = fields.decodeNullableSerializableElement(descriptor,
                                10,
                                Long.serializer(),
                                birthday) as? Long
                        index = index or 0x400
                    }
                    11 -> {
                            isMatching = fields.decodeNullableSerializableElement(descriptor,
                                11,
                                Boolean.serializer(),
                                isMatching) as? Boolean
                        index = index or 0x800
                    }
                    12 -> {
                            bgProperties = fields.decodeSerializableElement(descriptor,
                                12,
                                typeArgsOfAccount2[12].value,
                                bgProperties) as SharedDefaults4?
                        index = index or 0x1000
                    }
                    13 -> {
                            interests = fields.decodeNullableSerializableElement(descriptor,
                                13,
                                typeArgsOfAccount2[13].value,
                                interests) as List<String>?
                        index = index or 0x2000
                    }
                    14 -> {
                            utcOffsetMs = fields.decodeNullableSerializableElement(descriptor,
                                14,
                                Long.serializer(),
                                utcOffsetMs) as? Long
                        index = index or 0x4000
                    }
                    15 -> {
                            creationTimestampMs = fields.decodeLongElement(descriptor, 15)
                        index = index or 0x8000
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Called after the last read in both modes, so the decoder closes the structure before the
        // object is built.
        fields.endStructure(descriptor)

        // The mask goes first, followed by the decoded values in element index order.
        return Account2(index,
            id,
            username,
            phoneNumber,
            firstName,
            lastName,
            avatarUrl,
            avatarMeta,
            bgUrl,
            accentColor,
            status,
            birthday,
            isMatching,
            bgProperties,
            interests,
            utcOffsetMs,
            creationTimestampMs)
    }

    /**
     * Writes elements 0 to 6, 14 and 15 unconditionally, and elements 7 to 13 only when needed.
     */
    override fun serialize(encoder: Encoder, value: Account2) {
        val descriptor = this.descriptor
        val fields = encoder.beginStructure(descriptor)
        val typeArgsOfAccount2 = Account2.childSerializers

        // The String id is wrapped in ItemId to match what UserIdSerializer encodes.
        fields.encodeSerializableElement(descriptor, 0, UserIdSerializer, ItemId(value.id))
        fields.encodeStringElement(descriptor, 1, value.username)
        fields.encodeStringElement(descriptor, 2, value.phoneNumber)
        fields.encodeStringElement(descriptor, 3, value.firstName)
        fields.encodeStringElement(descriptor, 4, value.lastName)
        fields.encodeStringElement(descriptor, 5, value.avatarUrl)
        // avatarMeta is required, so a null value is still written.
        fields.encodeNullableSerializableElement(descriptor, 6, AvatarMetaSerializer, value.avatarMeta)

        // An optional element is skipped while it holds its default, null here, unless
        // shouldEncodeElementDefault asks for defaults. Readers then see it as absent.
        if (fields.shouldEncodeElementDefault(descriptor, 7) || value.backgroundUrl != null) {
            fields.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.backgroundUrl)
        }

        if (fields.shouldEncodeElementDefault(descriptor, 8) || value.accentColor != null) {
            fields.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.accentColor)
        }

        if (fields.shouldEncodeElementDefault(descriptor, 9) || value.status != null) {
            fields.encodeNullableSerializableElement(descriptor, 9, UserStatusSerializer, value.status)
        }

        if (fields.shouldEncodeElementDefault(descriptor, 10) || value.birthdayTimestampMs != null) {
            fields.encodeNullableSerializableElement(descriptor,
                10,
                Long.serializer(),
                value.birthdayTimestampMs)
        }

        if (fields.shouldEncodeElementDefault(descriptor, 11) || value.isMatchingEnabled != null) {
            fields.encodeNullableSerializableElement(descriptor,
                11,
                Boolean.serializer(),
                value.isMatchingEnabled)
        }

        // school's default is SchoolDefaults.EMPTY rather than null, so it is compared against
        // that value. The strategy from childSerializers is cast to fit value.school.
        if (fields.shouldEncodeElementDefault(descriptor, 12) || value.school != SchoolDefaults.EMPTY) {
            fields.encodeSerializableElement(descriptor,
                12,
                typeArgsOfAccount2[12].value as SerializationStrategy<SharedDefaults4>,
                value.school)
        }

        // interests is written with the nullable call, so a null list is still emitted when the
        // format encodes defaults.
        if (fields.shouldEncodeElementDefault(descriptor, 13) || value.interests != null) {
            fields.encodeNullableSerializableElement(descriptor,
                13,
                typeArgsOfAccount2[13].value as SerializationStrategy<List<String>>,
                value.interests)
        }

        fields.encodeNullableSerializableElement(descriptor, 14, Long.serializer(), value.utcOffsetMs)
        fields.encodeLongElement(descriptor, 15, value.creationTimestampMs)

        // Every element write must come before this call, which closes the structure opened at the
        // top.
        fields.endStructure(descriptor)
    }
}
