/*
 * Wraps an upstream flow so that each collect sends its elements through a ModeSwitchCollector.
 * Mode 0 picks collector variant 0, and any other mode picks variant 1.
 */
package unnamed

internal class ModeSwitchFlow<T, R>(
    val upstream: kotlinx.coroutines.flow.Flow<T>,
    val transform: ChatReadStatusRepository,
    val state: GroupId,
    val mode: Byte,
) : kotlinx.coroutines.flow.Flow<R> {

    // mode picks which collector variant wraps the downstream collector
    override suspend fun collect(collector: FlowCollector<R>): Unit = when (mode.toInt()) {
        0 -> upstream.collect(ModeSwitchCollector(collector, transform, state, 0))
        else -> upstream.collect(ModeSwitchCollector(collector, transform, state, 1))
    }
}
