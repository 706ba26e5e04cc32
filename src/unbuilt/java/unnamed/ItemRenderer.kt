package unnamed

import androidx.compose.ui.Modifier

internal class ItemRenderer(val state: ChatListState) : TriFunction<LazyItemScope, Composer, Int, Unit> {
    override fun apply(item: LazyItemScope, composer: Composer, flags: Int) {
        // Low bits of the flags record whether the item scope changed since the last composition
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(item)) 4 else 2) else flags
        // Skip only when the dirty bits show no relevant change and the composer permits skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val replies = state.replies
            composer.startReplaceableGroup(-990630323)
            val changed = composer.changed(replies)
            // The remembered value caches whether every reply is a member-join, so it survives
            // recompositions.
            var onlyJoins = composer.rememberedValue()
            // Recompute only when the reply list changed or nothing is remembered yet
            if (changed || onlyJoins === Composer.Empty) {
                onlyJoins = state.replies.all { it.content is GroupReply.ReplyContent.MemberJoined }
                composer.updateRememberedValue(onlyJoins)
            }
            composer.endReplaceableGroup()
            // An empty reply list also shows the text, because all() returns true on an empty
            // list.
            if (onlyJoins as Boolean) {
                PaddedText(item.weight(Modifier, 1f), composer, 0, 0)
            }
        }
    }
}
