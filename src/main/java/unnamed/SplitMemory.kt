/*
 * A WidgetAction carrying a notification mode, media, recipient and optional reaction.
 */
package unnamed

data class SplitMemory(
    val type: NotificationMode,
    val displayData: Media3,
    val groupInfo: PokeRecipient,
    val repliedWith: ReactionSender?,
) : WidgetAction()
