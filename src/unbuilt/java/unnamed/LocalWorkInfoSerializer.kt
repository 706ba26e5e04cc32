/*
 * Converts LocalWorkInfo to and from kotlinx.serialization formats as a four-element structure: a
 * tag string, a worker, a timestamp_ms long and an optional data map. The descriptor fixes those
 * names and their indexes 0 to 3, and childSerializers, deserialize and serialize all go by those
 * indexes. The worker and data serializers come from slots 1 and 3 of LocalWorkInfo.serializers.
 * deserialize records in a bitmask which elements it actually read and passes that mask to the
 * LocalWorkInfo constructor. serialize writes data only when the encoder asks for defaults or the
 * map is not empty.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LocalWorkInfoSerializer : GeneratedSerializer<LocalWorkInfo> {
    /**
     * Only data is added with the optional flag set, so formats may leave it out, while tag,
     * worker and timestamp_ms are marked required.
     */
    final override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.salo.platform.work.local.data.LocalWorkInfo", this, 4).apply {
            addElement("tag", false)
            addElement("worker", false)
            addElement("timestamp_ms", false)
            addElement("data", true)
        }

    final override fun childSerializers(): Array<KSerializer<*>> {
        // String and Long use built-in serializers, so only slots 1 and 3 of
        // LocalWorkInfo.serializers are read here and in the other two methods.
        val serializers = LocalWorkInfo.serializers
        return arrayOf(
            String.serializer(),
            serializers[1].value as KSerializer<*>,
            Long.serializer(),
            serializers[3].value as KSerializer<*>
        )
    }

    final override fun deserialize(decoder: Decoder): LocalWorkInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = LocalWorkInfo.serializers
        var data: Map<String, Any>?
        var tag: String?
        var bits: Int
        var worker: SignUpNotifier?
        var timestamp: Long
        // When the format promises every element in declared order, each one is read once by index
        // and the mask is set to 15, which is all four bits 1, 2, 4 and 8.
        if (input.decodeSequentially()) {
            tag = input.decodeStringElement(desc, 0)
            worker = input.decodeSerializableElement(
                desc,
                1,
                serializers[1].value as DeserializationStrategy<SignUpNotifier>,
                null
            )
            timestamp = input.decodeLongElement(desc, 2)
            data = input.decodeSerializableElement(
                desc,
                3,
                serializers[3].value as DeserializationStrategy<Map<String, Any>>,
                null
            )
            bits = 15
        } else {
            // Otherwise elements may come in any order or be absent, and each one read ORs in its
            // bit (tag 1, worker 2, timestamp 4, data 8); input holding only tag and timestamp_ms
            // yields a mask of 5, with worker and data still null.
            var reading = true
            data = null
            worker = null
            timestamp = 0L
            bits = 0
            tag = null
            while (reading) {
                // -1 is the decoder's end-of-structure signal, and any index other than 0 to 3
                // reaches UnknownFieldException.
                val index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> reading = false

                    0 -> {
                        tag = input.decodeStringElement(desc, 0)
                        bits = bits or 1
                    }

                    1 -> {
                        // The value already read is passed as the previous value, so a repeated
                        // element is decoded against it.
                        worker = input.decodeSerializableElement(
                            desc,
                            1,
                            serializers[1].value as DeserializationStrategy<SignUpNotifier>,
                            worker
                        )
                        bits = bits or 2
                    }

                    2 -> {
                        timestamp = input.decodeLongElement(desc, 2)
                        bits = bits or 4
                    }

                    3 -> {
                        data = input.decodeSerializableElement(
                            desc,
                            3,
                            serializers[3].value as DeserializationStrategy<Map<String, Any>>,
                            data
                        )
                        bits = bits or 8
                    }

                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        input.endStructure(desc)
        // The mask is the first argument, next to tag and worker, which may still be null; any
        // check for missing required elements is left to that constructor.
        return LocalWorkInfo(
            bits,
            tag,
            worker,
            timestamp,
            data
        )
    }

    final override fun serialize(encoder: Encoder, value: LocalWorkInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = LocalWorkInfo.serializers
        output.encodeStringElement(desc, 0, value.tag)
        output.encodeSerializableElement(
            desc,
            1,
            serializers[1].value as SerializationStrategy<SignUpNotifier>,
            value.worker
        )
        output.encodeLongElement(desc, 2, value.timestamp)
        // "data" is left out while it still holds its default, the empty map
        if (!output.shouldEncodeElementDefault(desc, 3)) {
            // Map equality is used, so any empty map counts as the default and nothing is written
            // at index 3.
            if (value.data != emptyMap<String, Any>()) {
                output.encodeSerializableElement(
                    desc,
                    3,
                    serializers[3].value as SerializationStrategy<Map<String, Any>>,
                    value.data
                )
            }
        } else {
            // An encoder that asks for defaults gets data even when it is empty.
            output.encodeSerializableElement(
                desc,
                3,
                serializers[3].value as SerializationStrategy<Map<String, Any>>,
                value.data
            )
        }
        output.endStructure(desc)
    }
}
