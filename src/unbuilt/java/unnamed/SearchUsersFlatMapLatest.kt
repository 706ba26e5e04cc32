/*
 * Forwards every value of the stream held in the state's Outcome to the collector, and emits
 * nothing when the Outcome holds a failure.
 */
package unnamed

class SearchUsersFlatMapLatest : CollectorTransform {
    override suspend fun apply(flow: ValueCollector, state: Any?) {
        val result: Any? = (state as Outcome).value
        val stream: ValueStream = if (result is Outcome.Failure) AwaitHelpers.emptyStream() else result as ValueStream

        AwaitHelpers.forwardAll(stream, flow)
    }

}
