package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun delayedReset(state: MutableState<MessageAppearance?>) {
    // With no message shown there is nothing to clear.
    val message = state.value ?: return
    // Wait three seconds and clear the message unless it was replaced in the meantime
    delay(3.seconds)
    // Only the same message is cleared, so a newer one keeps its own three seconds.
    if (state.value == message) {
        state.value = null
    }
}
