package unnamed

object StringCodec {

    /**
     * Uses the shared JsonCodec instance, so its settings apply here.
     */
    fun encodeToString(value: GroupMedia.Content): String = JsonCodec.instance.encodeToString(
        serializer = GroupMedia.Content.serializer(),
        value = value
    )
}
