/*
 * Suspend block that publishes a lifecycle owner's current state into a state producer until the
 * producer is disposed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleScopeBlock(
    val lifecycleOwner: LifecycleOwner
) : suspend (StateProducerScope<Lifecycle.State>) -> Unit {

    override suspend fun invoke(scope: StateProducerScope<Lifecycle.State>) {
        // Every lifecycle event writes the current state, not the event itself.
        val observer = LifecycleEventObserver { _, _ ->
            scope.value = lifecycleOwner.lifecycle.currentState
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Suspends until the producer is disposed, then detaches the observer.
        scope.awaitDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
