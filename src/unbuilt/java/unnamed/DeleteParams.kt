/*
 * Serializable parameters naming a group, a message and its kind. The companion keeps one lazy
 * serializer slot per property.
 */
package unnamed

@Serializable2
public data class DeleteParams(
    val groupId: String,
    val messageId: String,
    val kind: MessageKind,
) {
    public companion object {
        @JvmField
        public val childSerializers: Array<Lazy<*>?> =
            arrayOfNulls<Lazy<*>>(3)
                .apply {
                    // Only index 2, matching kind, gets a slot, and slots 0 and 1 stay null.
                    this[2] =
                        lazy(
                            mode = LazyThreadSafetyMode.PUBLICATION,
                            initializer = MessageKindSerializerFactory(sequenceNumber = 16),
                        )
                }
    }
}
