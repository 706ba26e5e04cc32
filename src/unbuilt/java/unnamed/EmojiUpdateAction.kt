/*
 * Handles emoji picker callbacks according to the type byte. Type 0 passes the value to the
 * adapter's onEvent as an EmojiPickerEvent. Any other type treats the value as a chosen emoji
 * variant and puts it into each list item whose variant list starts with the same entry.
 */
package unnamed

class EmojiUpdateAction(private val ky: EmojiPickerAdapter, private val type: Byte) : Function2<EmojiPickerView, Any, Unit> {
    
    override fun invoke(view: EmojiPickerView, any: Any): Unit = when (type) {
        0.toByte() -> ky.onEvent(ky, any as EmojiPickerEvent)
        else -> {
            val newEmoji = any as String
            val emoji = BundledEmojiListLoader.emojiVariants
            
            if (emoji == null) {
                error("BundledEmojiListLoader.load is not called or complete")
            } else {
                // The first entry of the list mapped to the chosen emoji is the match key; the !!
                // throws if the chosen emoji has no entry in the map.
                val oldEmoji = emoji.get(newEmoji)!![0]
                
                ky.items.invoke().forEachIndexed { index, item ->
                    if (item is EmojiListItem) {
                        val bundledEmojiAliases = BundledEmojiListLoader.emojiVariants
                        if (bundledEmojiAliases == null) {
                            error("BundledEmojiListLoader.load is not called or complete")
                        } else {
                            val aliases = bundledEmojiAliases.get(item.emoji)
                            // Only items with variants are rewritten, and each changed index is
                            // passed to ky.a.c.
                            if (aliases?.get(0) == oldEmoji && item.hasVariants) {
                                item.emoji = newEmoji
                                ky.a.c(index, 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
