/*
 * ViewState2 holding a group's media, participants, keyed profiles and optional account id.
 */
package unnamed

data class Loaded(
    val group: Group,
    val medias: List<PostMedia>,
    val participants: List<Participant>,
    val profiles: Map<String, UserProfile>,
    val accountUserId: String?,
) : ViewState2()
