/*
 * A coroutine scope tied to a Compose view that takes its context from the given scope.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class ComposeViewScope(private val view: AndroidComposeView, private val owner: ViewOwner, private val scope: CoroutineScope) : CoroutineScope {
    /**
     * Builds an initializer and a session lambda and hands them, with the shared job reference, to
     * runInChildScope; the unreachable call marks that this path is not meant to continue.
     */
    suspend fun runOnce(wp: ToggleLockEffect) {
        val initializer = BoundLambda(wp, this, 6)
        val session = BoundSuspendLambda(this, null, 17)
        runInChildScope(SessionSuspendLambda(initializer, job, session, null, 15))
        unreachable()
    }

    /**
     * Starts empty and is shared with the lambdas built in runOnce.
     */
    private val job = AtomicReference<Any?>(null)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
