/*
 * Turns UI menu actions on a group member's profile into side effects: sharing, removal, reporting
 * and going back. Results are published only as one-off effects, because the scan always returns
 * the unchanged state.
 */
package unnamed

class GroupMembersProfileContextMenuPresenter(
    private val scope: CoroutineScope,
    initialState: GroupMembersProfileContextMenuState,
    private val getShareLink: GetShareLinkUseCase,
    private val setGroupParticipants: ResultWrapper
) {

    private val actionChannel = MutableSharedFlow<MenuAction>()

    val state: StateFlow<GroupMembersProfileContextMenuState> = actionChannel
        .scan(initialState) { currentState, action ->
            when (action) {
                is MenuAction.ShareAction -> scope.launch {
                    val shareLink = getShareLink(currentState.group)
                    effectChannel.emit(ShareState.ShareLinkGenerated(shareLink))
                }
                is MenuAction.RemoveFromGroupAction -> {
                    // When removal is not allowed, the action is dropped with no effect.
                    if (currentState.canRemove) {
                        scope.launch {
                            // The new list omits the participant whose uid equals the state's
                            // userId.
                            val newParticipants = currentState.group.participants
                                .filterNot { p: GroupParticipant ->
                                    val groupParticipant = p
                                    groupParticipant.uid == currentState.userId
                                }
                            val result = runCatching {
                                setGroupParticipants(
                                    currentState.group,
                                    newParticipants
                                )
                            }
                            // A failed update is caught, and nothing is emitted for it.
                            if (result.isSuccess) effectChannel.emit(ShareState.RemovedFromGroup)
                        }
                    }
                }
                is MenuAction.ReportAction -> {
                    Analytics.track(ProfileEvent2.ReportUser(currentState.profile.id, null))
                    // tryEmit never suspends, and the one extra buffer slot lets a pending effect
                    // wait for a slow collector.
                    effectChannel.tryEmit(ShareState.Reported)
                }
                is MenuAction.BackAction -> scope.launch {
                    currentState.onBack()
                }
            }
            currentState
        }
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    val effectChannel = MutableSharedFlow<ShareState>(extraBufferCapacity = 1)

    fun sendAction(action: MenuAction) {
        // Launching the emit keeps sendAction non-suspending, since emit may wait until the scan
        // collector takes the action.
        scope.launch { actionChannel.emit(action) }
    }

    val effects: SharedFlow<ShareState> = effectChannel.asSharedFlow()
}
