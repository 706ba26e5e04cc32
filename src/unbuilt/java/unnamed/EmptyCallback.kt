package unnamed

/** A [Callback] that does nothing. */
class EmptyCallback : Callback {
  /**
   * Running it has no effect, so it can be called any number of times.
   */
  override fun run() {}
}
