/*
 * Sourced entry that ties a user to a group along with the kind of source it came from. Equality,
 * hashing and text form all use the group, the user and the source.
 */
package unnamed

class UserSource(
    val group: Group,
    val user: UserInfo,
    source: SourceKind,
) : SourcedEntry() {
    /**
     * The plain constructor argument is used here to override SourcedEntry's source property.
     */
    override val source: SourceKind = source

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSource) return false
        if (this.group != other.group) return false
        if (this.user != other.user) return false
        if (this.source != other.source) return false
        return true
    }

    override
    fun hashCode(): Int {
        var result = this.group.hashCode()
        result = 31 * result + this.user.hashCode()
        result = 31 * result + this.source.hashCode()
        return result
    }

    override
    fun toString(): String {
        // The text form is labelled User( instead of the class name.
        return "User(" + "group=" + this.group + ", " + "user=" + this.user + ", " + "source=" + this.source + ")"
    }
}
