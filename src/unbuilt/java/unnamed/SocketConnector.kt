/*
 * Connects and disconnects the owner's socket, passing a new SfuSignaling built from the owner on
 * each connect.
 */
package unnamed

class SocketConnector(
    private val owner: ApiClient2,
) {

    suspend fun connect() {
        when (val result = owner.socket.connect(SfuSignaling(owner))) {
            is SocketFailure -> {
                val error = result.error
                DebugLog.error("SocketService::connect::failed $error")
                // A failed connect is logged, then surfaces to the caller only as an exception
                // carrying the error's text.
                throw Exception("SocketService::connect::failed $error")
            }
            is SocketSuccess -> DebugLog.info(LogTag.DEFAULT, "SocketService::connect::success")
        }
    }

    suspend fun disconnect() {
        owner.socket.disconnect()
    }
}
