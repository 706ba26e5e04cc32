/*
 * Suspends until the app component's frame drawer flow emits, then returns that first value.
 */
package unnamed

import kotlinx.coroutines.flow.first

/**
 * The cast fails if the component isn't a ConnectionSource, and first() throws if the flow
 * completes without emitting.
 */
internal suspend fun frameDrawerCoroutine() =
    (AppComponentAccessor.getAppComponent() as ConnectionSource).frameDrawerSource().flow.first()
