/*
 * Loads a snapshot, then reads the clock and awaits the platform theme, and packs the inputs and
 * results into a SceneSnapshot.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun fetchSession(initialSession: SizeClass, startedAt: Long, initialStore: SizeCompanion, config: SceneObserver, receiver: ItemIndex): SceneSnapshot {
  val repo = receiver.repository
  val session = initialSession
  val store = initialStore
  val startTime = startedAt
  // coroutineScope returns only after the block and any coroutines started in it finish, so the
  // clock is read after loading completes.
  val response = coroutineScope {
    loadSnapshot(store, session, config, repo)
  }
  val elapsed = SdkDependentFactory.FACTORY.clock().now()
  val value = ResourceStates.themeResource.value
  val s = ComposeUtils3.awaitPlatformTheme(value)
  return SceneSnapshot(session, startTime, store, config, response, elapsed, theme = s)
}
