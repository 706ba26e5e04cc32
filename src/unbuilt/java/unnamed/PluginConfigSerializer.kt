/*
 * Writes and reads PluginConfig as a structure with one optional string element, access_control.
 * Serializing leaves the element out when it equals FULL_ACCESS, unless the encoder asks for
 * default values. Deserializing passes a presence mask and the decoded value to the PluginConfig
 * constructor.
 */
package unnamed

object PluginConfigSerializer : GeneratedTypeSerializer<PluginConfig> {
    override val descriptor: TypeDescriptor =
        GeneratedTypeDescriptor("com.mireto.realtimekit.network.models.PluginConfig", this, 1).apply {
            addElement("access_control", true)
        }

    override fun childSerializers(): Array<TypeSerializer<*>> = arrayOf<TypeSerializer<*>>(StringTypeSerializer)

    override fun serialize(encoder: ValueEncoder, value: PluginConfig) {
        val accessControl = value.accessControl
        val desc = descriptor
        encoder.beginStructure(desc).run {
            if (shouldEncodeElementDefault(desc, 0) || accessControl != "FULL_ACCESS") {
                encodeStringElement(desc, 0, accessControl)
            }
            endStructure(desc)
        }
    }

    override fun deserialize(decoder: ValueDecoder): PluginConfig {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // seen becomes the mask passed to PluginConfig. It is 1 when access_control was decoded
        // and 0 when it was absent; in that case accessControl stays null.
        var seen = 1
        var accessControl: String?

        if (composite.decodeSequentially()) {
            accessControl = composite.decodeStringElement(desc, 0)
        } else {
            accessControl = null
            var reading = true
            seen = 0
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> reading = false
                    0 -> {
                        accessControl = composite.decodeStringElement(desc, 0)
                        seen = 1
                    }
                    else -> SerializationErrors.unknownField(index)
                }
            }
        }
        composite.endStructure(desc)
        return PluginConfig(seen, accessControl)
    }

    override fun typeParametersSerializers(): Array<TypeSerializer<*>> = SerializerArrays.EMPTY
}
