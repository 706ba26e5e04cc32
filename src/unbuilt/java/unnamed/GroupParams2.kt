/*
 * Bundles the arguments for a group action: the group, the duration args, an optional reason, an
 * entry kind and a block-user flag. Equality and hashing cover every field.
 */
package unnamed

class GroupParams2(
    val group: Group,
    val what: DurationArgs,
    val reason: String?,
    val entry: EntryKind,
    val shouldBlockUser: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupParams2) return false
        if (group != other.group) return false
        if (what != other.what) return false
        if (reason != other.reason) return false
        // The entry is compared by reference rather than by equals, so two distinct entry
        // instances never match.
        if (entry !== other.entry) return false
        if (shouldBlockUser != other.shouldBlockUser) return false
        return true
    }

    override fun hashCode(): Int {
        var r = group.hashCode()
        r = r * 31 + what.hashCode()
        // A null reason adds 0 to the hash, so a missing reason does not throw.
        r = r * 31 + (reason?.hashCode() ?: 0)
        r = r * 31 + entry.hashCode()
        r = r * 31 + shouldBlockUser.hashCode()
        return r
    }

    override fun toString(): String {
        return "Params(group=" + group +
            ", what=" + what +
            ", reason=" + reason +
            ", entry=" + entry +
            ", shouldBlockUser=" + shouldBlockUser + ")"
    }
}
