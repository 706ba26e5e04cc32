package unnamed

/** A [GroupId] passed as a use case's parameter. */
class GroupId2(val value: GroupId) {
    companion object {
        fun of(value: GroupId): GroupId2 = GroupId2(value)
    }
}
