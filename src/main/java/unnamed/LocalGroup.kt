package unnamed

/**
 * remoteId may be null, so a local group can exist without one.
 */
data class LocalGroup(
    val local: Group,
    val remoteId: GroupId?
) {
    companion object {
        /** The constructor in the form Java callers (ItemStateStore) reach. */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic @JvmExposeBoxed
        fun of(local: Group, remoteId: GroupId?): LocalGroup = LocalGroup(local, remoteId)
    }
}
