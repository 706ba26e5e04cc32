package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OnboardingKt.PageContent's end effect (kind 27): once the player has played the last page to its
 * end, [onFinish] runs.
 */
class StateEffectLambda(
    private val pages: List<*>,
    private val onFinish: () -> Unit,
    private val playerState: State<PlayerState>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        val state = playerState.value
        if (state.status == PlaybackStatus.ENDED && state.currentIndex == pages.lastIndex) {
            onFinish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
