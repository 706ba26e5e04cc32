/*
 * Turns a ProfileOnlineCollector flow, built for a component and a profile, into a
 * StateFlow<Boolean> that lives in the scope the caller supplies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

private class RememberWithComponentLambda(private val profile: Profile2) : (ComposeScope, CoroutineScope) -> StateFlow<Boolean> {
	operator override fun invoke(component: ComposeScope, coroutineScope: CoroutineScope): StateFlow<Boolean> {
		// Eagerly starts collecting at once, and the value reads false until the flow first emits.
		return flow(ProfileOnlineCollector(component, profile))
			.stateIn(coroutineScope, SharingStarted.Eagerly, false)
	}
}
