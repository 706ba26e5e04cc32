package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

/**
 * kotlinx.coroutines' launch in the synthetic default form the callers use:
 * `launch(scope, context, start, block, mask)`, where bit 0 of mask means "context not given"
 * and bit 1 "start not given".
 */
object CoroutineBuildersKt {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Job =
        scope.launchCoroutine(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) {
            block()
        }
}
