/*
 * Turns chat page events into a new ChatPageState through one reducer, and sends one-off
 * navigation requests through a separate effects flow. dispatch emits each event into actions from
 * a coroutine launched in scope. ReducingFlow is given actions, the reducer and the initial state,
 * and its output is shared eagerly as state. Branches that navigate emit an effect first and then
 * return a state with the pop-up cleared.
 */
package unnamed

class ChatPagePresenter(val scope: CoroutineScopeHolder, initialState: ChatPageState) {

    val actions: MutableSharedFlow<GroupEvent> = ChannelFactory.create<GroupEvent>()
    private val effects = ChannelFactory.create<NavigationAction>(capacity = 1)

    private val reducer: suspend (ChatPageState, GroupEvent) -> ChatPageState = { state, action ->
        when (action) {
            is GroupEvent.SelectTab -> state.copy(tab = action.tab)
            is GroupEvent.OpenReplyContextMenu -> state.copy(popUp = ChatPageState.PopUp.ReplyContextMenu(action.params))
            is GroupEvent.OnReplyReported -> state.copy(popUp = ChatPageState.PopUp.ReplyReportedInfo)
            is GroupEvent.OpenGroupContextMenu -> state.copy(popUp = ChatPageState.PopUp.GroupContextMenu(action.params))
            is GroupEvent.OnGroupReported -> state.copy(popUp = ChatPageState.PopUp.GroupReportedInfo)
            is GroupEvent.OpenLeaveGroupPopUp -> state.copy(popUp = ChatPageState.PopUp.LeaveGroup(action.group))
            is GroupEvent.OpenDeleteGroupPopUp -> state.copy(popUp = ChatPageState.PopUp.DeleteGroup(action.group))
            is GroupEvent.OpenDeleteGroupMediaPopUp -> state.copy(
                popUp = ChatPageState.PopUp.DeleteGroupMedia(action.media),
            )

            is GroupEvent.ChangeGroupName -> {
                // The navigation effect is emitted from inside the reducer, while this event is
                // being reduced; the pop-up is then cleared.
                effects.emitNow(
                    NavigationAction.ChangeName(
                        group = action.group,
                    ),
                )
                state.copy(popUp = null)
            }
            is GroupEvent.OpenGroupRecap -> {
                effects.emitNow(
                    NavigationAction.OpenRecap(params = action.params),
                )
                state.copy(popUp = null)
            }

            // Back undoes the page one layer at a time. With a non-CHAT tab and a pop-up open, the
            // first Back returns to CHAT, the second clears the pop-up, and only the third emits
            // Close, leaving the state unchanged.
            GroupEvent.OnBack -> {
                when {
                    state.tab != ChatPageState.Tab.CHAT -> state.copy(tab = ChatPageState.Tab.CHAT)
                    state.popUp != null -> state.copy(popUp = null)
                    else -> {
                        effects.emitNow(
                            NavigationAction.Close,
                        )
                        state
                    }
                }
            }
        }
    }

    private val internalState =
        ReducingFlow(
            initialState = initialState,
            events = actions,
            reducer = reducer,
        )

    val state: StateFlow<ChatPageState> = internalState.shareAsState(scope, SharingMode.Eager, initialState)
    val effectFlow: SharedFlow<NavigationAction> = effects.readOnly()

    /**
     * Returns without waiting, because the emit runs in a job launched from scope.
     */
    fun dispatch(action: GroupEvent) {
        scope.launchJob {
            actions.emitNow(action)
        }
    }
}
