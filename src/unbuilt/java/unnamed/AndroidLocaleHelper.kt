/*
 * Starts a player looper thread and returns a sender bound to it. Also wraps the locales of a
 * configuration.
 */
package unnamed

import android.content.res.Configuration

object PlatformLocaleDelegate {
  @JvmStatic
  fun startLooperThread(isMainThread: Boolean): MessageSender? {
    val context = AppContextHolder.currentContext ?: AppContextHolder.app
    val looperThread = MediaItemPlayerThread(context, isMainThread).apply { start() }
    // Waits on the prepared latch before the player and looper are read. If the looper is still
    // null, checkNotNull throws.
    looperThread.preparedLatch
        .await()
    return MessageSender(PlayerHandler(looperThread.player, checkNotNull(looperThread.looper)))
  }

  @JvmStatic
  fun localesOf(configuration: Configuration): LocaleListWrapper = LocaleListWrapper.wrap(configuration.locales)
}
