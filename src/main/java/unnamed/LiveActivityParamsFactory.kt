package unnamed

/**
 * The live activities a memory shows (DependencyFactory3 case 12, the live-activity workers'
 * params factory): one per recipient group of [Media3.groupInfo], a MemoryNotification, or a
 * SplitMemory carrying the reaction it was replied with.
 */
class LiveActivityParamsFactory {
    fun create(mode: NotificationMode, media: Media3, reaction: ReactionSender?): List<WidgetAction> =
        media.groupInfo.map { recipient ->
            if (reaction == null) MemoryNotification(mode, media, recipient) else SplitMemory(mode, media, recipient, reaction)
        }
}
