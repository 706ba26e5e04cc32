package unnamed

/**
 * Carries shouldLogSession's state across a suspension. On resumption it re-enters that function
 * with itself as the continuation.
 */
private class ShouldLogSessionContinuation(
  val savedPublisher: SessionFirelogPublisherImpl,
  continuation: Continuation<Any>,
) : ContinuationImpl(continuation) {

  var result: Any? = null
  var publisher: SessionFirelogPublisherImpl? = null
  var label: Int = 0

  /**
   * The resumed value is stored before re-entry so the function can read it from this object.
   */
  override fun invokeSuspend(result: Any): Any? {
    this.result = result
    // The sign bit marks the call as a resumption of the suspended function.
    this.label = this.label or Int.MIN_VALUE
    return SessionFirelogPublisherImpl.shouldLogSession(savedPublisher, this)
  }
}
