/*
 * An event that carries an optional group id and a list of users. The bit-mask constructor
 * requires both fields to have been present. Equality and hashing use both fields, and toString
 * shows only the number of users.
 */
package unnamed

@Serializable2
class UserSynced : GroupEvent2 {
    val id: GroupId?
    val users: List<*>

    // seen: bit mask of the fields that were present; both are required
    constructor(seen: Int, id: GroupId?, users: List<*>) {
        // For example, seen = 1 (users missing) gives 1 & 3 = 1, so it throws.
        if (3 != (seen and 3)) {
            SerializationErrors.throwMissingFields(UserSyncedSerializer.instance.descriptor, seen, 3)
        }
        this.id = id
        this.users = users
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSynced) return false
        val that = other
        if (id != that.id) return false
        if (users != that.users) return false
        return true
    }

    override fun hashCode(): Int {
        val idHash = (id?.hashCode() ?: 0) * 31
        return users.hashCode() + idHash
    }

    override fun toString(): String {
        val size = users.size
        // Only the size is printed, so long user lists do not fill up logs.
        return "UserSynced(id=$id, users=$size)"
    }

    companion object {
        /**
         * Entry 0, for id, is null; the serializer for users is created lazily in PUBLICATION
         * mode, where threads that race may each run the initializer but only one value is kept.
         */
        @JvmField
        val childSerializers: Array<LazySerializer?> = arrayOf(null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, ItemFactory(27.toByte())))
    }
}
