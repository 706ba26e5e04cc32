package unnamed

/**
 * Emits [input] through this observer, then aborts by throwing [SuspendCallException] with [owner].
 */
internal suspend fun InputObserver.callSuspend(input: Any?, owner: Any?): Nothing {
    emit(input)
    // Always throws after emitting, so observers receive input before the abort.
    throw SuspendCallException(owner)
}
