/*
 * Serializes Text2 as two fields: a required string and an optional mentions list. Decoding reads
 * fields in order when the format allows it, otherwise by index until done, then builds Text2 with
 * mentions falling back to empty. Encoding writes the message under the name text and omits
 * mentions when the list is empty, unless the format forces defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TextMentionsSerializer : GeneratedSerializer<Text2> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("text", this, 2).also {
			it.addElement("text", false)
			// Marked optional, so input may leave mentions out entirely.
			it.addElement("mentions", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
			Text2.childSerializers[1].value
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): Text2 {
		val dec = decoder.beginStructure(descriptor)
		var text: String? = null
		var mentions: List<MessageAttachment>? = null
		// Sequential decoding promises fields in descriptor order, so no index loop is needed.
		if (dec.decodeSequentially()) {
			text = dec.decodeStringElement(descriptor, 0)
			mentions = dec.decodeSerializableElement(descriptor, 1, Text2.childSerializers[1].value, null) as List<MessageAttachment>?
		} else {
			mainLoop@ while (true) {
				when (val index = dec.decodeElementIndex(descriptor)) {
					0 -> text = dec.decodeStringElement(descriptor, 0)
					// The earlier value is passed so the decoder can merge a repeated key.
					1 -> mentions = dec.decodeSerializableElement(descriptor, 1, Text2.childSerializers[1].value, mentions) as List<MessageAttachment>?
					CompositeDecoder.DECODE_DONE -> break@mainLoop
					else -> throw UnknownFieldException(index)
				}
			}
		}
		dec.endStructure(descriptor)
		// Missing text throws NullPointerException here; missing mentions become an empty list.
		return Text2(text!!, mentions ?: emptyList())
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: Text2) {
		val enc = encoder.beginStructure(descriptor)
		enc.encodeStringElement(descriptor, 0, value.message)
		// Example: empty mentions with default encoding off produce only the text field.
		if (enc.shouldEncodeElementDefault(descriptor, 1) || value.mentions != emptyList<MessageAttachment>()) {
			enc.encodeSerializableElement(descriptor, 1, Text2.childSerializers[1].value as SerializationStrategy<List<MessageAttachment>>, value.mentions)
		}
		enc.endStructure(descriptor)
	}
}
