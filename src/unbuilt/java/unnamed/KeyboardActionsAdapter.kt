package unnamed

/**
 * Wraps a no-argument callback; the receiver passed in is ignored.
 */
@Suppress("FunctionName")
fun KeyboardActionsAdapter(callback: () -> Unit) = { _: KeyboardActionsReceiver -> callback() }
