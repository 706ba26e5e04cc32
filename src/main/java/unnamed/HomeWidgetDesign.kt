@file:OptIn(InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/**
 * The home widget's design (app.salo.ui.composable.widget.custom.model.HomeWidgetDesign), stored
 * as JSON per design id (WidgetDesigns) and read through SafeSettingsDecoder. The defaults are
 * the design of a widget nobody customized. pins (the group pinned to each slot) and sources (the
 * groups that may show, null: all) are the widget layout's spec (WidgetLayoutSpec); doodles are
 * drawn over the scene (AttachmentScene).
 */
@Serializable
data class SizeCompanion(
    @SerialName("frame") val frame: WidgetPhotoFrame = WidgetPhotoFrame.STANDARD,
    @SerialName("frame_color") val frameColor: Int? = null,
    @SerialName("widget_border_color") val widgetBorderColor: Int? = null,
    @SerialName("background") @Serializable(with = WidgetBackgroundSerializer2::class) val background: WidgetBackground = SourceKindNone,
    @SerialName("caption") val caption: WidgetCaptionStyle? = WidgetCaptionStyle.DEFAULT,
    @SerialName("medium_photos") val mediumPhotos: Int = 1,
    @SerialName("large_photos") val largePhotos: Int = 1,
    @SerialName("doodles") val doodles: List<AttachmentScene> = emptyList(),
    @SerialName("pins") val pins: Map<Int, GroupId> = emptyMap(),
    @SerialName("sources") val sources: Set<GroupId>? = null,
) {
    companion object {
        /** The codec of stored designs: unknown keys (a newer design's) are skipped. */
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** The photo frame around the widget's photos (WidgetPhotoFrame); serial names as ServiceSupplier kind 1 gives them. */
@Serializable
enum class WidgetPhotoFrame {
    @SerialName("standard") STANDARD,
    @SerialName("none") NONE,
    @SerialName("retro-paper") RETRO_PAPER,
    @SerialName("cafe-print") CAFE_PRINT,
    @SerialName("chrome") CHROME,
    @SerialName("holographic") HOLOGRAPHIC,
    @SerialName("acid-newspaper") ACID_NEWSPAPER,
    @SerialName("industrial-metal") INDUSTRIAL_METAL,
    @SerialName("checker-fabric") CHECKER_FABRIC,
    @SerialName("desert-wood") DESERT_WOOD,
    @SerialName("pixel-magazine") PIXEL_MAGAZINE,
    @SerialName("neon-checker") NEON_CHECKER,
    @SerialName("illustrated-cafe") ILLUSTRATED_CAFE,
    @SerialName("retro-desert") RETRO_DESERT,
    @SerialName("chrome-spikes") CHROME_SPIKES,
    @SerialName("pixel-garden") PIXEL_GARDEN,
    @SerialName("red-collage") RED_COLLAGE,
    @SerialName("monochrome-collage") MONOCHROME_COLLAGE,
    @SerialName("botanical") BOTANICAL,
}

/** How the widget shows a photo's caption (WidgetCaptionStyle); serial names as ProviderFactory2 kind 27 gives them. */
@Serializable
enum class WidgetCaptionStyle {
    @SerialName("default") DEFAULT,
    @SerialName("large") LARGE,
    @SerialName("bubble") BUBBLE,
}

/** The widget's background (WidgetBackground): the chat's ("chat"), a photo, or the wall ("wall"). */
abstract class WidgetBackground

/** The wall background, the default. */
object SourceKindNone : WidgetBackground() {
    override fun toString(): String = "Wall"
}

/** WidgetBackground's serializer over its subclasses that the files hold (ProviderFactory2 kind 22's names). */
object WidgetBackgroundSerializer2 : KSerializer<WidgetBackground> {
    private val delegate = SealedClassSerializer(
        "app.salo.ui.composable.widget.custom.model.WidgetBackground",
        WidgetBackground::class,
        arrayOf(ChatKind::class, Photo3::class, SourceKindNone::class),
        arrayOf(KindObjectSerializer("chat", ChatKind.INSTANCE), Photo3.serializer(), KindObjectSerializer("wall", SourceKindNone)),
    )

    override val descriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: WidgetBackground) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): WidgetBackground = delegate.deserialize(decoder)
}

/** A background kind without fields, written as its serial name alone. */
private class KindObjectSerializer<T : Any>(serialName: String, private val instance: T) : KSerializer<T> {
    override val descriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        instance
    }
}
