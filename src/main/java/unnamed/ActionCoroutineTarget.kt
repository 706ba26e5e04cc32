package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The pending result that ActionCoroutine kind 23 and RoomCaptureCoroutine complete exactly once,
 * with the value or with the error (complete / completeExceptionally).
 */
typealias ActionCoroutineTarget = CompletableDeferred<Any?>
