/*
 * A media state variant that holds group media, a hidden-user count and an ownership flag.
 */
package unnamed

data class FilledMediaState(
    val media: GroupMedia,
    val hiddenUsersCount: Int,
    val isMine: Boolean,
) : GroupMediaState() {
    override fun toString(): String =
        "Filled(media=$media, hiddenUsersCount=$hiddenUsersCount, isMine=$isMine)"
}
