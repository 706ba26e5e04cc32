package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The event reporter the object graph hands out as getEventReporter() (FriendManager,
 * InboxController, StickerStateHolder and ObserveAccountEvents take it). Its callers read only
 * [updates]: FriendManager uploads the device push token again on each one. Events are emitted on
 * [updates] itself; a slow collector drops none while one is buffered.
 */
class PollingController {
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
