/*
 * Turns any upstream failure into a single emission of the idle update state, ignoring the cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppUpdateState>.AppUpdateStateCollector(cause: Throwable) {
        emit(AppUpdateState.UpdateIdle)
}
