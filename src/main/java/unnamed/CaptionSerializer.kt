package unnamed

import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A media's caption (SerializedValue) as a "type" ("text", "audio" or "none") and, for text, its "text". */
object CaptionSerializer : KSerializer<SerializedValue> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.salo.domain.media.Caption") {
        element<String>("type")
        element<String>("text", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SerializedValue) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, if (value is TextCaption) "text" else if (value is AudioCaption) "audio" else "none")
        if (value is TextCaption) encodeStringElement(descriptor, 1, value.text)
    }

    override fun deserialize(decoder: Decoder): SerializedValue = decoder.decodeStructure(descriptor) {
        var type = "none"
        var text: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> type = decodeStringElement(descriptor, 0)
                1 -> text = decodeStringElement(descriptor, 1)
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        when (type) {
            "text" -> TextCaption(text ?: "")
            "audio" -> AudioCaption()
            else -> NoCaption()
        }
    }
}

/** A caption as the database's caption column holds it: CaptionSerializer's JSON. */
object CaptionCodec {
    @JvmStatic
    fun encode(value: SerializedValue): String = kotlinx.serialization.json.Json.encodeToString(CaptionSerializer, value)

    @JvmStatic
    fun decode(text: String): SerializedValue = kotlinx.serialization.json.Json.decodeFromString(CaptionSerializer, text)
}

/** SerializedValue's companion: its serializer. */
class SerializedValueCompanion {
    fun serializer(): KSerializer<SerializedValue> = CaptionSerializer
}
