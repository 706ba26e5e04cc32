package unnamed

import androidx.compose.runtime.Composable

/** What the chat page's presenter folds into its state (ChatPagePresenter's reducer). */
sealed class GroupEvent {
    data class SelectTab(val tab: ChatPageState.Tab) : GroupEvent()
    data class OpenReplyContextMenu(val params: ReplyMenuTarget) : GroupEvent()
    data object OnReplyReported : GroupEvent()
    data class OpenGroupContextMenu(val params: GroupContextMenuParams) : GroupEvent()
    data object OnGroupReported : GroupEvent()
    data class OpenLeaveGroupPopUp(val group: Group) : GroupEvent()
    data class OpenDeleteGroupPopUp(val group: Group) : GroupEvent()
    data class OpenDeleteGroupMediaPopUp(val media: GroupMedia) : GroupEvent()
    data class ChangeGroupName(val group: Group) : GroupEvent()
    data class OpenGroupRecap(val params: GroupRecapParams) : GroupEvent()
    data object OnBack : GroupEvent()
}

/** What ChatPage itself sends its presenter: back, a pop-up's dismissal and the pop-ups' prompts. */
sealed class PageAction {
    data object OnClose : PageAction()
    data object OnPopUpDismiss : PageAction()
    data class DeleteGroup(val group: Group) : PageAction()
    data object LeaveGroup : PageAction()
    data object DeleteGroupMedia : PageAction()
}

/** ChatPage's presenter made in the page's scope from its first state. */
fun CoroutineScopeHolder.ChatPagePresenter(state: ChatPageState): ChatPagePresenter = ChatPagePresenter(this, state)

/**
 * ChatPage's actions as the presenter's events: back and a pop-up's dismissal are its back step
 * (guess: a dismissed pop-up is cleared as back clears it), the context menu's prompts open the
 * leave or delete pop-up for the menu's group, and a confirmed media deletion (done by the menu
 * itself) closes its pop-up.
 */
fun ChatPagePresenter.sendGroupAction(action: Any) {
    dispatch(
        when (action) {
            is GroupEvent -> action
            PageAction.OnClose, PageAction.OnPopUpDismiss, PageAction.DeleteGroupMedia -> GroupEvent.OnBack
            is PageAction.DeleteGroup -> GroupEvent.OpenDeleteGroupPopUp(action.group)
            PageAction.LeaveGroup ->
                GroupEvent.OpenLeaveGroupPopUp((state.value.popUp as ChatPageState.PopUp.GroupContextMenu).params.group)
            else -> return
        },
    )
}

/** Chat as ChatPage calls it: the tab and the pop-ups it opens go to the page's presenter. */
@Composable
fun Chat(
    store: StateStore,
    params: NavigationTarget,
    scope: EntryPoint,
    tab: ChatPageState.Tab,
    sendGroupAction: (Any) -> Unit,
    openInfo: (OpenInfoParams) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    saveChatScroll: (Any) -> Unit,
    sendChatMessage: (Any) -> Unit,
    openProfile: (UserId) -> Unit,
    openPills: (Group) -> Unit,
    selectAlbum: (Any) -> Unit,
    close: () -> Unit,
) = Chat(
    store = store,
    params = params,
    entryPoint = scope,
    chatTab = tab,
    openRecap = { sendGroupAction(GroupEvent.OpenGroupRecap(it)) },
    openInfo = openInfo,
    openAlbum = openAlbum,
    openReplyContextMenu = { sendChatMessage(GroupEvent.OpenReplyContextMenu(it)) },
    openGroupContextMenu = { selectAlbum(GroupEvent.OpenGroupContextMenu(it)) },
    openProfile = openProfile,
    openPicker = openPills,
    selectTab = { saveChatScroll(GroupEvent.SelectTab(it)) },
    close = close,
)
