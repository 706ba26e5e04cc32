/*
 * Suspension state for analytics getParams: resuming stores the result, sets the top bit of state,
 * and calls getParams again with null and this continuation.
 */
package unnamed

internal class GetParamsContinuation(
    private val analytics: AppAnalyticsData,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var source: AnalyticsEvent2? = null
    var cursor: RareGroupReply? = null
    var params: LinkedHashMap<Any?, Any?>? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.state = this.state or Integer.MIN_VALUE
        return analytics.getParams(null, this)
    }
}
