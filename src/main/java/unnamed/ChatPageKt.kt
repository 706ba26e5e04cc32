/*
 * Composes the chat page: it fetches or creates the retained ChatPageState, builds a presenter
 * over it, and draws Chat with the current tab plus at most one pop-up chosen by the state's
 * popUp. Input from the page and its pop-ups reaches the presenter as PageActions through
 * sendGroupAction. The presenter's effect flow comes back as NavigationActions, which are mapped
 * to the caller's navigation callbacks.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

@Composable
fun ChatPage(
    store: StateStore,
    entryPoint: AppDeps,
    params: NavigationTarget.ChatTarget,
    openProfile: (UserId) -> Unit,
    openInfo: (OpenInfoParams) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    editGroupName: (GroupKey) -> Unit,
    openPicker: (GroupKey) -> Unit,
    openRecap: (GroupRecapParams) -> Unit,
    close: () -> Unit
) {
    // The page state lives in the store under a key built from the params,
    // so it is created only the first time the page is shown.
    val key = StoreKey.rememberKey(params, ChatPageState::class)
    // The retained state and the saved presenter are both looked up under this one key, so they
    // stay paired.
    val storeKey = StoreKey(key)
    // On a miss, the new state starts on the CHAT tab with no pop-up; the cast assumes that
    // whatever is stored under this key is a ChatPageState.
    val pageState = (store.getRetained(storeKey) ?: ChatPageState(params, ChatPageState.Tab.CHAT, null).also {
        store.putRetained(storeKey, it)
    }) as ChatPageState
    val presenter = rememberSavedPresenter<ChatPagePresenter>(StoreKey(key)) {
        ChatPagePresenter(
            state = pageState
        )
    }
    // Reading state.value below ties recomposition to the presenter's state, so a new tab or
    // pop-up redraws the page.
    val state = presenter.state.collectAsState(StoreKey(key), store)
    // Effects are one-shot navigation events, and each NavigationAction kind maps to exactly one
    // caller callback.
    rememberEffectFlow(presenter.effectFlow) { action ->
        when (action) {
            NavigationAction.Close -> close()
            is NavigationAction.ChangeName -> editGroupName(action.group)
            is NavigationAction.OpenInfo -> openInfo(action.params)
            is NavigationAction.OpenRecap -> openRecap(action.params)
        }
    }
    // Back presses go to the presenter as OnClose instead of calling close directly; close() runs
    // when the presenter emits NavigationAction.Close.
    BackHandler {
        presenter.sendGroupAction(PageAction.OnClose)
    }
    // Scroll saving, message sending and album selection are all bound to
    // presenter::sendGroupAction, so each reaches the presenter as a PageAction. openInfo,
    // openAlbum, openProfile, openPicker and close go straight to the caller.
    Chat(
        store = store,
        params = params,
        scope = entryPoint,
        tab = state.value.tab,
        sendGroupAction = presenter::sendGroupAction,
        openInfo = openInfo,
        openAlbum = openAlbum,
        saveChatScroll = presenter::sendGroupAction,
        sendChatMessage = presenter::sendGroupAction,
        openProfile = openProfile,
        openPills = openPicker,
        selectAlbum = presenter::sendGroupAction,
        close = close
    )
    // Copied to a local val so the is-branches below can smart-cast it and read popUp.group,
    // popUp.params and popUp.media.
    val popUp = state.value.popUp
    when (popUp) {
        ChatPageState.PopUp.GroupReportedInfo -> {
            infoPopUp(
                text = stringResource(Res.string.reported_info),
                dismiss = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) }
            )
        }
        is ChatPageState.PopUp.DeleteGroup -> DeleteGroupMenu(
            group = popUp.group,
            back = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) }
        )
        is ChatPageState.PopUp.LeaveGroup -> LeaveGroupMenu(
            group = popUp.group,
            back = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) }
        )
        is ChatPageState.PopUp.ReplyContextMenu -> GroupReplyContextMenu(
            back = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) },
            params = popUp.params
        )
        is ChatPageState.PopUp.GroupContextMenu -> GroupContextMenu(
            params = popUp.params,
            back = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) },
            openPills = presenter::sendGroupAction,
            goToAlbum = presenter::sendGroupAction,
            sendAction = presenter::sendGroupAction,
            promptDelete = { presenter.sendGroupAction(
                PageAction.DeleteGroup(
                    popUp.params.group
                )
            ) },
            promptLeave = { presenter.sendGroupAction(PageAction.LeaveGroup) },
        )
        is ChatPageState.PopUp.DeleteGroupMedia -> DeleteGroupMediaMenu(
            album = popUp.media,
            back = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) },
            confirm = { presenter.sendGroupAction(PageAction.DeleteGroupMedia) }
        )
        // Shows the same reported_info text as GroupReportedInfo and is dismissed the same way.
        ChatPageState.PopUp.ReplyReportedInfo -> infoPopUp(
            text = stringResource(Res.string.reported_info),
            dismiss = { presenter.sendGroupAction(PageAction.OnPopUpDismiss) }
        )
        // With no pop-up in the state, nothing is drawn over the chat.
        null -> Unit
    }
}
