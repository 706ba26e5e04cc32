/*
 * Bundles a nullable group id and a list of groups as one event, with value equality over both
 * fields and a toString that shows only the group count. The secondary constructor runs during
 * deserialization and throws unless the bitmask of fields read has both low bits set.
 */
package unnamed

@SerializableModel
class GroupSyncedEvent(
    val groupId: GroupId?, val groups: List<*>
) : GroupEvent() {

    constructor(seen: Int, groupId: GroupId?, groups: List<*>) : this(groupId, groups) {
        // Both fields must have been read during deserialization
        if (3 != (seen and 3)) {
            SerializationChecks.throwMissingFieldException(GroupSyncedEventSerializer.descriptor, seen, 3)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupSyncedEvent) return false

        if (groupId != other.groupId) return false
        if (groups != other.groups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + groups.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupSynced(id=$groupId, groups=${groups.size})"
    }

    companion object {
        /**
         * Per-field serializers in field order: the first slot has none, and the second is built
         * lazily from an ItemFactory.
         */
        @JvmField
        val childSerializers = arrayOf<Lazy<*>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, ItemFactory(25.toByte())),
        )
    }
}
