package unnamed

/**
 * The sticker plugin's state: its sticker [items] (StickerPropertiesCollector counts them as
 * number_of_stickers) and the [kind] of its last change (FlowTransformer passes StickerKind ones).
 */
data class PluginState(val items: List<Any?>, val kind: Any?)
