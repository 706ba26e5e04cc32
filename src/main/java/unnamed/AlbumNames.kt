package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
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
    data class TypingChanged(val value: TextValue) : AlbumAction()
    data class SendComment(val media: GroupMedia) : AlbumAction()
    data class LikeMedia(val media: GroupMedia, val reaction: GroupReaction.ReactionType) : AlbumAction()
    data class ReactToMedia(val media: GroupMedia, val reaction: GroupReaction.ReactionType) : AlbumAction()
    data object OpenGroup : AlbumAction()
}

/** What the album's presenter tells its page. */
sealed class AlbumEvent {
    data object Close : AlbumEvent()
    data class ShowContextMenu(val params: GroupContextMenuParams) : AlbumEvent()
    data class Navigate(val target: NavigationTarget) : AlbumEvent()
    /** guess: a remote media's share link, which the page hands to the system's share sheet. */
    data class Share(val link: ShareLinkParams) : AlbumEvent()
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
fun AppComponent.albumPresenter(scope: CoroutineScope, params: AlbumParams, entryPoint: EntryPoint2) = AlbumPresenter(
    scope,
    AlbumState(params, entryPoint, AlbumState.GroupData.Loading, TextValue(), null, 0),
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
