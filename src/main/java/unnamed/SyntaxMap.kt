package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OnboardingKt.PageContent's load effect: puts the pages into the player, which plays them while
 * the screen is resumed.
 */
class SyntaxMap(
    private val pagerState: PagerState,
    private val pages: List<IndexedItem>,
    private val lifecycleState: State<Lifecycle.State>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        pagerState.load(pages)
        pagerState.setPlaying(lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
