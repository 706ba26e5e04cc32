/*
 * Pairs a group id with the event to publish to that group.
 */
package unnamed

data class PublishRequest(
    val groupId: GroupId,
    val event: GroupEvent,
) {
    override fun toString(): String = "Publish(groupId=$groupId, event=$event)"
}
