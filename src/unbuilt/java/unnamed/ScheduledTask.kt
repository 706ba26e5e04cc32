/*
 * Runs one delayed step for a ChatReducer, and mode chooses the step: 0 waits four seconds and
 * sends ProcessSuccess. Any other mode goes on only while playback is playing and isShareMusicNew
 * is false, and only if awaitCondition on the preferences flag flow returns true. It then resets
 * the preferences storage and sends ShowTypingEffect.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ScheduledTask(private val owner: ChatReducer, private val mode: Byte) {
    suspend fun run() {
        var reducer: ChatReducer
        when (this.mode.toInt()) {
            0 -> {
                reducer = owner
                delay(4.seconds)
                reducer.process(ProcessSuccess())
                return
            }

            else -> {}
        }
        reducer = owner
        val addMediaToGroup: AddMediaToGroup = reducer.addMediaToGroup
        if (!isPlaying(reducer.playback.currentState()) || (reducer.stateHolder.state.value as AddMediaToGroupState).isShareMusicNew) {
            return
        }
        if (!awaitCondition(addMediaToGroup.preferences.flagFlow)) {
            return
        }
        addMediaToGroup.preferences.resetStorage()
        reducer.process(ShowTypingEffect())
        return
    }
}
