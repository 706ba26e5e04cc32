package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlin.coroutines.Continuation

/*
 * The album's parts that AlbumPresenter names and no file holds: its actions and events, the use
 * cases it is handed, and the jobs and flows of its pipelines (the compiler's lambdas, written as
 * functions in the form the presenter calls them).
 */

/** What the album's page sends its presenter. */
sealed class AlbumAction {
    data object Retry : AlbumAction()
    data class GroupLoaded(val groupData: AlbumState.GroupData) : AlbumAction()
    data object Close : AlbumAction()
    data class PageChanged(val index: Int) : AlbumAction()
    data class ShowMediaMenu(val media: GroupMedia) : AlbumAction()
    data class HandleRemoteMedia(val media: GroupMedia) : AlbumAction()
    data class TypingChanged(val value: TextFieldValue) : AlbumAction()
    data class SendComment(val media: GroupMedia) : AlbumAction()
    data class LikeMedia(val media: GroupMedia, val reaction: GroupReaction.ReactionType) : AlbumAction()
    data class ReactToMedia(val media: GroupMedia, val reaction: GroupReaction.ReactionType) : AlbumAction()
    data object OpenGroup : AlbumAction()
}

/**
 * What the album's presenter tells its page (Close ... Share), and what the album's stack
 * (AlbumRoot) hands its view model (OnLog ... OnOpenSelector): the first commit names both AlbumEvent.
 */
sealed class AlbumEvent {
    data object Close : AlbumEvent()
    data class ShowContextMenu(val params: GroupContextMenuParams) : AlbumEvent()
    data class Navigate(val target: NavigationTarget) : AlbumEvent()
    /** guess: a remote media's share link, which the page hands to the system's share sheet. */
    data class Share(val link: ShareLinkParams) : AlbumEvent()
    data class OnLog(val profile: UserId) : AlbumEvent()
    data class OnReview(val group: AlbumTrack) : AlbumEvent()
    data class OnEditGroup(val detail: TrackGroup) : AlbumEvent()
    data class OnOpenTrack(val group: AlbumTrack) : AlbumEvent()
    data object OnOpenSelector : AlbumEvent()
}

/** A media's share link (v1/share with the media as the memory). */
fun interface ListStateHolder {
    suspend operator fun invoke(group: Group, media: GroupMedia): ShareLinkParams
}

/**
 * The account's reaction to a media. guess: no media reaction route is known, so it is kept in the
 * database's group_media_reactions, as the replies repository keeps a media reply's reactions.
 */
class ReactGroupMediaUseCase(private val storage: ItemStorage, private val observeAccount: ObserveAccount) {
    suspend operator fun invoke(media: GroupMedia, type: GroupReaction.ReactionType, add: Boolean) {
        val item = MediaReactionEntity("${media.id.mediaId}_${media.id.groupId}", observeAccount.current(), type, PlaybackRoute.LOCAL_PUBLISHING)
        if (add) storage.insertItems(listOf(item)) else storage.replaceItems(listOf(item))
    }
}

/** The album's presenter as the graph makes it. */
fun AppComponent.albumPresenter(scope: CoroutineScope, params: AlbumParams, entryPoint: EntryPoint) = AlbumPresenter(
    scope,
    AlbumState(params, entryPoint, AlbumState.GroupData.Loading, TextFieldValue(), null, 0),
    groupInfoRepo(),
    PublishReplyUseCase(groupRepliesRepository()),
    { group, media -> provideGroupSyncRepo().mapToCategory(ShareTarget2.Group(group.id, media.id.mediaId, false)) },
    ReactGroupMediaUseCase(provideAppDatabase().getReplyDao(), provideObserveAccount()),
)

fun AlbumPresenter.sendAction(action: AlbumAction, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AlbumPresenter.sendActionInternal(this@sendAction, action) }

fun SendActionJob(presenter: AlbumPresenter, action: AlbumAction, continuation: Continuation<*>?) = presenter.sendAction(action, continuation)

/** guess: handling a remote media is sharing it: its link goes to the page. */
fun RemoteMediaJob(media: GroupMedia, presenter: AlbumPresenter, loaded: AlbumState.GroupData.Data, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { runCatching { presenter.getShareLink(loaded.group, media) }.onSuccess { presenter.replies.emit(AlbumEvent.Share(it)) } }

/** Sends the typed comment as the account's reply to [media]. */
fun SendCommentJob(state: AlbumState, content: InterestsBase, media: GroupMedia, presenter: AlbumPresenter, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val group = (state.groupData as AlbumState.GroupData.Data).group
    val reply = RareGroupReply(GroupReplyId(GroupId.generate(), group.id), content, Media4(media.id.mediaId, group.id))
    presenter.publishReply.execute(PublishReplyUseCase.Params(reply, PublishReplyUseCase.PublishReplyEntry.GroupObject(group)))
}

fun LikeMediaJob(presenter: AlbumPresenter, media: GroupMedia, reaction: GroupReaction.ReactionType, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { presenter.reactGroupMedia(media, reaction, media.reactions.none { it.type == reaction }) }

fun ReactToMediaJob(presenter: AlbumPresenter, media: GroupMedia, reaction: GroupReaction.ReactionType, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { presenter.reactGroupMedia(media, reaction, true) }

/** The state's projection: where the media the album was opened at stands among the loaded group's media (-1 until then). */
fun StateProjectionFlow(state: Flow<AlbumState>): Flow<Int> = state.map { album ->
    @Suppress("UNCHECKED_CAST")
    val media = ((album.groupData as? AlbumState.GroupData.Data)?.group?.collection?.items() ?: emptyList<GroupMedia>()) as List<GroupMedia>
    media.indexOfFirst { it.id == album.params.mediaId }
}

/** The first place found: the album turns to that page once. */
fun ProjectionFlow(places: Flow<Int>): Flow<Int> = places.filter { it >= 0 }.take(1)

fun ProjectionHandler(presenter: AlbumPresenter): suspend (Int) -> Unit = { AlbumPresenter.sendActionInternal(presenter, AlbumAction.PageChanged(it)) }

fun <T> HandlerFlow(flow: Flow<T>, handler: suspend (T) -> Unit): Flow<T> = flow.onEach(handler)

fun GroupDataFlow(state: Flow<AlbumState>): Flow<AlbumParams> = state.map { it.params }

val GroupKeySelector: (AlbumParams) -> GroupId = { it.groupId }

fun GroupKeyFlow(params: Flow<AlbumParams>): Flow<GroupId> = params.map { it.groupId }

fun LoadGroupTransform(continuation: Continuation<*>?, presenter: AlbumPresenter): suspend (GroupId) -> Flow<GetGroupUseCase.Result> = { presenter.observeGroup(it) }

fun GroupUpdateFlow(groups: Flow<GetGroupUseCase.Result>): Flow<AlbumAction> =
    groups.map { AlbumAction.GroupLoaded(AlbumState.GroupData.Data((it as GetGroupUseCase.Result.Loaded).group)) }

fun GroupUpdateHandler(presenter: AlbumPresenter): suspend (AlbumAction) -> Unit = { AlbumPresenter.sendActionInternal(presenter, it) }

fun GroupErrorHandler(presenter: AlbumPresenter, continuation: Continuation<*>?): suspend FlowCollector<AlbumAction>.(Throwable) -> Unit =
    { AlbumPresenter.sendActionInternal(presenter, AlbumAction.GroupLoaded(AlbumState.GroupData.Error)) }

fun ErrorHandlingFlow(flow: Flow<AlbumAction>, handler: suspend FlowCollector<AlbumAction>.(Throwable) -> Unit): Flow<AlbumAction> = flow.catch(handler)

/*
 * The album's stack (AlbumRoot.kt) and its page (AlbumPageKt.kt, with AlbumPagePresenter): their
 * destinations, view model, actions, events and the page's callbacks, which the first commit names
 * and no file holds. AlbumRoot names the page's callbacks' types by other names: AlbumTrack is the
 * group and TrackGroup the chat's target.
 */
typealias AlbumTrack = Group
typealias TrackGroup = NavigationTarget

/** The album's pages: the album itself, then what its callbacks open over it. */
sealed class AlbumDestination {
    data object Main : AlbumDestination()
    /** The media picker on the album's group. */
    data class Exchange(val tracks: AlbumTrack) : AlbumDestination()
    data class EditGroup(val group: AlbumTrack) : AlbumDestination()
    data class Detail(val detail: TrackGroup) : AlbumDestination()
    data class Profile(val profile: UserId) : AlbumDestination()
}

sealed class AlbumEffect {
    data object Close : AlbumEffect()
}

/** The album's stack: its page first; the page's callbacks push the other pages, and back pops them or closes the album. */
class AlbumViewModel(params: AlbumParams) {
    val state = MutableStateFlow(AlbumRootState(params, NavigatorStore.create(AlbumDestination.Main)))
    val effects = MutableSharedFlow<AlbumEffect>(extraBufferCapacity = 1)

    fun onEvent(event: AlbumEvent) {
        val page = when (event) {
            is AlbumEvent.OnLog -> AlbumDestination.Profile(event.profile)
            is AlbumEvent.OnReview -> AlbumDestination.Exchange(event.group)
            is AlbumEvent.OnEditGroup -> AlbumDestination.Detail(event.detail)
            is AlbumEvent.OnOpenTrack -> AlbumDestination.EditGroup(event.group)
            else -> null
        }
        val root = state.value
        when {
            page != null -> state.value = root.copy(navigator = root.navigator.push(page, TransitionStyle.SLIDE))
            root.navigator.navItems.size > 1 -> state.value = root.copy(navigator = root.navigator.pop())
            else -> effects.tryEmit(AlbumEffect.Close)
        }
    }
}

val AlbumRootState.page: NavigatorStore get() = navigator
val AlbumRootState.data: AlbumParams get() = params

@Composable
fun <T : Any> rememberRetained(key: Any?, factory: (AppComponent, CoroutineScope) -> T): T = rememberPresenter(key, factory)

/** The album's stack's pages, each with its registry (the navigator item's). */
@Composable
fun PageHost(navigator: NavigatorStore, onClose: () -> Unit, content: @Composable (NavigatorItem) -> Unit) =
    navigator.PresentScreens(onClose, content)

/** The album's exchange page: the home's media picker on the album's group, as the chat opens it. */
@Composable
fun ExchangeRoot(destination: NavDestination.ExchangeDestination, close: () -> Unit, openDetail: () -> Unit) =
    MediaPickerRoot(NavDestination.BottomBar.BottomBarEntry.DefaultEntry, { openDetail() }, {}, close, {}, destination)

object ExchangeDestination {
    fun Picks(picks: AlbumTrack) = NavDestination.ExchangeDestination(group = picks)
}

typealias GroupAppearanceEvent = SetGroupAppearanceParams
typealias GroupAppearanceMode = SetGroupMode

@Composable
fun SetGroupAppearancePage(store: StateStore, event: GroupAppearanceEvent, close: () -> Unit) =
    SetGroupAppearancePage(store, params = event, close = close)

@Composable
fun ProfileRoot(profile: UserId, entryPoint: ProfileEntryPoint, close: () -> Unit) = ProfileRoot(profile.value, entryPoint, null, close)

/** What the album's page sends its presenter. */
sealed class AlbumPageAction {
    data class DeleteMedia(val media: GroupMedia) : AlbumPageAction()
    data class DeleteAlbum(val group: Group) : AlbumPageAction()
    data class LeaveAlbum(val group: Group) : AlbumPageAction()
    data object ReportInfo : AlbumPageAction()
    data class OpenContextMenu(val params: GroupContextMenuParams) : AlbumPageAction()
    data object Dismiss : AlbumPageAction()
    data class ShowError(val value: Throwable) : AlbumPageAction()
}

/** What the album's page takes from its presenter: a rename of the group, or its close. */
abstract class AlbumPageEvent {
    data class ChangeName(val group: Group) : AlbumPageEffect()
    data object Close : AlbumPageEffect()
}

/** The album page presenter's effects: the page's events and its errors. Nothing to dismiss closes the page. */
abstract class AlbumPageEffect : AlbumPageEvent() {
    data class ShowError(val value: Throwable) : AlbumPageEffect()

    companion object {
        val NothingToDismiss get() = AlbumPageEvent.Close
    }
}

val AlbumPagePresenter.stateFlow get() = state

// The page's callbacks, each remembered with the presenter (the compiler's lambdas, written as functions).
typealias DeleteAlbumPopUpAction = (GroupContextMenuParams) -> Unit
typealias DeleteMediaParamsAction = (Group) -> Unit

fun ContextMenuAction(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }
fun DeleteAlbumPopUpAction(presenter: AlbumPagePresenter): DeleteAlbumPopUpAction = { presenter.dispatch(AlbumPageAction.OpenContextMenu(it)) }
fun LeaveAlbumPopUpAction(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.ReportInfo) }
fun DeleteMediaParamsAction(presenter: AlbumPagePresenter): DeleteMediaParamsAction = { presenter.dispatch(AlbumPageAction.LeaveAlbum(it)) }
fun GroupContextMenuParams(presenter: AlbumPagePresenter): (Group) -> Unit = { presenter.dispatch(AlbumPageAction.DeleteAlbum(it)) }
fun ValidReportsCallback(presenter: AlbumPagePresenter): (GroupMedia) -> Unit = { presenter.dispatch(AlbumPageAction.DeleteMedia(it)) }
fun ScopeHolder(presenter: AlbumPagePresenter, popUp: AlbumPageState.PopUp.AlbumContextMenu): () -> Unit =
    { presenter.effects.tryEmit(AlbumPageEvent.ChangeName(popUp.params.group)) }
fun StateHolder2(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }
fun ReportedInfoClose(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }
fun DeleteAlbumAction(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }
fun LeaveAlbumAction(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }
fun DeleteMediaAction(presenter: AlbumPagePresenter): () -> Unit = { presenter.dispatch(AlbumPageAction.Dismiss) }

/** The page's restart: it runs AlbumPage again with the same arguments. */
class AlbumPageRestart(
    private val store: StateStore,
    private val params: AlbumParams,
    private val entryPoint: EntryPointType,
    private val openProfile: (UserId) -> Unit,
    private val openAddMedia: (Group) -> Unit,
    private val openChat: (NavigationTarget) -> Unit,
    private val changeName: (Group) -> Unit,
    private val close: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AlbumPage(store, params, entryPoint, openProfile, openAddMedia, openChat, changeName, close, composer, updateChangedFlags(changed or 1))
}
