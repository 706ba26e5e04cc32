/*
 * Runs one traced step of completing a room join, picked by the state byte: 0 loads polls, 1
 * completes the join over the socket and returns its result, 2 shares media tracks, and any other
 * value fetches the room stage state. Each step is wrapped in an async trace section under
 * traceCookie, which pairs each begin with its end.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.CancellationException

internal class CompleteJoinRoomLambda(
    private val state: Byte,
    private val traceCookie: Int,
    private val room: MediaRoomController
) {
    suspend fun invoke(): Any? {
        // Negative byte values and values above 2 all take the else branch.
        return when (state.toInt()) {
            0 -> {
                Trace.beginAsyncSection("completeJoinRoom.loadPolls", traceCookie)
                room.sessionManager.loadPolls()
                Trace.endAsyncSection("completeJoinRoom.loadPolls", traceCookie)
                Unit
            }
            1 -> {
                Trace.beginAsyncSection("completeJoinRoom.socketCompleteJoinRoom", traceCookie)
                val result = room.socketService.completeJoinRoom()
                Trace.endAsyncSection("completeJoinRoom.socketCompleteJoinRoom", traceCookie)
                result
            }
            2 -> {
                Trace.beginAsyncSection("completeJoinRoom.shareMediaTracks", traceCookie)
                try {
                    room.shareMediaTracks()
                    Unit
                } finally {
                    Trace.endAsyncSection("completeJoinRoom.shareMediaTracks", traceCookie)
                }
            }
            else -> {
                Trace.beginAsyncSection("completeJoinRoom.getRoomStageState", traceCookie)
                // Failures other than cancellation are logged and yield null.
                val stageState = try {
                    room.stateHolder.getRoomStageState()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of the
                    // cancellation being logged and turned into null.
                    throw e
                } catch (e: Exception) {
                    LogBatcher.instance.logWarning(
                        room.logTag + "::completeJoinRoom::getRoomStageState failed", e
                    )
                    null
                }
                // This is reached after success or a logged failure, but not after a rethrown
                // cancellation.
                Trace.endAsyncSection("completeJoinRoom.getRoomStageState", traceCookie)
                stageState
            }
        }
    }
}
