/*
 * Maps a group participant to its user's id, typed as Any.
 */
package unnamed

private val extractId: (Group.Participant) -> Any = { it.user.id }
