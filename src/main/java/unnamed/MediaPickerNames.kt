package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.salo.platform.work.android.PublishMediaWorker
import java.io.File
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/*
 * The media picker (AddMediaToGroupPresenter with MediaPickerMediaPreview, MediaPickerGroups and
 * MediaPickerCamera): its state, the media it shows, and the names its files give the graph's parts.
 * The first commit's AddMediaToGroupState.kt is another version's state (the decompiled
 * AddMediaToGroupScreen's), which stays out; this version's state is written from its files' calls.
 */

/** The picker's state, as AddMediaToGroupPresenter folds it and the picker's composables read it. */
data class AddMediaToGroupState(
    val entryPoint: NavDestination,
    val category: PhotoCategory,
    /** The loaded media of each category, by the category's class. */
    val cursors: PersistentMap<KClass<out PhotoCategory>, MediaData>,
    val selectedImages: Set<PhotoImage>,
    val caption: TextFieldValue,
    val groupsState: GroupsState,
    val selectedGroupId: GroupId?,
    /** The device's newest photo (the gallery button's picture). */
    val lastMedia: MediaItem?,
    val isInProcess: Boolean,
    val isGroupLocked: Boolean,
    val shouldShowAnimationTip: Boolean,
    val popUp: PopUp,
) {
    /** The current category's media; empty until it is loaded. */
    val mediaData: MediaData get() = cursors[category::class] ?: MediaData(category, null, emptyList(), 0)

    val imageCount: Int get() = mediaData.items.size

    /** Where the picker's media come from. */
    sealed class PhotoCategory {
        /** The camera; a new [takePhotoTimestampMs] takes a photo, [item] is the one taken. */
        data class Camera(val takePhotoTimestampMs: Long? = null, val item: PhotoImage? = null) : PhotoCategory()

        /** Photos picked in the system's photo picker. */
        data class NativeGallery(val items: List<PhotoImage>) : PhotoCategory()

        /** The device's photos taken around [takenAt]. */
        data class Around(val takenAt: Long) : PhotoCategory()

        /** Photos from anywhere in the device's gallery. */
        data object Random : PhotoCategory()
    }

    /** One media of a category, at [index] in its list. */
    data class PhotoImage(val index: Int, val media: MediaItem)

    sealed class GroupsState {
        data class All(val groups: List<Group>) : GroupsState()
        data class Single(val group: Group) : GroupsState()
        data object Loading : GroupsState()
        data object Error : GroupsState()
    }

    sealed class PopUp {
        data object None : PopUp()
        data object AnimationTip : PopUp()
    }

    companion object {
        /**
         * A new picker's state. guess: the home's tab (a bottom-bar entry) opens on the camera, a
         * lock or exchange entry on its one group.
         */
        fun initial(entryPoint: NavDestination): AddMediaToGroupState {
            val group = (entryPoint as? NavDestination.LockDestination)?.group ?: (entryPoint as? NavDestination.ExchangeDestination)?.group
            return AddMediaToGroupState(
                entryPoint, PhotoCategory.Camera(), persistentMapOf(), emptySet(), TextFieldValue(),
                if (group != null) GroupsState.Single(group) else GroupsState.Loading, group?.id, null,
                isInProcess = false, isGroupLocked = false, shouldShowAnimationTip = false, popUp = PopUp.None,
            )
        }
    }
}

/** A category's media: the cursor they were read from (none for the camera's and the picked ones) and the one in front. */
data class MediaData(
    val category: AddMediaToGroupState.PhotoCategory,
    val cursor: Cursor?,
    val items: List<AddMediaToGroupState.PhotoImage>,
    val currentIndex: Int,
) {
    val selectedItem: AddMediaToGroupState.PhotoImage? get() = items.getOrNull(currentIndex)
}

/** A row of the device's media store (MediaStoreUtils.readMediaItem). */
sealed class MediaItem {
    abstract val uri: String

    data class Image(val id: Long, override val uri: String, val dateTaken: Long?) : MediaItem()

    data class Video(val id: Long, override val uri: String, val durationMs: Long) : MediaItem()
}

/** The media store's media types, as MediaStoreUtils names them. */
typealias MediaType = MediaType3

/** IndicatorContent's names: the picker's state and the camera's photo. */
typealias ProgressIndicatorData = AddMediaToGroupState
typealias Photo = MediaItem?

val AddMediaToGroupState.state: AddMediaToGroupState get() = this

/** The picker's actions under the names the presenter reads their values by. */
val ScreenAction.GroupsUpdate.groupsState: AddMediaToGroupState.GroupsState get() = state
val ScreenAction.MediaLoaded.mediaData: MediaData? get() = data
val ScreenAction.SwitchSelection.item: AddMediaToGroupState.PhotoImage get() = image
val ScreenAction.NavigateTo.item: AddMediaToGroupState.PhotoImage get() = image
val ScreenAction.SelectCameraPhoto.media: MediaItem get() = image
val ScreenAction.TipStatusReceived.shouldShowTip: Boolean get() = shouldShow

/** The picker's clock. */
object AppClock {
    fun current(): AppClock = this

    fun now(): Long = Clock.System.now().toEpochMilliseconds()

    fun nowMillis(): Long = now()
}

fun uriToString(uri: Uri): String = uri.toString()

fun AppDispatchers.getDefaultValue(): CoroutineDispatcher = io

/** The object graph, as the presenter finds it (ComponentHolder.get() as MediaPickerComponent). */
object ComponentHolder {
    fun get(): Any = getAppComponent()
}

typealias MediaPickerComponent = AppComponent

/** The device's media store, read through the graph's media-store queries. */
fun AppComponent.mediaStore(): MediaStoreQuery = MediaStoreQuery(application, EventChannelFactory(application))

/**
 * The device's newest media of [types], again each time the media store changes; none while it
 * holds none.
 */
fun MediaStoreQuery.observeLatest(types: List<MediaType>): Flow<MediaItem> = callbackFlow {
    val resolver = (primary as android.content.Context).contentResolver
    suspend fun latest() = (queryCursor(types, 0L..Long.MAX_VALUE, NoAlbumExclusion, SortOrder.DESC, 1) as? Success)
        ?.let { (it.value as Cursor?)?.use { cursor -> if (cursor.moveToNext()) readMediaItem(cursor) else null } }
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            this@callbackFlow.launch { send(latest()) }
        }
    }
    resolver.registerContentObserver(MediaContentQuery.filesUri, true, observer)
    send(latest())
    awaitClose { resolver.unregisterContentObserver(observer) }
}.filterNotNull()

/**
 * The media of [category]: the camera's photo, the picked photos, or the device's photos read from
 * the media store. guess: the random photos are 20 of the newest 500, the ones around a time those
 * taken within a day of it, oldest first.
 */
suspend fun MediaStoreQuery.load(category: AddMediaToGroupState.PhotoCategory): MediaData? {
    val (range, order, limit) = when (category) {
        is AddMediaToGroupState.PhotoCategory.Camera -> return MediaData(category, null, listOfNotNull(category.item), 0)
        is AddMediaToGroupState.PhotoCategory.NativeGallery -> return MediaData(category, null, category.items, 0)
        is AddMediaToGroupState.PhotoCategory.Around -> Triple((category.takenAt - DAY_MS)..(category.takenAt + DAY_MS), SortOrder.ASC, null)
        AddMediaToGroupState.PhotoCategory.Random -> Triple(0L..Long.MAX_VALUE, SortOrder.DESC, 500)
    }
    val cursor = (queryCursor(listOf(MediaType.IMAGE), range, NoAlbumExclusion, order, limit) as? Success)?.value as Cursor?
        ?: return null
    val media = buildList { while (cursor.moveToNext()) readMediaItem(cursor)?.let(::add) }
    val shown = if (category == AddMediaToGroupState.PhotoCategory.Random) media.shuffled().take(20) else media
    return MediaData(category, cursor, shown.mapIndexed { index, item -> AddMediaToGroupState.PhotoImage(index, item) }, 0)
}

private const val DAY_MS = 24 * 60 * 60 * 1000L

/**
 * The groups the picker offers: the account's groups, fetched as the inbox fetches them (the first
 * page of v1/group/participated, saved locally).
 */
suspend fun PickerGroupsProvider.get(): Result<List<Group>> =
    runCatching { inboxProvider.repository.participated(InboxPresenter.GROUPS_PAGE_SIZE, null) }
        .onFailure { if (it is CancellationException) throw it }

/** The group observer's answer for one group: its flow, each value the group or why it can't be had. */
operator fun GroupFlows.invoke(request: GroupFlows.Request): Result<Flow<Result<Group>>> = runCatching {
    when (request) {
        is GroupFlows.Request.ById -> this(request.id).map { Result.success(it) }.catch { emit(Result.failure(it)) }
    }
}

/** The group lock the picker's group pager follows. guess: a lock entry keeps the picker on its group. */
class ObserveIsGroupLocked(entryPoint: NavDestination) {
    val flow: Flow<Boolean> = flowOf(entryPoint is NavDestination.LockDestination)
}

private val MEDIA_PICKER_TIP_SHOWN = booleanPreferencesKey("media_picker_tip_shown")

/** Whether the picker's swipe tip is still to be shown (guess: until it has been, kept in the memories' local store). */
class ShouldShowMediaPickerTip(private val store: GroupMediaPublishLocalStore) {
    val flow: Flow<Boolean> = store.store.dataStore.data.map { it[MEDIA_PICKER_TIP_SHOWN] != true }
}

/** Notes that the picker's swipe tip has been shown. */
class MediaPickerTipShown(private val store: GroupMediaPublishLocalStore) {
    suspend operator fun invoke() {
        store.store.dataStore.edit { it[MEDIA_PICKER_TIP_SHOWN] = true }
    }
}

/** The picker's analytics events. */
sealed class MediaPickerEvent : AnalyticsEvent {
    data object PublishClicked : MediaPickerEvent()
    data object CameraClosed : MediaPickerEvent()
}

sealed class MemoryEvent : AnalyticsEvent {
    /** A media of [media] was published to [group]. */
    data class MemoryReplyPublish(val group: Group, val media: MediaPost) : MemoryEvent()
}

fun NavDestination.analyticsName(): String = route()

val NavDestination.ExchangeDestination.destination: NavDestination? get() = initialEntryPoint

/** guess: no file keeps a group's streak; the group's flags may hold it. */
fun Group.streak(): Int = (flags["streak"] as? Number)?.toInt() ?: 0

/** One media the picker publishes to a group: its ids, the media, its caption, when it was taken and its analytics. */
data class MediaPost(
    val key: PostKey,
    val mediaItem: MediaItem,
    val caption: GroupMedia.Caption?,
    val createdAt: Long,
    val params: Map<String, String>,
)

typealias MediaItemRef = MediaPost
typealias PublishGroupMedia = PublishGroupUseCase

/** The key of a post the picker makes: its new id and its group (the third part, a reply's target, stays unset). */
@Suppress("UNUSED_PARAMETER")
fun PostKey(postId: GroupId, groupId: GroupId, replyTo: Any?): PostKey = PostKey(postId, groupId)

object PostCaption {
    typealias Text = GroupMedia.Caption
}

suspend fun GroupMediaPublishLocalStore.markMediaPublished(mediaUrl: String) {
    mediaPublished(mediaUrl)
}

/**
 * The data side of a media publish (GroupMediaRepository.add, which PublishGroupUseCase runs):
 * each picked media is copied into the app's files (MediaCopyUseCase), so the upload reads it
 * after the picker's access to it has ended; the publish goes to PublishMediaWorker through its
 * argument file (RemotePublisher.Params: the media, the group); the group comes back with the new
 * media, local until the worker has published them. guess: [isOnboarding] changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun GroupMediaRepository.add(group: Group, media: List<MediaPost>, isOnboarding: Boolean): Group {
    val component = getAppComponent()
    val app = component.application
    val folder = File(app.filesDir, "publish").apply { mkdirs() }
    val copy = MediaCopyUseCase(app)
    val added = media.map { post ->
        val file = File(folder, "${post.key.postId}.jpg")
        val local = Uri.fromFile(file).toString()
        copy(MediaCopyUseCase.Params(post.mediaItem.uri, local)).getOrThrow()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
        val takenAt = (post.mediaItem as? MediaItem.Image)?.dateTaken
        GroupMedia(
            GroupMediaId(post.key.postId, group.id), null,
            GroupMedia.Content.Image(local, bounds.outWidth, bounds.outHeight, takenAt),
            emptySet(), null, post.caption, post.createdAt, null, PlaybackRoute.LOCAL_PUBLISHING,
        )
    }
    val handler = WorkArgumentHandler(app, component.provideJsonCodec())
    val id = UUID.randomUUID().toString()
    handler.fileFor(id).writeText(handler.json.encodeToString(RemotePublisher.Params.serializer(), RemotePublisher.Params(id, added, setOf(group.id))))
    component.provideWorkManager().enqueue(OneTimeWorkRequestBuilder<PublishMediaWorker>().setInputData(workDataOf("id_params" to id)).build())
    @Suppress("UNCHECKED_CAST")
    return group.copy(collection = ItemCollection(group.collection.items() as List<GroupMedia> + added, null))
}

/** MediaCopyUseCase's copy: the bytes at the source URI written to the destination URI. */
class MediaCopyTask(
    private val useCase: MediaCopyUseCase,
    private val params: MediaCopyUseCase.Params,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolver: ContentResolver = useCase.context.contentResolver
        val input = requireNotNull(resolver.openInputStream(Uri.parse(params.srcUri))) { "Can't read ${params.srcUri}" }
        input.use { source -> requireNotNull(resolver.openOutputStream(Uri.parse(params.dstUri))).use { source.copyTo(it) } }
    }
}
