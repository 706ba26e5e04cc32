/*
 * Groups a chat's group, optional media and reply as one render state.
 */
package unnamed

data class ChatPayload2(
    val group: Group,
    val media: GroupMedia?,
    val reply: GroupReply,
) : RenderState() {

    override fun toString(): String = "Chat(group=$group, media=$media, reply=$reply)"

}
