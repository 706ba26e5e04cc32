/*
 * Reads and writes a ten-field widget design object with kotlinx.serialization, and every field is
 * optional by name. Decoding either takes every field in order when the decoder supports
 * sequential reads, or loops over whatever indices the input presents. In that loop it records
 * each field it sees in a bitmask, which goes to the SizeCompanion constructor. Encoding skips any
 * field still at its default unless the format asks for defaults. Child serializers come from
 * SizeCompanion.childSerializers, except for the four Int fields, which use IntSerializer.
 */
package unnamed

internal object HomeWidgetDesignSerializer : GeneratedSerializer<SizeCompanion> {
    override val descriptor: SerialDescriptor

    init {
        // Element indices 0 to 9 follow the order of these calls and must match the indices used
        // in childSerializers, deserialize and serialize. The true flag marks each element
        // optional, so it may be absent from the input.
        val serialDescriptor = PluginGeneratedSerialDescriptor("app.salo.ui.composable.widget.custom.model.HomeWidgetDesign", this, 10)
        serialDescriptor.addElement("frame", true)
        serialDescriptor.addElement("frame_color", true)
        serialDescriptor.addElement("widget_border_color", true)
        serialDescriptor.addElement("background", true)
        serialDescriptor.addElement("caption", true)
        serialDescriptor.addElement("medium_photos", true)
        serialDescriptor.addElement("large_photos", true)
        serialDescriptor.addElement("doodles", true)
        serialDescriptor.addElement("pins", true)
        serialDescriptor.addElement("sources", true)
        descriptor = serialDescriptor
    }

    /**
     * Indices 1 and 2 are nullable Ints and 5 and 6 are plain Ints, while 4 and 9 wrap their
     * shared serializer as nullable; the rest use it as is.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SizeCompanion.childSerializers
        return arrayOf<KSerializer<*>>(
            serializers[0].value,
            IntSerializer.nullable,
            IntSerializer.nullable,
            serializers[3].value,
            serializers[4].value.nullable,
            IntSerializer,
            IntSerializer,
            serializers[7].value,
            serializers[8].value,
            serializers[9].value.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SizeCompanion {
        // Bit n is set when element n is read, so all ten bits together make 1023.
        var local = 0
        var frame: FontStyle? = null
        var frameColor: Int? = null
        var widgetBorderColor: Int? = null
        var background: Content? = null
        var caption: Alignment? = null
        var mediumPhotos = 0
        var largePhotos = 0
        var doodles: List<Any>? = null
        var pins: Map<Any, Any>? = null
        var sources: Set<Any>? = null
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = SizeCompanion.childSerializers
        // In sequential mode the decoder promises every element in index order, so all ten are
        // read without lookup and the mask is set to 1023 at once.
        if (input.decodeSequentially()) {
            frame = input.decodeSerializableElement(descriptor, 0, serializers[0].value, null) as FontStyle
            frameColor = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null) as Int?
            widgetBorderColor = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null) as Int?
            background = input.decodeSerializableElement(descriptor, 3, serializers[3].value, null) as Content
            caption = input.decodeNullableSerializableElement(descriptor, 4, serializers[4].value, null) as Alignment?
            mediumPhotos = input.decodeIntElement(descriptor, 5)
            largePhotos = input.decodeIntElement(descriptor, 6)
            doodles = input.decodeSerializableElement(descriptor, 7, serializers[7].value, null) as List<Any>
            pins = input.decodeSerializableElement(descriptor, 8, serializers[8].value, null) as Map<Any, Any>
            sources = input.decodeNullableSerializableElement(descriptor, 9, serializers[9].value, null) as Set<Any>?
            local = 1023
        } else {
            var i = 1
            // Loops until the decoder reports -1, meaning no elements remain; elements may come in
            // any order, and some may be missing.
            while (i != 0) {
                when (val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                    -1 -> i = 0
                    0 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available, and its bit is simply set
                        // again.
                        frame =
                            input.decodeSerializableElement(descriptor, 0, serializers[0].value, frame) as FontStyle
                        local = local or 1
                    }

                    1 -> {
                        frameColor =
                            input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, frameColor) as Int?
                        local = local or 2
                    }

                    2 -> {
                        widgetBorderColor =
                            input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, widgetBorderColor) as Int?
                        local = local or 4
                    }

                    3 -> {
                        background = input.decodeSerializableElement(descriptor, 3, serializers[3].value, background) as Content
                        local = local or 8
                    }

                    4 -> {
                        caption = input.decodeNullableSerializableElement(descriptor, 4, serializers[4].value, caption) as Alignment?
                        local = local or 16
                    }

                    5 -> {
                        // Int elements are read directly, so a repeated key just overwrites the
                        // earlier number.
                        mediumPhotos = input.decodeIntElement(descriptor, 5)
                        local = local or 32
                    }

                    6 -> {
                        largePhotos = input.decodeIntElement(descriptor, 6)
                        local = local or 64
                    }

                    7 -> {
                        doodles = input.decodeSerializableElement(descriptor, 7, serializers[7].value, doodles) as List<Any>
                        local = local or 128
                    }

                    8 -> {
                        pins = input.decodeSerializableElement(descriptor, 8, serializers[8].value, pins) as Map<Any, Any>
                        local = local or 256
                    }

                    9 -> {
                        sources = input.decodeNullableSerializableElement(descriptor, 9, serializers[9].value, sources) as Set<Any>?
                        local = local or 512
                    }

                    else -> {
                        throwUnknownField(decodeElementIndex)
                    }
                }
            }
        }
        // Runs only after all elements are consumed, so the decoder can finish the structure.
        input.endStructure(descriptor)
        // The mask goes first. For example, input holding only frame_color and large_photos gives
        // 2 or 64 = 66, and the fields not read keep their local starting values of null or 0.
        return SizeCompanion(local, frame, frameColor, widgetBorderColor, background, caption, mediumPhotos, largePhotos, doodles, pins, sources)
    }

    /**
     * Writes elements in index order, and each one follows the same rule: it is encoded if the
     * format wants defaults or if the value differs from its default.
     */
    override fun serialize(encoder: Encoder, value: SizeCompanion) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = SizeCompanion.childSerializers
        // The defaults checked are FontStyle.STANDARD, null colours, SourceKindNone,
        // Alignment.DEFAULT, 1 for both photo counts, an empty list, an empty map and null
        // sources.
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            value.frame != FontStyle.STANDARD
        ) {
            output.encodeSerializableElement(descriptor, 0, serializers[0].value, value.frame)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.frameColor != null
        ) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.frameColor)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) ||
            value.widgetBorderColor != null
        ) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.widgetBorderColor)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.background != SourceKindNone
        ) {
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.background)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) ||
            value.caption != Alignment.DEFAULT
        ) {
            output.encodeNullableSerializableElement(descriptor, 4, serializers[4].value, value.caption)
        }
        // With defaults off, mediumPhotos = 1 writes nothing, while 3 writes the element.
        if (output.shouldEncodeElementDefault(descriptor, 5) ||
            value.mediumPhotos != 1
        ) {
            output.encodeIntElement(descriptor, 5, value.mediumPhotos)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) ||
            value.largePhotos != 1
        ) {
            output.encodeIntElement(descriptor, 6, value.largePhotos)
        }
        // The list check is structural, so any empty list counts as the default, not only one
        // particular instance.
        if (output.shouldEncodeElementDefault(descriptor, 7) ||
            value.doodles != emptyList<Any>()
        ) {
            output.encodeSerializableElement(descriptor, 7, serializers[7].value, value.doodles)
        }
        // The test is inverted with an empty branch but has the same effect: pins are skipped only
        // when defaults are off and the map is empty.
        if (!output.shouldEncodeElementDefault(descriptor, 8) &&
            value.pins == emptyMap<Any, Any>()
        ) {
        } else {
            output.encodeSerializableElement(descriptor, 8, serializers[8].value, value.pins)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) ||
            value.sources != null
        ) {
            output.encodeNullableSerializableElement(descriptor, 9, serializers[9].value, value.sources)
        }
        output.endStructure(descriptor)
    }
}
