package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** OnboardingKt.PageContent's lifecycle effect: the player plays while the screen is resumed and pauses otherwise. */
class LifecycleSyncEffect(
    private val pagerState: PagerState,
    private val lifecycleState: State<Lifecycle.State>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        pagerState.setPlaying(lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
