/*
 * Folds album actions into an AlbumState and publishes it as a StateFlow. Actions from sendAction
 * go through a scan. Some actions change the state. Others emit one-off events on replies or
 * launch jobs for remote media, likes, reactions and comments. observeGroups feeds group loads
 * from the state back in as further work, and the init block also hands a distinct projection of
 * the state to a handler.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AlbumPresenter(
    val scope: CoroutineScope,
    initialState: AlbumState,
    val observeGroup: GetGroupUseCase,
    val publishReply: PublishReplyUseCase,
    val getShareLink: ListStateHolder,
    val reactGroupMedia: ReactGroupMediaUseCase
) {
    /**
     * This flow has no buffer, so emit suspends until the scan's collector takes the action; that
     * is why sendAction launches a coroutine instead of emitting directly.
     */
    val actions = MutableSharedFlow<AlbumAction>()
    /**
     * The fold emits events with tryEmit, which never suspends. The one extra slot holds a single
     * pending event for a slow collector; if that slot is already full, tryEmit returns false and
     * the event is not delivered.
     */
    val replies = MutableSharedFlow<AlbumEvent>(extraBufferCapacity = 1)
    val replyFlow: SharedFlow<AlbumEvent> = this.replies.asSharedFlow()
    val state: StateFlow<AlbumState>

    init {
        // Folds every incoming action into the current album state.
        val stateUpdates = this.actions.scan(initialState) { state, action ->
            if (action == AlbumAction.Retry) {
                // Retry only reloads after a failed load. For example, Retry while Loading falls
                // through to the final line and leaves the state as it is.
                if (state.groupData is AlbumState.GroupData.Error) {
                    // This starts a fresh group-loading pipeline before the state moves to
                    // Loading.
                    this@AlbumPresenter.observeGroups()
                    return@scan state.copy(groupData = AlbumState.GroupData.Loading)
                }
            } else if (action is AlbumAction.GroupLoaded) {
                return@scan state.copy(groupData = action.groupData)
            } else if (action is AlbumAction.Close) {
                this@AlbumPresenter.replies.tryEmit(AlbumEvent.Close)
            } else if (action is AlbumAction.PageChanged) {
                return@scan state.copy(currentPageIndex = action.index)
            } else if (action is AlbumAction.ShowMediaMenu) {
                val media = action.media
                // The menu opens only for remote media once group data has loaded; any other case
                // changes nothing.
                if (media.source == PlaybackRoute.REMOTE) {
                    val loaded = state.groupData as? AlbumState.GroupData.Data
                    if (loaded != null) {
                        val entryPoint = GroupContextMenuParams.EntryPoint.Album(media)
                        val group = loaded.group
                        val params = GroupContextMenuParams(group, entryPoint)
                        this@AlbumPresenter.replies.tryEmit(AlbumEvent.ShowContextMenu(params))
                    }
                }
            } else if (action is AlbumAction.HandleRemoteMedia) {
                val media = action.media
                if (media.source == PlaybackRoute.REMOTE) {
                    val groupData = state.groupData
                    val loaded = groupData as? AlbumState.GroupData.Data
                    if (loaded != null) {
                        this@AlbumPresenter.scope.launch(block = RemoteMediaJob(media, this@AlbumPresenter, loaded, null))
                    }
                }
            } else if (action is AlbumAction.TypingChanged) {
                return@scan state.copy(typingComment = action.value)
            } else if (action is AlbumAction.SendComment) {
                val messageReference = action.media
                // The text is trimmed and blank becomes null. For example, "  " sends nothing and
                // leaves the typed text in place.
                val text = state.typingComment.text.trim().toString().ifEmpty { null }
                if (text != null) {
                    val contentText = Text2(text)
                    // Sending runs in AppCoroutineScope.instance rather than in this presenter's
                    // scope.
                    AppCoroutineScope.instance.launch(
                        block = SendCommentJob(state, contentText, messageReference, this@AlbumPresenter, null)
                    )
                    // The input field is cleared, and the sent text is recorded together with its
                    // media.
                    return@scan state.copy(
                        typingComment = TextFieldValue(),
                        lastSentComment = AlbumState.LastSentComment(text, messageReference)
                    )
                }
            } else if (action is AlbumAction.LikeMedia) {
                val likeAction = action
                this@AlbumPresenter.scope.launch(
                    block = LikeMediaJob(this@AlbumPresenter, likeAction.media, likeAction.reaction, null)
                )
            } else if (action is AlbumAction.ReactToMedia) {
                val reactionAction = action
                this@AlbumPresenter.scope.launch(
                    block = ReactToMediaJob(this@AlbumPresenter, reactionAction.media, reactionAction.reaction, null)
                )
            } else if (action is AlbumAction.OpenGroup) {
                val loaded = state.groupData as? AlbumState.GroupData.Data
                if (loaded != null) {
                    this@AlbumPresenter.replies.tryEmit(AlbumEvent.Navigate(NavigationTarget.GroupTarget(loaded.group)))
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            // Actions that only emit events or launch jobs return the state unchanged.
            state
        }
        // Eagerly starts collecting at once, so actions are folded even before anything
        // subscribes; initialState is the first value.
        this.state = stateUpdates.stateIn(this.scope, SharingStarted.Eagerly, initialState)
        // This must run after state is assigned, because observeGroups reads this.state.
        this.observeGroups()
        val distinctProjection = AwaitHelpers.distinct(StateProjectionFlow(this.state))
        val projections = ProjectionFlow(distinctProjection)
        val handler = ProjectionHandler(this)
        AwaitHelpers.launchIn(this.scope, HandlerFlow(projections, handler))
    }

    fun observeGroups() {
        // The group stream is derived from the state and filtered by GroupKeySelector. Failures
        // are routed to GroupErrorHandler.
        val groupKeys = AwaitHelpers.distinctBy(GroupDataFlow(this.state), GroupKeySelector)
        val groups = AwaitHelpers.switchLatest(GroupKeyFlow(groupKeys), LoadGroupTransform(null, this))
        val updates = GroupUpdateFlow(groups)
        val handler = GroupUpdateHandler(this)
        val handled = HandlerFlow(updates, handler)
        val errorHandler = GroupErrorHandler(this, null)
        val guarded = ErrorHandlingFlow(handled, errorHandler)
        AwaitHelpers.launchIn(this.scope, guarded)
    }

    fun sendAction(action: AlbumAction) {
        // Callers can send from non-suspending code; the launched job emits into actions through
        // sendActionInternal.
        this.scope.launch(block = SendActionJob(this, action, null))
    }

    companion object {
        @JvmStatic
        suspend fun sendActionInternal(presenter: AlbumPresenter, action: AlbumAction) {
            presenter.actions.emit(action)
        }
    }
}
