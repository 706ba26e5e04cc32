/*
 * A HandlerThread that builds a MediaItemsCompositePlayer on its own looper once that looper is
 * prepared, then opens readyLatch. Callers must wait on the latch first, because the notNull
 * player throws if it is read earlier.
 */
package unnamed

import android.content.Context
import android.os.HandlerThread
import java.util.concurrent.CountDownLatch
import kotlin.properties.Delegates

class MediaPlayerThread private constructor(
  val context: Context,
  val enableDebug: Boolean
) : HandlerThread("MediaItemPlayerThread") {

  private var player: MediaItemsCompositePlayer by Delegates.notNull()
  val readyLatch = CountDownLatch(1)

  override fun onLooperPrepared() {
    val player = MediaItemsCompositePlayer(
      context,
      looper,
      enableDebug
    )
    this.player = player
    this.readyLatch.countDown()
  }

  companion object
}
