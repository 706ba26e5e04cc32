/*
 * Function object that writes chat properties into a tracking map in place and returns that same
 * map, reading the chat from the current state's mode.
 */
package unnamed

class ChatTracking(
  private val state: StateHolder2<ChatModel>,
  private val source: String,
) : (MutableMap<String, Any?>) -> MutableMap<String, Any?> {
  override fun invoke(props: MutableMap<String, Any?>): MutableMap<String, Any?> = props.apply {
    val screen = state.value.mode as? ChatModel.ChatMode.ChatModelMessage
    val group = screen?.group

    if (group != null && group.type == Group.GroupType.FRIEND) {
      set("number_of_photos_added", group.collectionSize)
    }

    putTrackingProperty(
      "chat_type", when (group?.type) {
      null -> "unknown"
      Group.GroupType.FRIEND -> "dm"
      else -> "album"
    }
    )
    putTrackingProperty("source", source)
  }
}
