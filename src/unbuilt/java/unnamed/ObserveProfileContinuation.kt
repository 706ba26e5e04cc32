/*
 * A suspend function value that forwards a profile's account flow to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveProfileContinuation(
    private val presenter: ProfilePresenter,
) : suspend (FlowCollector<Any?>, ProfileId) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, input: ProfileId) {
        // getOrThrow rethrows a failed lookup before anything is emitted.
        val flow = presenter.observeAccount.observe(input).getOrThrow()
        collector.emitAll(flow)
    }
}
