/*
 * Runs many unrelated app operations through a single use case, chosen by a branch code fixed at
 * construction. Each secondary constructor pairs a typed source and target with one code. dispatch
 * then casts the incoming parameter and the two collaborators to the types that code expects.
 * Several helpers check branch again, so one method serves two codes with different collaborators.
 * Results of other use cases arrive as Outcome: Success is unwrapped, and Failure is mostly
 * rethrown. Pairing a code with the wrong parameter or collaborator type ends in a
 * ClassCastException at the first cast.
 */
package unnamed

import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.salo.YopeApplication
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

/**
 * source and target are stored untyped and re-cast on every use, so their real types are set only
 * by the constructor that chose branch.
 */
class AppSyncTaskHandler(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    /**
     * Code 28 falls to dispatch's else, importFriends, where target is a second handler run with a
     * newly added friend's id.
     */
    constructor(source: FriendsStore, target: AppSyncTaskHandler) : this(source, target, 28)

    /**
     * Code 2 takes the refresh path of cleanUpGroups.
     */
    constructor(source: FriendsStore, target: FlagUseCase) : this(source, target, 2)

    /**
     * Code 8 takes the conversation-members path of resolveMembers.
     */
    constructor(source: ConversationUseCase?, target: FriendsStore) : this(source, target, 8)

    /**
     * Code 21 tracks a share and launches the share work.
     */
    constructor(source: GroupRepository, target: ShareSheetController) : this(source, target, 21)

    /**
     * Code 0 takes the parse-and-blur-hash path of handleSyncPayload.
     */
    constructor(source: GroupRepository, target: BlurHashTask) : this(source, target, 0)

    constructor(source: ObservableEvent, target: PostRepository) : this(source, target, 7)

    /**
     * Code 10 takes the data_sync JSON path of handleSyncPayload.
     */
    constructor(source: Json, target: MultiTaskRunner) : this(source, target, 10)

    constructor(source: WorkLocalStore, target: MultiTaskRunner) : this(source, target, 11)

    /**
     * Code 19 takes the selection path of resolveAudioUri.
     */
    constructor(source: MusicPickerStore, target: RoomConnector) : this(source, target, 19)

    constructor(source: SearchRepository?, target: CachingFetcher) : this(source, target, 26)

    constructor(source: RoomConnector, target: BackendRegistry) : this(source, target, 9)

    constructor(source: RoomConnector, target: ThrottledEventForwarder) : this(source, target, 18)

    constructor(source: SyncRepository, target: ShareSheetController) : this(source, target, 22)

    /**
     * Code 17 takes the download-and-cache path of resolveAudioUri.
     */
    constructor(source: YopeApplication?, target: CachingFetcher) : this(source, target, 17)

    constructor(source: YopeApplication?, target: RoomConnector) : this(source, target, 13)

    constructor(source: Set<*>, target: ContactsUseCase) : this(source, target, 25)

    /**
     * dependency is accepted but never stored; code 20 runs the group-deletion path of
     * cleanUpGroups.
     */
    constructor(dependency: CleanupDependency?, source: SchemaPreferences, target: GroupDao) : this(source, target, 20)

    /**
     * The when expression is exhaustive only because of else, so any code not listed, including
     * 28, runs importFriends. Codes 8 and 14 both reach resolveMembers, and codes 2 and 20 both
     * reach cleanUpGroups. Inside those methods branch selects the path.
     */
    override suspend fun dispatch(param: Any): Any? {
        return when (branch.toInt()) {
            0 -> handleSyncPayload(param as Map<*, *>)
            1 -> uploadAvatar(param as RareSchool)
            2 -> {
                param as Unit
                cleanUpGroups()
            }
            3 -> deliverEvent(param as GroupMediaId)
            4 -> forwardEvent(param as RequestParams2)
            5 -> scheduleExpirations(param as List<*>)
            6 -> fetchAuthToken(param as DeviceId)
            7 -> {
                val ids = param as Set<*>
                val updates = (source as ObservableEvent).updates
                y06.c(FlowMapper(updates, 15), FeedBlock(null, this, ids, 1))
            }
            8 -> resolveMembers((param as StringValue).value)
            9 -> saveRecentItem(param as StickerItem)
            10 -> handleSyncPayload(param as Map<*, *>)
            11 -> saveEntry(param as SavedEntry)
            12 -> observePostMedia(param as PostKey)
            13 -> {
                val request = param as VideoExportRequest
                // The export runs on DispatcherProvider.background rather than the caller's
                // dispatcher, and dispatch returns whatever the block yields.
                withContext(DispatcherProvider.background, ExportVideoBlock(24, null, request, this, false))
            }
            14 -> resolveMembers((param as StringValue).value)
            15 -> renderImage(param as ImageUploadRequest)
            16 -> uploadTempFile(param as FileUploadRequest)
            17 -> resolveAudioUri(param as MediaTrack)
            18 -> uploadTicket(param as PostDraftRequest)
            19 -> resolveAudioUri(param as MediaTrack)
            20 -> {
                param as Unit
                cleanUpGroups()
            }
            21 -> {
                val request = param as GroupParams
                val group = request.group
                val item = request.item
                // Only media shares carry a GroupMedia into the analytics event; all other kinds
                // record null.
                val media: GroupMedia? = when (item) {
                    is GroupShareItem -> null
                    is MediaShareItem -> item.media
                    is TextShareItem, is MembersShareItem -> null
                }
                // GroupShareItem is matched by equality, not by type, so it is used as a single
                // object here.
                val kind = when (item) {
                    GroupShareItem -> "group"
                    is MediaShareItem -> "media"
                    is TextShareItem -> "text"
                    is MembersShareItem -> "list_of_members"
                }
                val event = ShareEvent(group, media, request.channel, kind)
                // Each share target carries the identifier its kind needs: a media key, a message
                // key, or the members list name.
                val shareTarget: ShareTarget = when (item) {
                    is GroupShareItem -> GroupShareTarget
                    is MediaShareItem -> MediaShareTarget(item.media.key)
                    is TextShareItem -> TextShareTarget(item.message.key)
                    is MembersShareItem -> MembersShareTarget(item.members.name)
                }
                val label: String? = when (item) {
                    is GroupShareItem -> null
                    is MediaShareItem -> item.media.caption
                    is TextShareItem -> item.message.body
                    is MembersShareItem -> item.members.name
                }
                // The event is tracked before the launch, and launch does not wait. dispatch
                // therefore returns Unit at once, even if the launched share later fails.
                Analytics.track(event)
                AppScope.launch(block = ShareBlock(this, request, shareTarget, label, null, 10))
                Unit
            }
            22 -> {
                val request = param as BlockParams
                // As with sharing, the block is tracked first and the block task runs detached on
                // AppScope.
                Analytics.track(BlockEvent(request.targetId))
                AppScope.launch(block = BlockTask(this, request, null, 5))
                Unit
            }
            23 -> lookUpGroup((param as ActionTarget).id)
            24 -> enqueueSyncJob(param as GroupMedia)
            25 -> findContacts(param as String)
            26 -> searchAndPrefetch(param as SearchParams)
            27 -> sendDirectMessage(param as MessagePayload)
            else -> importFriends(param as FriendImport)
        }
    }

    /**
     * In code 8, the member set keeps every friend entry whose status is neither REQUEST_RECEIVED
     * nor IDLE. For example, entries with statuses FRIEND, IDLE and REQUEST_RECEIVED leave one id.
     * That set is combined with the conversation flow. In any other code, the live activity for
     * userId is ended and the session entry is removed.
     */
    suspend fun resolveMembers(userId: String): Any {
        return when (branch.toInt()) {
            8 -> {
                // A null first emission is treated as an empty map, which gives an empty member
                // set rather than an error.
                val friends = ((target as FriendsStore).friends.first() as Map<*, *>?) ?: emptyMap<Any, Any>()
                val memberIds = friends.values
                    .map { it as FriendEntry }
                    .filter { it.status !in setOf(FriendStatus.REQUEST_RECEIVED, FriendStatus.IDLE) }
                    .map { StringValue(it.userId) }
                    .toSet()
                val result = (source as ConversationUseCase).execute(StringValue(userId)) as Outcome
                when (result) {
                    is Success -> MappedFlow(result.value as ObservableFlow, memberIds, 3)
                    is Failure -> throw result.error
                }
            }
            else -> {
                (target as LiveActivityUseCase).execute(LiveActivityTarget(userId))
                (source as SessionStore).remove(userId)
                Unit
            }
        }
    }

    /**
     * Heights are tried from largest to smallest, with width from align(height * 16 / 9). The
     * integer math gives 1920, 1280 and 853 before alignment. The first success returns. After
     * three failures, the first non-null recorded error is thrown. If every error were null,
     * first() would throw NoSuchElementException instead.
     */
    suspend fun exportVideo(request: VideoExportRequest, file: File): Any {
        val items = MediaResolver.resolve(request.group, request.items) as List<*>
        val errors = ArrayList<Throwable?>()
        // Tries lower resolutions until one of them encodes
        for (height in listOf(1080, 720, 480)) {
            val size = VideoSize(height, VideoDimensions.align(height * 16 / 9))
            when (val result = encodeVideo(items, size, file)) {
                is Success -> return Unit
                is Failure -> errors.add(result.error)
            }
        }
        throw errors.filterNotNull().first()
    }

    /**
     * Any existing output is deleted so each attempt writes a fresh file. Every Throwable becomes
     * a Failure, which lets exportVideo continue with the next size.
     */
    suspend fun encodeVideo(items: List<*>, size: VideoSize, file: File): Outcome {
        return try {
            if (file.exists()) {
                file.delete()
            }
            // Encoder settings are read again on each attempt, from the flow's first emission.
            val settings = (target as RoomConnector).encoderSettings.first() as EncoderSettings
            VideoEncoder.encode(settings, items, file, size, VideoCodec.HEVC)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Returns the keys of entries whose status is exactly FRIEND. A null map gives an empty set.
     */
    suspend fun friendIds(): Set<Any?> {
        val friends = ((source as FriendsStore).friends.first() as Map<Any?, Any?>?) ?: emptyMap()
        return friends.filterValues { (it as FriendEntry).status == FriendStatus.FRIEND }.keys
    }

    /**
     * All contacts are loaded on every call, and a Failure counts as no contacts. Each map value
     * is a group of contacts, flattened before a case-insensitive substring match, so an empty
     * query matches everyone.
     */
    suspend fun searchContacts(query: String): List<Any?> {
        val result = (target as ContactsUseCase).execute(Unit) as Outcome
        val contactsByKey: Any? = when (result) {
            is Success -> result.value
            is Failure -> emptyMap<Any, Any>()
        }
        val contacts = (contactsByKey as Map<*, *>).values as Iterable<Iterable<Any?>>
        return contacts.flatten().filter { (it as Contact).name.contains(query, ignoreCase = true) }
    }

    /**
     * With no stored value, a new record is started with the current time. Otherwise the original
     * timestamp is kept and the item is appended at the end, with no check for duplicates.
     */
    suspend fun saveRecentItem(event: StickerItem): Any {
        val registry = target as BackendRegistry
        val userId = (source as RoomConnector).currentUserId().value
        val recents = registry.observe(userId).firstOrNull() as RecentItems?
            ?: RecentItems(Clock.System.now().toEpochMilliseconds(), emptyList())
        val updated = RecentItems(recents.timestamp, recents.items + event.item)
        registry.store.update(RecentItemsWriter(registry, userId, updated, null, 0))
        return Unit
    }

    /**
     * In code 2, friends are refreshed remotely and the flag use case runs with false. In any
     * other code, a one-time removal of groups runs, guarded by a stored version number.
     */
    suspend fun cleanUpGroups(): Any {
        when (branch.toInt()) {
            2 -> {
                (source as FriendsStore).remote.refresh()
                (target as FlagUseCase).execute(false)
                return Unit
            }
            else -> {
                val dao = target as GroupDao
                val preferences = source as SchemaPreferences
                val requiredVersion = 1006000
                // Nothing to do once the stored version matches
                val storedVersion = ProjectedFlow(preferences.store.data as ObservableFlow, 13).first() as Int?
                if (storedVersion != null && storedVersion == requiredVersion) {
                    return Unit
                }
                // All group ids are read in one query, then deleted in statements of at most 400
                // ids. For example, 1000 ids give deletes of 400, 400 and 200.
                val groupIds = performSuspending(dao.db, true, false, GroupIdsQuery(2, null, 14)) as List<*>
                for (chunk in groupIds.chunked(400)) {
                    val builder = StringBuilder()
                    builder.append("DELETE FROM groups WHERE id IN (")
                    appendPlaceholders(builder, chunk.size)
                    // For a chunk of three ids this builds "DELETE FROM groups WHERE id IN
                    // (?,?,?)", with the ids bound as arguments.
                    val sql = builder.append(")").toString()
                    performSuspending(dao.db, false, true, DeleteGroupsStatement(sql, chunk, null, 1))
                }
                // The version is written only after every delete finishes. If a delete throws, the
                // version stays unset and the whole pass runs again next time.
                preferences.store.update(VersionWriter(requiredVersion, null, 0))
                if (groupIds.isNotEmpty()) {
                    AppLogger.log(LogLevel.INFO, "Removed ${groupIds.size} groups with unsupported content", null)
                }
                return Unit
            }
        }
    }

    /**
     * The group id is resolved through the runner before saving, and a Failure stops the save. The
     * post is stored under the resolved id, not the original one.
     */
    suspend fun forwardEvent(update: RequestParams2): Any {
        val result = (target as MultiTaskRunner).execute(ActionTarget(update.key.groupId)) as Outcome
        val groupId = when (result) {
            is Success -> (result.value as ActionTarget).id
            is Failure -> throw result.error
        }
        (source as PostRepository).savePost(update.key.copy(groupId = groupId), update.content)
        return Unit
    }

    /**
     * Both collaborators are Lazy and are only resolved here. A remote device id needs a token
     * fetched from the requester, while a provided id already holds the token. Either way the
     * token is then registered with the token API.
     */
    suspend fun fetchAuthToken(deviceId: DeviceId): Any? {
        val token: String = when (deviceId) {
            is RemoteDeviceId -> {
                val requester = (target as Lazy<*>).value as ApiRequesterLike
                when (val result = requester.execute(Unit) as Outcome) {
                    is Success -> result.value as String
                    is Failure -> throw result.error
                }
            }
            is ProvidedDeviceId -> deviceId.value
        }

        val repo = (source as Lazy<*>).value as TokenRepositoryLike
        val api = repo.api.value as TokenApi
        return (api as TokenApiClient).register(TokenBody(token))
    }

    /**
     * Looks up every stored post for the media key, and does nothing if none exist. The message
     * goes to the group of each post, but its post id and replyTo come from the first post only.
     */
    suspend fun enqueueSyncJob(media: GroupMedia): Any {
        val lookup = (source as CollectionStoreLike).execute(media.key) as Outcome
        val posts = when (lookup) {
            is Success -> lookup.value as List<StoredPost>
            is Failure -> throw lookup.error
        }
        if (posts.isEmpty()) {
            return Unit
        }
        val groups = posts.map { ActionTarget(it.key.groupId) }.toSet()
        val firstPost = posts.first()
        val postId = firstPost.key.postId
        val broadcast = media.broadcast
        val createdAt = media.createdAt
        val attachment = media.attachment
        // A broadcast notifies every target group; otherwise no group is notified.
        val notified = if (broadcast) groups else emptySet()
        val mediaId = media.key.mediaId
        val content: MessageContent = when (attachment) {
            is TextAttachment -> TextContent(
                text = attachment.text,
                style = TextStyle(attachment.style),
                createdAt = createdAt
            )
            is MediaAttachment -> MediaContent(
                url = attachment.url,
                meta = MediaMeta(attachment.thumbnailUrl, attachment.blurHash, attachment.mimeType),
                duration = attachment.duration,
                createdAt = createdAt
            )
            is UnsupportedAttachment -> error("Unsupported type")
        }
        // A missing publish time falls back to the creation time.
        val sentAt = media.publishedAt ?: createdAt
        val items = listOf(
            MessageItem(mediaId, content, media.metadata, sentAt, null, media.tags, emptyMap<Any, Any>())
        )
        val request = SendMessageRequest(postId, groups, notified, items, firstPost.replyTo)
        when (val result = (target as ConversationUseCase).execute(request) as Outcome) {
            is Success -> return Unit
            is Failure -> throw result.error
        }
    }

    /**
     * Unlike forwardEvent, the resolved target may be null, and then the media is saved with a
     * null group id.
     */
    suspend fun deliverEvent(event: GroupMediaId): Any {
        val result = (source as MultiTaskRunner).execute(ActionTarget(event.groupId)) as Outcome
        val resolved = when (result) {
            is Success -> result.value as ActionTarget?
            is Failure -> throw result.error
        }
        (target as PostRepository).saveMedia(event.copy(groupId = resolved?.id))
        return Unit
    }

    /**
     * A missing post or missing content gives a static empty flow. Albums fetch their media by id
     * within the post's group and fall back to the empty flow on Failure. Photo, reaction, video,
     * audio and link posts observe the post itself, and every other kind gets the empty flow.
     */
    suspend fun observePostMedia(key: PostKey): Any? {
        val posts = source as PostRepository
        val content = (posts.findPost(key.groupId, key.postId) as StoredPost?)?.content
            ?: return StaticFlow(4, emptySet<Any>())
        when (content) {
            is AlbumPost -> {
                val mediaIds = (content.mediaIds as Iterable<EntityId>).map { GroupMediaId(it, key.groupId) }
                val result = (target as CollectionStoreLike).execute(mediaIds.toSet()) as Outcome
                val fallback = StaticFlow(4, emptySet<Any>())
                return when (result) {
                    is Success -> result.value as ObservableFlow
                    is Failure -> fallback as ObservableFlow
                }
            }
            is PhotoPost, is ReactionPost, is VideoPost, is AudioPost, is LinkPost -> return posts.observePost(key)
            is TextPost, is PollPost, is StickerPost, is EventPost, is LocationPost, is ContactPost, is FilePost,
            is SystemPost -> return StaticFlow(4, emptySet<Any>())
        }
    }

    /**
     * The key is written before the runner executes, and the runner's outcome is discarded.
     */
    suspend fun saveEntry(entry: SavedEntry): Any {
        (source as WorkLocalStore).store.update(EntryWriter(entry.key, null, 12))
        (target as MultiTaskRunner).execute(entry)
        return Unit
    }

    /**
     * Builds a reaction post with freshly generated ids in the given group and publishes it. On
     * success it returns the locally built reaction, not anything from the publish result.
     */
    suspend fun uploadTicket(request: PostDraftRequest): Any {
        val group = request.group
        val input = request.input
        val replyTo = request.replyTo
        val ids = ReactionIds(EntityId.generate(), LocalIds.create())
        val userId = (source as RoomConnector).currentUserId().value
        val reaction = Reaction(ids, userId, input.label, input.score, input.kind)
        val key = PostKey(EntityId.generate(), group.id)
        val draft = PostDraft(key, ReactionPost(reaction), replyTo)
        val publishRequest = PublishPostRequest(group, draft, emptyMap<Any, Any>())
        when (val result = (target as ThrottledEventForwarder).execute(publishRequest) as Outcome) {
            is Success -> return reaction
            is Failure -> throw result.error
        }
    }

    /**
     * A local path such as "/x/pic.jpg" is uploaded as "school_avatar/<id>_<millis>.jpg" and
     * replaced by the returned string. Without a dot, substringAfterLast returns the whole path as
     * the extension. Null, empty and http values are saved unchanged.
     */
    suspend fun uploadAvatar(p: RareSchool): Any? {
        val avatarUrl = p.avatar

        // Only attempt upload if string seems to be a path, not a URL
        val final = if (!avatarUrl.isNullOrEmpty() && !avatarUrl.startsWith("http")) {
            val fileTypeLabel = "school_avatar"
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val uid = EntityId.generate()
            val extension = avatarUrl.substringAfterLast('.')

            (target as MediaSessionHelper).upload("$fileTypeLabel/${uid}_$timestamp.$extension", avatarUrl) as String
        } else {
            avatarUrl
        }

        // The saved record is rebuilt from id, avatar and members only.
        val updatedGroup = RareSchool(
            id = p.id,
            avatar = final,
            members = p.members
        )

        return (source as SearchRepo).save(updatedGroup)
    }

    @Throws(IOException::class)
    suspend fun uploadTempFile(request: FileUploadRequest): Any {
        val file = TempFiles.create(source as YopeApplication, "." + request.extension)
        file.writeBytes(request.bytes)
        try {
            val uri = Uri.fromFile(file)
            return (target as MediaSessionHelper).uploadFromUri(request.name, UriStrings.encode(uri)) as String
        } finally {
            file.delete()
        }
    }

    @Throws(ApiException::class)
    suspend fun searchAndPrefetch(params: SearchParams): Any {
        val result = (source as SearchRepository).search(params.query, params.page) as SearchResult
        (target as CachingFetcher).prefetch(result.items)
        return result
    }

    /**
     * The recipient's group is resolved first, and a Failure is rethrown. The text goes to that
     * one group with no post id, no notified groups and no reply.
     */
    suspend fun sendDirectMessage(message: MessagePayload): Any {
        val lookup = (source as FindGroupUseCase).execute(StringValue(message.recipientId)) as Outcome
        val group = when (lookup) {
            is Success -> lookup.value as Group
            is Failure -> throw lookup.error
        }
        val now = Clock.System.now().toEpochMilliseconds()
        val itemId = EntityId.generate()
        val content = TextContent(text = message.text, createdAt = now)
        val item = MessageItem(itemId, content, now, emptyList<Any>(), emptyMap<Any, Any>())
        val request = SendMessageRequest(null, setOf(ActionTarget(group.id)), emptySet<Any>(), listOf(item), null)
        when (val result = (target as ConversationUseCase).execute(request) as Outcome) {
            is Success -> return Unit
            is Failure -> throw result.error
        }
    }

    /**
     * Friend ids are taken before and after the add, so the difference is exactly the newly added
     * friends. One of them, picked at random, is passed to the target handler. If every id was
     * already a friend, nothing follows.
     */
    suspend fun importFriends(request: FriendImport): Any {
        if (request.ids.distinct().isEmpty()) {
            return Unit
        }
        val before = friendIds()
        val friends = source as FriendsStore
        if (request.detailed) {
            friends.addFriendsWithMetadata(request.ids, request.source, request.metadata, request.extras)
        } else {
            friends.addFriends(request.source, request.ids)
        }
        val after = friendIds()
        // Follows up on one of the newly added friends
        val newFriend = (after - before).randomOrNull() as StringValue?
        val newId = newFriend?.value
        if (newId != null) {
            (target as AppSyncTaskHandler).execute(StringValue(newId))
        }
        return Unit
    }

    /**
     * In code 17, an empty url gives Uri.EMPTY. Otherwise the track is refreshed through the
     * fetcher, falling back to the given track on Failure, and cached as
     * cacheDir/gen_audio/audio_<id>.mp3. In any other code, the track is recorded as the current
     * user's selection and Unit is returned.
     */
    @Throws(IOException::class)
    suspend fun resolveAudioUri(track: MediaTrack): Any? {
        when (branch.toInt()) {
            17 -> {
                if (track.url.length == 0) {
                    return Uri.EMPTY
                }
                val result = (target as CachingFetcher).execute(track) as Outcome
                val resolved = when (result) {
                    is Success -> result.value as MediaTrack
                    is Failure -> track
                }
                val fileName = "audio_" + resolved.id + ".mp3"
                val directory = File((source as YopeApplication).cacheDir, "gen_audio")
                directory.mkdirs()
                val file = File(directory, fileName)
                if (file.exists()) {
                    // A cached file is reused only if it has a positive duration
                    val probe: Outcome = try {
                        // A probe that throws counts as unplayable, the same as a duration of
                        // zero.
                        Success(AudioProbe(1, false).durationOf(file.absolutePath) > 0L)
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    val playable = when (probe) {
                        is Success -> probe.value as Boolean
                        is Failure -> false
                    }
                    if (playable) {
                        return Uri.fromFile(file)
                    }
                }
                // Removes a stale or unplayable cached file before downloading again over a
                // monitored connection with an 8192-byte buffer.
                file.delete()
                FirebasePerfUrlConnection.openStream(URL(resolved.url)).use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output, 8192)
                    }
                }
                return Uri.fromFile(file)
            }
            else -> {
                val store = source as MusicPickerStore
                val userId = (target as RoomConnector).currentUserId().value
                store.select(userId, track)
                return Unit
            }
        }
    }

    /**
     * The contact search uses the raw query, while the extra filtering uses a trimmed lowercase
     * copy. For example, "Al " becomes "al", which is under three characters, so the plain
     * substring matches are returned. Longer queries are filtered further on the computation
     * dispatcher.
     */
    suspend fun findContacts(query: String): Any? {
        val contacts = searchContacts(query)
        val normalized = query.lowercase(Locale.ROOT).trim()
        if (normalized.length < 3) {
            return contacts
        }
        return withContext(DispatcherProvider.computation, ContactFilterBlock(this, contacts, normalized, null, 15))
    }

    /**
     * Each pass keeps only the first item per group. The first pass takes items with less than a
     * minute left, including expired ones, and updates the live activity with their earliest
     * expiry. The second pass takes items with at least a minute left whose expiry minus lead time
     * is within ten minutes. So an item 12 minutes out qualifies when the lead time is 2 minutes
     * or more. The two passes never share an item.
     */
    suspend fun scheduleExpirations(items: List<*>): Any {
        val now = Clock.System.now().toEpochMilliseconds()
        val imminent = items
            .distinctBy { ActionTarget((it as ExpiringItem).group.id) }
            .filter { (it as ExpiringItem).expiresAt - now < 1.minutes.inWholeMilliseconds }
        if (imminent.isNotEmpty()) {
            val state = LiveActivityState(imminent.minOf { (it as ExpiringItem).expiresAt }, imminent)
            (target as UpdateLiveActivityUseCase).execute(LiveActivityPayload(LiveActivityJson.encode(state)))
        }

        val expiring = items
            .distinctBy { ActionTarget((it as ExpiringItem).group.id) }
            .filter {
                val item = it as ExpiringItem
                item.expiresAt - LiveActivityTiming.leadTimeMillis - now <= 10.minutes.inWholeMilliseconds &&
                    item.expiresAt - now >= 1.minutes.inWholeMilliseconds
            }
        if (expiring.isEmpty()) {
            return Unit
        }
        // The updated event is tracked only if the live activity use case returns without
        // throwing.
        val properties = mapOf("live_activity_type" to "expirations")
        Analytics.track(LiveActivityRequestedEvent(properties))
        val state = LiveActivityState(expiring.minOf { (it as ExpiringItem).expiresAt }, expiring)
        (source as LiveActivityUseCase).execute(state)
        Analytics.track(LiveActivityUpdatedEvent(properties))
        return Unit
    }

    /**
     * In code 0, the map is parsed into a group, a blur hash task runs for it, and the group is
     * returned. In any other code, a missing data_sync entry returns false, and malformed JSON
     * throws from decodeFromString. A DataSyncPayload is turned into a sync request and returns
     * true once the runner succeeds.
     */
    suspend fun handleSyncPayload(p: Map<*, *>): Any? {
        when (branch.toInt()) {
            0 -> {
                val group = (source as GroupRepository).parse(p) as Group
                (target as BlurHashTask).execute(group)
                return group
            }
            else -> {
                val raw = p["data_sync"] as String?
                val payload = if (raw != null) {
                    (source as Json).decodeFromString(SyncPayload.serializer(), raw)
                } else {
                    null
                }
                when (payload) {
                    null -> return false
                    is DataSyncPayload -> {
                        val request = SyncRequests.from(payload.payload)
                        when (val result = (target as MultiTaskRunner).execute(request) as Outcome) {
                            is Success -> return true
                            is Failure -> throw result.error
                        }
                    }
                }
            }
        }
    }

    /**
     * The group id is resolved through the runner, and the API lookup uses the resolved id. A
     * Failure is rethrown before any request is made.
     */
    suspend fun lookUpGroup(groupId: EntityId): Any? {
        val result = (target as MultiTaskRunner).execute(ActionTarget(groupId)) as Outcome
        return when (result) {
            is Success -> {
                val resolvedId = (result.value as ActionTarget).id
                ((source as GroupLookupService).api as GroupLookupApi).lookUp(GroupLookupRequest(resolvedId))
            }
            is Failure -> throw result.error
        }
    }
}
