/*
 * Declares a closeable connection that writes or queues frames for a socket session, exposing a
 * selector provider and a coroutine scope.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.nio.channels.spi.SelectorProvider

internal interface WebSocketConnection : CoroutineScopeHolder, Closeable {

  val selectorProvider: SelectorProvider

  @Throws(IOException::class)
  suspend fun writeFrame(socketSession: SocketSession, frameData: FrameData)

  fun enqueueFrame(socketSession: SocketSession)
}
