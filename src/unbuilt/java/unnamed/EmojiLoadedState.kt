/*
 * Tracks whether EmojiCompat emoji are loaded: loadedState is null when EmojiCompat is
 * unconfigured, a fixed true holder when loadState is 1, otherwise a false state that
 * EmojiInitListener updates.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

internal class EmojiLoadedState : EmojiStateSource {

    var loadedState: StateHolder2<Boolean>?

    init {
        this.loadedState = if (EmojiCompat.isConfigured()) createEmojiState() else null
    }

    fun createEmojiState(): StateHolder2<Boolean> {
        val emojiCompat = EmojiCompat.get()
        val state: StateHolder2<Boolean>
        if (emojiCompat.loadState == 1) {
            state = FixedState(true)
        } else {
            val mutableState = RememberFactory.createState(false)
            emojiCompat.registerInitCallback(EmojiInitListener(mutableState, this))
            state = mutableState
        }
        return state
    }
}
