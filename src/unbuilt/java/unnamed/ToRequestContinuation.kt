/*
 * Carries suspended state for RequestBuilders.toRequest: step label, method, builders, context and
 * resumed result. On resume it re-enters toRequest with label's sign bit set.
 */
package unnamed

private class ToRequestContinuation(completion: kW<Any?>?) :
    mW(completion) {
  var label: Int = 0

  var method: String? = null

  var headersBuilder: RequestBuilder? = null

  var urlBuilder: RequestBuilder? = null

  var context: RequestContext? = null

  var result: Any? = null

  public override fun invokeSuspend(result: Any): Any? {
    this.result = result
    this.label = (label or Int.MIN_VALUE)
    return RequestBuilders.toRequest(null, this)
  }
}
