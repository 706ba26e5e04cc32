package unnamed

/** A [GroupId] passed as a use case's parameter or emitted by a flow. */
data class GroupIdHolder(val value: GroupId) {
    companion object {
        fun of(value: GroupId): GroupIdHolder = GroupIdHolder(value)
    }
}
