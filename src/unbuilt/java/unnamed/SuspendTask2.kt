package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

// One suspend step per variant, all working on the same worker.
class SuspendTask2(
  val variant: Byte,
  val context: WidgetStateWorker,
) {
  suspend operator fun invoke() {
    // Any variant other than 0, 1 or 2, including negative bytes, falls through to the processor
    // branch.
    when (variant.toInt()) {
      0 -> {
        val inboxController = context.inboxController as InboxController
        // The returned state is discarded; only the call itself matters here.
        inboxController.getCurrentState()
      }

      1 -> {
        val scope = (context.roomConnector as RoomConnector).scope
        val producer =
          FlowMapper(scope, 25)
            .distinctUntilChanged()
        // Every distinct value runs variant 0 on the same worker.
        producer.collect(
          CollectorAdapter(FlowTransform2.shared, { SuspendTask2(0, context)() }, 18),
        )
      }

      2 -> {
        val friendsWall = context.friendsWall as FriendsWall
        val requestCache = friendsWall.requestCache
        TaskRunner.run(requestCache) { BackgroundTask(13)() }
      }

      else -> {
        val processor = context.processor as StateProcessor
        processor.process()
      }
    }
  }
}
