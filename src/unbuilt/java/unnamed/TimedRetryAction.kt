/*
 * Follows one press: once a tracked press starts, it is consumed and onStart fires, then each
 * main-dispatcher frame reports its position change to onTick. Release calls only onCancel; an
 * empty event list or a thrown error calls onFinish, and the error is rethrown.
 */
package unnamed

class TimedRetryAction(
	private val onStart: () -> Unit,
	private val onCancel: () -> Unit,
	private val onTick: (DurationValue) -> Unit,
	private val onFinish: () -> Unit
) {
	suspend fun run(scope: CoroutineScope4) {
		val down = Coroutines.awaitFirstPress(scope)
		// no press to follow: stop without any callback
		val listener = PointerGestures.awaitPressStart(scope, down.id) ?: return
		
		listener.consume()
		onStart()
		var lastPosition = listener.position
		try {
			while (true) {
				val frame = scope.awaitEvent(DispatcherType.Main).changes.firstOrNull() ?: break
				val position = frame.position
				if (!frame.pressed) {
					onCancel()
					return
				}
				onTick(DurationValue(DurationValue.subtract(position, lastPosition)))
				frame.consume()
				lastPosition = position
			}
		} catch (e: Throwable) {
			onFinish()
			throw e
		}
		onFinish()
	}
}
