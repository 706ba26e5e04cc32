package unnamed

import org.jetbrains.compose.resources.DrawableResource

/**
 * An entry of the GIF picker's list, drawn by GifPickerKt.GifContent: a category header shown as
 * its icon (CategoryHeader), or a result row with its label and the item it stands for, if any
 * (GifItemRow).
 */
sealed interface GifPayload

data class IconPayload(@JvmField val icon: DrawableResource) : GifPayload

data class TextPayload(@JvmField val label: String, @JvmField val item: NamedItem?) : GifPayload
