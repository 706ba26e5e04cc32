package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.salo.platform.navigation.copyToClipboard
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The group actions of the app's API that the group's menus take: reporting a group or a reply,
 * poking, leaving (LeaveInvitationUrlBuilder's path) and deleting a media. A refused request throws.
 */
class GroupActionsApi(private val api: ApiServiceConfig) {
    suspend fun report(group: GroupId) = post("v1/group/" + group.path() + "/report")

    /** guess: the reply's report path, beside its delete and react paths. */
    suspend fun reportReply(reply: GroupReplyId) =
        post("v1/group/" + reply.groupId.path() + "/reply/" + reply.replyId.path() + "/report")

    suspend fun poke(group: GroupId) = post("v1/group/" + group.path() + "/poke")

    suspend fun leave(group: GroupId) = post("v1/group/" + group.path() + "/invitation/leave")

    /** guess: the media's delete path, beside the reply's. */
    suspend fun deleteMedia(media: GroupMediaId) =
        post("v1/group/" + media.groupId.path() + "/media/" + media.mediaId.path() + "/delete")

    private fun GroupId.path() = toString().encodeURLPath()

    private suspend fun post(path: String) {
        val response: HttpResponse = api.httpClient.post(api.baseUrl + path)
        if (!response.status.isSuccess()) throw IllegalStateException("$path answered ${response.status}")
    }
}

fun AppComponent.groupActionsApi(): GroupActionsApi = GroupActionsApi(provideKtorfit())

/** What the reply menu tells its sheet: hide, the reply was reported, or dismiss. */
sealed class ReplyMenuEvent {
    data object HideSheet : ReplyMenuEvent()
    data object Reported : ReplyMenuEvent()
    data object Dismiss : ReplyMenuEvent()
}

/** The reply menu's actions: copy a text reply, delete one's own reply, report another's. */
class GroupReplyContextMenuViewModel(private val scope: CoroutineScope, private val component: AppComponent) {
    val eventFlow = MutableSharedFlow<ReplyMenuEvent>(extraBufferCapacity = 1)

    fun copyText(message: Text2) {
        copyToClipboard(message.message)
        eventFlow.tryEmit(ReplyMenuEvent.HideSheet)
    }

    fun deleteReply(reply: GroupReply) = scope.launch {
        DeleteReplyInteractor(component.groupRepliesRepository()).execute(reply)
        eventFlow.emit(ReplyMenuEvent.Dismiss)
    }

    fun reportReply(reply: GroupReply) = scope.launch {
        Analytics.track(Command.ReportReply(reply))
        if (runCatching { component.groupActionsApi().reportReply(reply.id) }.isSuccess) eventFlow.emit(ReplyMenuEvent.Reported)
        eventFlow.emit(ReplyMenuEvent.HideSheet)
    }
}

fun CoroutineScopeHolder.GroupReplyContextMenuViewModel() = GroupReplyContextMenuViewModel(this, getAppComponent())

/** The delete-group sheet's action: deletes the group (GroupRepository.delete) and says so. */
class GroupMediaRepository(private val scope: CoroutineScope, private val component: AppComponent) {
    private val operations = MutableSharedFlow<ItemState>(extraBufferCapacity = 1)

    fun observeOperation(): SharedFlow<ItemState> = operations

    fun delete(group: Group) = scope.launch {
        if (runCatching { component.provideGroupRepository().delete(group) }.isSuccess) operations.emit(ItemState.Deleted)
    }
}

fun CoroutineScopeHolder.GroupMediaRepository() = GroupMediaRepository(this, getAppComponent())

/** The group menu's actions: save a media, share the group's link, report the group or a media. */
class GroupMediaRepository2(private val scope: CoroutineScope, private val component: AppComponent) {
    val events = MutableSharedFlow<ItemState>(extraBufferCapacity = 1)

    /** guess: replying from the menu has no target of its own here, so it only closes the menu. */
    fun reply(group: Group, media: GroupMedia?) {
        events.tryEmit(ItemState.Deleted)
    }

    /** Hands the media's picture to the system's download manager. */
    fun download(media: GroupMedia) {
        val url = (media.content as? GroupMedia.Content.Image)?.imageUrl ?: return
        val manager = AppContextHolder.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(DownloadManager.Request(Uri.parse(url)))
        events.tryEmit(ItemState.Downloaded)
    }

    fun share(group: Group) = scope.launch {
        runCatching { component.provideGroupSyncRepo().mapToCategory(ShareTarget2.Group(group.id, null, false)) }
            .onSuccess { events.emit(ItemState.ShareLinkGenerated(it)) }
    }

    fun report(group: Group, media: GroupMedia?) = scope.launch {
        if (runCatching { component.groupActionsApi().report(group.id) }.isSuccess) events.emit(ItemState.Reported)
    }
}

fun CoroutineScopeHolder.GroupMediaRepository2() = GroupMediaRepository2(this, getAppComponent())

/** What the delete-media sheet hears back. */
sealed class DeleteMediaEvent {
    data object Deleted : DeleteMediaEvent()
}

/** The delete-media sheet's action: deletes the media on the server. */
class DeleteGroupMediaPresenter(private val scope: CoroutineScope, private val component: AppComponent) {
    val events = MutableSharedFlow<DeleteMediaEvent>(extraBufferCapacity = 1)

    fun delete(media: GroupMedia) {
        scope.launch {
            if (runCatching { component.groupActionsApi().deleteMedia(media.id) }.isSuccess) {
                component.provideGroupUpdateManager().updateGroup(media.id.groupId)
                events.emit(DeleteMediaEvent.Deleted)
            }
        }
    }
}

/** The registry-held group updates (LazyFactory id 0): asking it refetches a group. */
fun AppComponent.provideGroupUpdateManager(): GroupUpdateManager =
    registry.getOrCreate("app.salo.`data`.group.GroupUpdateManager", LazyFactory(this, 0.toByte())) as GroupUpdateManager
