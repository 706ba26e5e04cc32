/*
 * Converts PhoneContact to and from a three-element structure with kotlinx.serialization.
 * serialize writes the elements in index order. deserialize collects whichever elements arrive,
 * records which ones were seen in a bitmask, and passes the values and the mask to the
 * PhoneContact constructor. The descriptor, childSerializers and both methods must keep the same
 * order: 0 name, 1 number, 2 id.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PhoneContactSerializer : GeneratedSerializer<PhoneContact> {
    /**
     * The 3 is the element count, and only id is marked optional, so formats may leave it out.
     */
    override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.salo.domain.account.PhoneContact", PhoneContactSerializer, 0b11).apply {
        addElement("name", false)
        addElement("number", false)
        addElement("id", true)
    }

    override final fun serialize(encoder: Encoder, value: PhoneContact) {
        val symbol: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(symbol)
        beginStructure.encodeStringElement(symbol, 0b0, value.name)
        beginStructure.encodeStringElement(symbol, 0b1, value.number)
        // The id is only written when it differs from its default "name_number".
        if (beginStructure.shouldEncodeElementDefault(symbol, 0b10) || value.id != "${value.name}_${value.number}") {
            beginStructure.encodeStringElement(symbol, 0b10, value.id)
        }
        beginStructure.endStructure(symbol)
    }

    override final fun deserialize(decoder: Decoder): PhoneContact {
        val symbol: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(symbol)
        var name: String? = null
        var number: String? = null
        var id: String? = null
        var fields = 0b0
        // A sequential decoder supplies every element in order, so all three are read directly and
        // the mask is set to 0b111.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(symbol, 0b0)
            number = beginStructure.decodeStringElement(symbol, 0b1)
            id = beginStructure.decodeStringElement(symbol, 0b10)
            fields = 0b111
        } else {
            var reading = true
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated index
                // overwrites the earlier value, and any index above 2 throws
                // UnknownFieldException.
                val index = beginStructure.decodeElementIndex(symbol)
                when (index) {
                    -0b1 -> {
                        reading = false
                    }
                    0b0 -> {
                        name = beginStructure.decodeStringElement(symbol, 0b0)
                        fields = fields or 0b1
                    }
                    0b1 -> {
                        number = beginStructure.decodeStringElement(symbol, 0b1)
                        fields = fields or 0b10
                    }
                    0b10 -> {
                        id = beginStructure.decodeStringElement(symbol, 0b10)
                        fields = fields or 0b100
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        beginStructure.endStructure(symbol)
        // Elements that were never read stay null, and their bit stays clear. For input with only
        // name and number, fields is 0b011 and id is null.
        return PhoneContact(name, number, fields, id)
    }

    override final fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer per element, in descriptor index order.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer())
    }
}
