/*
 * Runs many short coroutine bodies from one class and picks which body to run by the tag byte. A
 * caller invokes it with two values. invoke hands the first value and the continuation to create,
 * which builds a fresh instance with the same tag and the same captured values; for tags 0, 1, 2,
 * 9, 14, 18, 19 and 27 it also stores the first value as the receiver. invokeSuspend then runs on
 * that copy with Unit. Each body rethrows a failed result, casts receiver and argument to the
 * types it expects, and then updates state, sends events or writes media files.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.salo.R
import app.salo.YopeApplication
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Several small suspend lambdas sharing one class; [tag] selects which body runs.
 * [receiver] holds either the value passed to [create] or a captured argument,
 * [argument] holds the other captured argument.
 */
class TaggedSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. create passes it to the new instance, so the copy runs the same body;
     * any tag outside 0..28 becomes 29 in the copy.
     */
    @JvmField
    val tag: Byte
    /**
     * Mutable because create assigns the invocation value after construction for the value-taking
     * tags. For every other tag it keeps the value captured here, and the invocation value is
     * ignored.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * Captured once and passed unchanged to every copy that create makes.
     */
    @JvmField
    val argument: Any?

    constructor(argument: Any?, completion: ContinuationRef?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.argument = argument
    }

    /**
     * Captures both values for tags whose receiver is fixed when the lambda is built rather than
     * when it is invoked.
     */
    constructor(receiver: Any?, argument: Any?, completion: ContinuationRef?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds the per-invocation copy that invokeSuspend runs on, so the shared instance never has
     * its receiver overwritten by an invocation.
     */
    public override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        return when (tag.toInt()) {
            // The copy keeps argument and takes value as receiver, so each invocation's first
            // parameter becomes the event the tag 0 body reads.
            0 -> TaggedSuspendLambda(argument, completion, 0).also { it.receiver = value }
            1 -> TaggedSuspendLambda(argument, completion, 1).also { it.receiver = value }
            2 -> TaggedSuspendLambda(argument, completion, 2).also { it.receiver = value }
            // This branch and the other two-value branches ignore value entirely; the copy reuses
            // this instance's receiver.
            3 -> TaggedSuspendLambda(receiver, argument, completion, 3)
            4 -> TaggedSuspendLambda(receiver, argument, completion, 4)
            5 -> TaggedSuspendLambda(receiver, argument, completion, 5)
            6 -> TaggedSuspendLambda(receiver, argument, completion, 6)
            7 -> TaggedSuspendLambda(receiver, argument, completion, 7)
            8 -> TaggedSuspendLambda(receiver, argument, completion, 8)
            9 -> TaggedSuspendLambda(argument, completion, 9).also { it.receiver = value }
            10 -> TaggedSuspendLambda(receiver, argument, completion, 10)
            11 -> TaggedSuspendLambda(receiver, argument, completion, 11)
            12 -> TaggedSuspendLambda(receiver, argument, completion, 12)
            13 -> TaggedSuspendLambda(receiver, argument, completion, 13)
            14 -> TaggedSuspendLambda(argument, completion, 14).also { it.receiver = value }
            15 -> TaggedSuspendLambda(receiver, argument, completion, 15)
            16 -> TaggedSuspendLambda(receiver, argument, completion, 16)
            17 -> TaggedSuspendLambda(receiver, argument, completion, 17)
            18 -> TaggedSuspendLambda(argument, completion, 18).also { it.receiver = value }
            19 -> TaggedSuspendLambda(argument, completion, 19).also { it.receiver = value }
            20 -> TaggedSuspendLambda(receiver, argument, completion, 20)
            21 -> TaggedSuspendLambda(receiver, argument, completion, 21)
            22 -> TaggedSuspendLambda(receiver, argument, completion, 22)
            23 -> TaggedSuspendLambda(receiver, argument, completion, 23)
            24 -> TaggedSuspendLambda(receiver, argument, completion, 24)
            25 -> TaggedSuspendLambda(receiver, argument, completion, 25)
            26 -> TaggedSuspendLambda(receiver, argument, completion, 26)
            27 -> TaggedSuspendLambda(argument, completion, 27).also { it.receiver = value }
            28 -> TaggedSuspendLambda(receiver, argument, completion, 28)
            else -> TaggedSuspendLambda(receiver, argument, completion, 29)
        }
    }

    /**
     * Works on a fresh copy from create and returns whatever that copy's body returns: Unit, a
     * MediaUri, null, or tag 21's result. A p2 that is not a ContinuationRef fails the cast before
     * any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationRef?) as TaggedSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Every branch calls throwOnFailure on result before doing its work, so a failed resume
     * surfaces as an exception instead of running the body.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        return when (tag.toInt()) {
            0 -> {
                val event = receiver as ItemEvent
                // Tags 0 and 1 have identical bodies: the event's item is wrapped in a one-element
                // list and handed to the runner's consumer.
                CoroutineResults.throwOnFailure(result)
                ((argument as MultiTaskRunner).consumer as ListConsumer).accept(ListUtils.listOfOne(event.item))
                Unit
            }

            1 -> {
                val event = receiver as ItemEvent
                CoroutineResults.throwOnFailure(result)
                ((argument as MultiTaskRunner).consumer as ListConsumer).accept(ListUtils.listOfOne(event.item))
                Unit
            }

            3 -> {
                CoroutineResults.throwOnFailure(result)
                val state = receiver as ListEditorState
                // With no lines there is nothing to focus, so the body returns without touching
                // the handles.
                if (state.lines.isNotEmpty()) {
                    val lines = state.lines
                    // Index of the last non-empty line, or -1 when every line is empty.
                    val lastIndex = lines.indexOfLast { (it as String).length > 0 }
                    // Example: lines ["a","b",""] give lastIndex 1 and focus handle 1, while
                    // ["",""] give -1 and fall back to handle 0. getOrNull yields null when the
                    // handle list is shorter, and then no focus is requested.
                    val target = (argument as List<*>).getOrNull(if (lastIndex < 0) 0 else lastIndex) as FocusHandle?
                    if (target != null) {
                        FocusHandle.request(target)
                    }
                }
                Unit
            }

            4 -> {
                CoroutineResults.throwOnFailure(result)
                val field = argument as MutableState<Any?>
                val current = (field.value as SelectionState).annotated.text
                val state = receiver as ListEditorState
                // Resets the field only when its text differs from the editor state, so a matching
                // field keeps its current selection. The new selection is collapsed at the end:
                // "hello" gives range(5, 5).
                if (current != state.text) {
                    val text = state.text
                    val length = text.length
                    val selection = TextRanges.range(length, length)
                    field.value = SelectionState(text, selection, 4)
                }
                Unit
            }

            5 -> {
                CoroutineResults.throwOnFailure(result)
                val owner = receiver as ChannelOwner
                val text = argument as String
                owner.onEvent(ChannelTextEvent(text))
                Unit
            }

            6 -> {
                CoroutineResults.throwOnFailure(result)
                val cameraState = receiver as MapCameraState
                // Reports a position only once the camera has stopped and its last move came from
                // a gesture, so moves with any other reason never reach the listener.
                if (!(cameraState.isMoving.value as Boolean) &&
                    cameraState.moveReason.value as CameraMoveReason == CameraMoveReason.GESTURE
                ) {
                    val target: LatLng = (cameraState.cameraPosition.value as CameraPosition).target
                    // The listener is read from the state each time the body runs, so the most
                    // recently stored function is the one called.
                    val listener = (argument as MutableState<Any?>).value as (Coordinates) -> Any?
                    val latitude = target.latitude
                    val longitude = target.longitude
                    listener(Coordinates(latitude, longitude))
                }
                Unit
            }

            7 -> {
                CoroutineResults.throwOnFailure(result)
                // A null mention yields empty text, which clears the field and puts the cursor at
                // 0.
                val mention = receiver as MentionInfo?
                val text = mention?.displayName ?: ""
                val field = argument as MutableState<Any?>
                val length = text.length
                val selection = TextRanges.range(length, length)
                val value = SelectionState(text, selection, 4)
                val defaults = ListDefaults.empty
                field.value = value
                Unit
            }

            8 -> {
                CoroutineResults.throwOnFailure(result)
                val sender = receiver as MessageSender
                // Tags 8 and 25 run the same setup (repeat all, a single item at index 0) and
                // differ only in volume: 0 here, 1 in tag 25.
                sender.setRepeatMode(RepeatMode.ALL)
                MessageSender.setItems(sender, ListUtils.listOfOne(argument), 0, 14)
                sender.setVolume(0.0f)
                Unit
            }

            9 -> {
                val playerState = receiver as PlayerState
                CoroutineResults.throwOnFailure(result)
                // The controller is reset only when the player has no items left: the active item
                // is cleared and all six flags drop to false.
                if (playerState.items.isEmpty()) {
                    val controller = argument as MediaPlaybackController
                    controller.activeItem = null
                    controller.playing.set(false)
                    controller.buffering.set(false)
                    controller.seeking.set(false)
                    controller.completed.set(false)
                    controller.controlsShown.set(false)
                    controller.prepared.set(false)
                }
                Unit
            }

            10 -> {
                CoroutineResults.throwOnFailure(result)
                val state = receiver as ItemStateStore?
                if (state != null) {
                    // Maps the three known states to their events; any other non-null state throws
                    // NoWhenBranchMatchedException, and a null state sends nothing.
                    val event: TrackerEvent = when (state) {
                        is StartedState -> StartEvent
                        is StoppedState -> StopEvent
                        is PausedState -> PauseEvent
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (argument as ValueTracker).send(event)
                }
                Unit
            }

            11 -> {
                CoroutineResults.throwOnFailure(result)
                val tracker = receiver as ValueTracker
                val text = argument as String
                tracker.send(TextEvent(text))
                Unit
            }

            12 -> {
                CoroutineResults.throwOnFailure(result)
                // Only the presence of the Long matters. Any non-null value, including 0, sends
                // ResetEvent.
                if (receiver as Long? != null) {
                    (argument as ValueTracker).send(ResetEvent)
                }
                Unit
            }

            13 -> {
                CoroutineResults.throwOnFailure(result)
                // Triggers the timer only while the flag state holds true; false leaves it
                // untouched.
                if ((argument as MutableState<Any?>).value as Boolean) {
                    TimerController.trigger(receiver as TimerController)
                }
                Unit
            }

            14 -> {
                val spotlight = receiver as SpotlightState?
                CoroutineResults.throwOnFailure(result)
                val session = argument as ParticipantSession
                // Posts only when all three hold: a non-null spotlight, an active session and a
                // non-null question. Otherwise nothing is sent.
                if (spotlight != null && session.isActive) {
                    val question = session.question
                    if (question != null) {
                        session.channel.post(SpotlightQuestion(spotlight, question))
                    }
                }
                Unit
            }

            15 -> {
                CoroutineResults.throwOnFailure(result)
                val ordinal = (receiver as StackOperation).ordinal
                // Example: ordinal 2 or 3 disables the flag, ordinal 0, 1 or 4 enables it, and any
                // ordinal above 4 throws before update is called.
                val enabled = when (ordinal) {
                    0, 1 -> true
                    2, 3 -> false
                    4 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                (argument as FlagState).update(enabled)
                Unit
            }

            16 -> {
                CoroutineResults.throwOnFailure(result)
                val query = receiver as String
                // Blank queries such as "" or "   " are dropped, so only text with a
                // non-whitespace character reaches the view model.
                if (!query.isBlank()) {
                    (argument as ConversationViewModel).onEvent(QueryEvent(query))
                }
                Unit
            }

            17 -> {
                CoroutineResults.throwOnFailure(result)
                // The callback runs only while the flag state is true.
                if ((argument as MutableState2).value as Boolean) {
                    (receiver as () -> Any?).invoke()
                }
                Unit
            }

            18 -> {
                val update = receiver as StatusUpdate
                CoroutineResults.throwOnFailure(result)
                val banner = (argument as StatusHolder).banner
                // Compare-and-set retry loop: if another writer changes banner between the read
                // and the set, the loop reads again and retries. next depends only on the update,
                // so each retry computes the same value.
                while (true) {
                    val current = banner.value
                    var next: BannerState = HiddenBanner
                    val status = update.status
                    // Idle and Completed statuses hide the banner. Failed shows ErrorBanner with
                    // its error, and any other status shows ErrorBanner(null).
                    if (status != IdleStatus && status != CompletedStatus) {
                        next = if (status is FailedStatus) {
                            val error = (update.status as FailedStatus).error
                            ErrorBanner(error)
                        } else {
                            ErrorBanner(null)
                        }
                    }
                    if (banner.compareAndSet(current, next)) {
                        break
                    }
                }
                Unit
            }

            19 -> {
                val mode = receiver as SessionMode
                CoroutineResults.throwOnFailure(result)
                val sessionState = (argument as SessionHolder).sessionState
                while (true) {
                    val value = sessionState.value
                    // Retries until the copy with the new mode is set on the value it was derived
                    // from, so a concurrent change to other session fields is not overwritten.
                    if (sessionState.compareAndSet(value, SessionState.copyWith(value as SessionState, mode, null, 5))) {
                        break
                    }
                }
                Unit
            }

            20 -> {
                CoroutineResults.throwOnFailure(result)
                // Tag 20 copies the content at the receiver URI into the shared media collection
                // and returns the new entry's URI, or null when the MIME type or target entry
                // can't be obtained.
                val uri = Uris.parse(receiver as String)
                val application: YopeApplication = (argument as AppBackgroundTask).application
                val singleton = MimeTypeMap.getSingleton()
                val pair: Pair<String, String>
                // For file URIs the name comes from the file and the MIME type from its lowercased
                // extension, so "clip.MP4" is looked up as "mp4". Other schemes ask the content
                // resolver for the type and build the name from a random id plus the extension
                // mapped from that type.
                if (uri.scheme == "file") {
                    val file = UriFiles.toFile(uri)
                    val extension = FileNames.extension(file).lowercase(Locale.ROOT)
                    val mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension)
                    if (mimeTypeFromExtension.isNullOrEmpty()) {
                        Errors.fail("Can't get mime type")
                        return null
                    }
                    pair = file.name to mimeTypeFromExtension
                } else {
                    val type = application.contentResolver.getType(uri)
                    if (type.isNullOrEmpty()) {
                        Errors.fail("Can't get mime type")
                        return null
                    }
                    val extensionFromMimeType = singleton.getExtensionFromMimeType(type)
                    pair = "${RandomIds.next()}.$extensionFromMimeType" to type
                }
                val name = pair.first
                val mimeType = pair.second
                val target: Uri?
                if (mimeType.startsWith("image", false)) {
                    val now = System.currentTimeMillis() / 1000L
                    val values = ContentValues()
                    values.put("title", name)
                    values.put("_display_name", name)
                    values.put("mime_type", "image/jpeg")
                    // MediaStore date columns take seconds, so milliseconds are divided by 1000.
                    values.put("date_added", now)
                    values.put("datetaken", now)
                    val appName = application.getString(R.string.app_name)
                    // Capitalises only the first character: an app name "gallery" gives folder
                    // "Gallery", and an empty name stays empty.
                    val folder = if (appName.length > 0) CharCase.titlecase(appName[0]) + appName.substring(1) else appName
                    values.put("is_pending", 1)
                    // The entry is filed under Pictures/<folder>/ and inserted with is_pending set
                    // to 1.
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folder + "/")
                    target = application.contentResolver
                        .insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
                    // A null insert result ends the body with null before anything is copied.
                    if (target == null) {
                        Errors.fail("Failed to create URI for file")
                        return null
                    }
                    ContentCopier.copy(application, uri, target)
                } else {
                    // A type that is neither image nor video throws IllegalStateException instead
                    // of returning null.
                    if (!mimeType.startsWith("video", false)) {
                        throw IllegalStateException("Unsupported type $mimeType")
                    }
                    val now = System.currentTimeMillis() / 1000L
                    val values = ContentValues()
                    values.put("title", name)
                    values.put("_display_name", name)
                    // Videos are always recorded as video/mp4 and filed under Movies/<folder>/,
                    // mirroring the image branch.
                    values.put("mime_type", "video/mp4")
                    values.put("date_added", now)
                    values.put("datetaken", now)
                    val appName = application.getString(R.string.app_name)
                    val folder = if (appName.length > 0) CharCase.titlecase(appName[0]) + appName.substring(1) else appName
                    values.put("is_pending", 1)
                    values.put("relative_path", Environment.DIRECTORY_MOVIES + "/" + folder + "/")
                    target = application.contentResolver
                        .insert(MediaStore.Video.Media.getContentUri("external_primary"), values)
                    if (target == null) {
                        Errors.fail("Failed to create URI for file")
                        return null
                    }
                    ContentCopier.copy(application, uri, target)
                }
                // Returns the string form of the newly inserted entry's URI, not the source URI.
                MediaUri(Uris.asString(target))
            }

            // Unlike most tags, this body returns applyItems' result as is rather than Unit.
            21 -> {
                CoroutineResults.throwOnFailure(result)
                (receiver as MediaSessionHelper).applyItems(argument as List<*>)
            }

            24 -> {
                CoroutineResults.throwOnFailure(result)
                // Tag 24 decodes the image at the argument URI, saves it as a JPEG at quality 90
                // under filesDir/widget_backgrounds, and returns a file URI to it.
                val context: Context = (receiver as AppBackgroundTask).application
                val contentResolver = context.contentResolver
                val uri = Uri.parse(argument as String)
                val source = ImageDecoder.createSource(contentResolver, uri)
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener())
                val filesDir = context.filesDir
                val directory = File(filesDir, "widget_backgrounds")
                // mkdirs creates the folder when absent and does nothing when it already exists.
                directory.mkdirs()
                // A random id in the name keeps each saved background in its own file.
                val fileName = "background-" + RandomIds.next() + ".jpg"
                val file = File(directory, fileName)
                // use closes the stream even if compress throws.
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                // Recycled only after the stream is closed. The bitmap's pixels are released here,
                // so it must not be used afterwards.
                bitmap.recycle()
                val fileUri = Uri.fromFile(file)
                val uriString = fileUri.toString()
                MediaUri(uriString)
            }

            25 -> {
                CoroutineResults.throwOnFailure(result)
                val sender = receiver as MessageSender
                sender.setRepeatMode(RepeatMode.ALL)
                MessageSender.setItems(sender, ListUtils.listOfOne(argument), 0, 14)
                sender.setVolume(1.0f)
                Unit
            }

            26 -> {
                CoroutineResults.throwOnFailure(result)
                // Only the inbox suggestions kind triggers a request; null and every other kind
                // are ignored.
                if ((receiver as WidgetKind?) == WidgetKind.INBOX_SUGGESTIONS) {
                    (argument as ProfileContentViewModel).onAction(SuggestionsRequested)
                }
                Unit
            }

            27 -> {
                val signal = receiver as ReadySignal?
                CoroutineResults.throwOnFailure(result)
                // Only ReadySignal marks the holder ready. Null or any other value throws
                // NoWhenBranchMatchedException.
                if (signal == ReadySignal) {
                    (argument as SessionHolderLike).setReady(true)
                    Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            28 -> {
                CoroutineResults.throwOnFailure(result)
                val connectivity = receiver as ConnectivityState
                // Example: when connected, the banner is updated with false. When disconnected
                // with load status FAILED, it is updated with true. When disconnected and still
                // loading, no update is made.
                if (connectivity.isConnected() || connectivity.loadStatus.value as LoadStatus == LoadStatus.FAILED) {
                    val viewModel = argument as RoomViewModelState
                    val showBanner = !connectivity.isConnected()
                    viewModel.update(ConnectionBanner(showBanner))
                }
                Unit
            }

            else -> {
                CoroutineResults.throwOnFailure(result)
                // The else body handles tag 29 and any tag without its own branch: it maps the
                // account to a profile and updates matching participants.
                val model = receiver as RoomPageModel
                val account = argument as Account2
                val profile = AccountMapper.toProfile(account)
                // Push the new profile to every remote participant showing this account.
                for (participant in model.participants) {
                    // The local participant is skipped; only remote participants are updated.
                    if (!participant.isLocal) {
                        val id = profile.id
                        val participantId = participant.account.id
                        // Updates only when the ids match and the profile actually differs, so an
                        // unchanged profile sends no notification.
                        if (id == participantId && profile != participant.profile) {
                            participant.profile = profile
                            // Listeners are notified after the new profile is stored, so they read
                            // the updated value.
                            participant.listeners.notify(RoomEvents.profileChanged, profile)
                        }
                    }
                }
                Unit
            }
        }
    }
}
