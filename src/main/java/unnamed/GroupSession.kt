package unnamed

/**
 * The sign-in group preview's state (SignInGroupPreviewPresenter): the shared group being
 * previewed, its loading ([group] is null before the first load) and the join request's state.
 */
data class GroupSession(
    val groupId: GroupId,
    val isLoading: Boolean,
    val loadState: JoinState,
    val mode: ActualsMode,
    val group: AsyncData<Group>?,
)
