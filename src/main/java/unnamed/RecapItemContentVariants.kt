package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * A recap item's content (GroupRecapItem.Content, Settings4): RecapItemContentSerializerProvider's
 * variants beside ImageData. No file names their fields, so each is read and written by its type
 * alone (the app's Json ignores the keys it does not know).
 */

/**
 * The shape item (the provider's ShapeData; unnamed.ShapeData is the unrelated path builder).
 * guess: serial name "shape".
 */
@Serializable
@SerialName("shape")
class ShapeContentData : Settings4()

/** guess: serial name "sticker". */
@Serializable
@SerialName("sticker")
class StickerData : Settings4()

/** guess: serial name "link". */
@Serializable
@SerialName("link")
class LinkData : Settings4()

/** guess: serial name "text". */
@Serializable
@SerialName("text")
class TextItemData : Settings4()

object UnsupportedItem : Settings4()

/** The item content's serializer for Kotlin properties (GroupRecapItem, LocalGroupRecapItem): its companion's. */
object RecapItemContentSerializer : CompanionSerializer<Settings4>({ Settings4.Companion.serializer() })
