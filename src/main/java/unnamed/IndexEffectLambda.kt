package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OnboardingKt.PageContent's index effects, by kind: 1 moves the player ([target], the PagerState)
 * to the screen's current page; 2 hands the player's page to [target] (onPageChanged) when it
 * differs from the screen's, as when a page ends and the next one starts.
 */
class IndexEffectLambda(
    private val currentPage: Int,
    private val target: Any,
    private val playerState: State<PlayerState>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Unit = {
        if (kind.toInt() == 1) {
            (target as PagerState).seekTo(currentPage)
        } else {
            val playing = playerState.value.currentIndex
            if (playing != null && playing != currentPage) {
                (target as (Int) -> Unit)(playing)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
