package unnamed

/**
 * A reply on its way to a group: the group, the reply to publish and the properties that travel
 * with it (MultiTaskRunner hands one to ThrottledEventForwarder, which forwards it under the
 * resolved group id).
 */
data class SendResult(
    val group: Group,
    val payload: GroupReplyToPublish,
    val extra: Map<String, Any?>,
)
