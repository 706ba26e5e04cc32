/*
 * Reports EmojiCompat initialization to EmojiLoadedState: success sets the shared state true and
 * installs a fixed true holder; failure installs EmojiStateDefaults.notLoaded.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

internal class EmojiInitListener(private val state: MutableState<Boolean>, private val owner: EmojiLoadedState) :
    EmojiCompat.InitCallback() {
    override fun onFailed(throwable: Throwable?) {
        val failedState = EmojiStateDefaults.notLoaded
        this.owner.loadedState = failedState
    }

    override fun onInitialized() {
        this.state.value = true
        val loaded = FixedState(true)
        this.owner.loadedState = loaded
    }
}
