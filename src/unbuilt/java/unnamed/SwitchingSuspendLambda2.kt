/*
 * Runs one of many small coroutine bodies picked by caseIndex, so one class serves many call
 * sites. A caller builds an instance from a case number and the values it captures. invoke then
 * asks create for a fresh instance bound to the given continuation and runs its invokeSuspend with
 * Unit. For some cases create also stores the invocation argument as receiver. invokeSuspend casts
 * receiver and argument to the types its case expects and returns Unit, a Boolean or a computed
 * value. The caseIndex has to match what receiver and argument really hold, or the first cast
 * throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.salo.YopeApplication
import com.amplitude.android.sessionreplay.SessionReplayInternal
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.net.URL
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.MatchResult
import kotlin.text.StringsKt

/**
 * Coroutine body shared by several call sites; [caseIndex] selects which body runs.
 * [receiver] holds the lambda's first captured value or its invocation argument, [argument] the other captured value.
 */
class SwitchingSuspendLambda2(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. This fits cases whose create stores the invocation argument as
     * receiver, such as 2, 3, 13 and 15, so nothing needs capturing up front.
     */
    constructor(
        argument: Any?,
        continuation: Continuation<*>?,
        caseIndex: Byte,
    ) : this(null, argument, continuation, caseIndex)

    /**
     * Builds the case 0 form with the block as argument. create case 0 goes through this
     * constructor and then stores the invocation argument in receiver, where invokeSuspend case 0
     * reads it as the session scope.
     */
    constructor(
        continuation: Continuation<*>?,
        block: DatabaseBlock,
    ) : this(null, block, continuation, 0)

    /**
     * Returns a new instance with the same argument, bound to the given continuation, so each run
     * keeps its own state. Cases 0, 2, 3, 13, 15, 17, 19, 22, 24, 27 and the fallback store value
     * as receiver. Every other listed case copies this instance's receiver and drops value. Any
     * index not listed here yields an instance whose caseIndex is 29.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> = when (caseIndex.toInt()) {
        // The two-argument constructor fixes caseIndex at 0 and passes a null receiver, so
        // receiver must be assigned afterwards.
        0 -> SwitchingSuspendLambda2(continuation, argument as DatabaseBlock).also {
            it.receiver = value
        }
        // The receiver captured at construction is carried over, so value plays no part in this
        // case.
        1 -> SwitchingSuspendLambda2(
            caseIndex = 1,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        2 -> SwitchingSuspendLambda2(
            caseIndex = 2,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        3 -> SwitchingSuspendLambda2(
            caseIndex = 3,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        4 -> SwitchingSuspendLambda2(
            caseIndex = 4,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        5 -> SwitchingSuspendLambda2(
            caseIndex = 5,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        6 -> SwitchingSuspendLambda2(
            caseIndex = 6,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        7 -> SwitchingSuspendLambda2(
            caseIndex = 7,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        8 -> SwitchingSuspendLambda2(
            caseIndex = 8,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        9 -> SwitchingSuspendLambda2(
            caseIndex = 9,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        10 -> SwitchingSuspendLambda2(
            caseIndex = 10,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        11 -> SwitchingSuspendLambda2(
            caseIndex = 11,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        12 -> SwitchingSuspendLambda2(
            caseIndex = 12,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        13 -> SwitchingSuspendLambda2(
            caseIndex = 13,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        14 -> SwitchingSuspendLambda2(
            caseIndex = 14,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        15 -> SwitchingSuspendLambda2(
            caseIndex = 15,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        16 -> SwitchingSuspendLambda2(
            caseIndex = 16,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        17 -> SwitchingSuspendLambda2(
            caseIndex = 17,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        18 -> SwitchingSuspendLambda2(
            caseIndex = 18,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        19 -> SwitchingSuspendLambda2(
            caseIndex = 19,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        20 -> SwitchingSuspendLambda2(
            caseIndex = 20,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        21 -> SwitchingSuspendLambda2(
            caseIndex = 21,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        22 -> SwitchingSuspendLambda2(
            caseIndex = 22,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        23 -> SwitchingSuspendLambda2(
            caseIndex = 23,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        24 -> SwitchingSuspendLambda2(
            caseIndex = 24,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        25 -> SwitchingSuspendLambda2(
            caseIndex = 25,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        26 -> SwitchingSuspendLambda2(
            caseIndex = 26,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        27 -> SwitchingSuspendLambda2(
            caseIndex = 27,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
        28 -> SwitchingSuspendLambda2(
            caseIndex = 28,
            receiver = receiver,
            argument = argument,
            continuation = continuation,
        )
        else -> SwitchingSuspendLambda2(
            caseIndex = 29,
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }
    }

    /**
     * p2 must be the continuation. p1 reaches the body only in the cases whose create stores value
     * as receiver. Every branch runs invokeSuspend on a new instance, so two calls never share
     * state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex.toInt()) {
        // In these cases p1 becomes the new instance's receiver through create.
        0, 2, 3, 13, 15, 17, 19, 22, 24, 27 -> (create(p1, p2 as Continuation<*>?) as SwitchingSuspendLambda2).invokeSuspend(Unit)
        // In these cases create copies the captured receiver, so p1 is dropped.
        1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 18, 21, 23, 25, 26, 28 -> (create(p1, p2 as Continuation<*>?) as SwitchingSuspendLambda2).invokeSuspend(Unit)
        // Builds the copy directly rather than through create. The result is the same as create
        // case 16, which also copies receiver and ignores p1.
        16 -> SwitchingSuspendLambda2(
            caseIndex = 16,
            receiver = receiver,
            argument = argument,
            continuation = p2 as Continuation<*>?,
        ).invokeSuspend(Unit)
        20 -> (create(p1, p2 as Continuation<*>?) as SwitchingSuspendLambda2).invokeSuspend(Unit)
        else -> (create(p1, p2 as Continuation<*>?) as SwitchingSuspendLambda2).invokeSuspend(Unit)
    }

    /**
     * The input parameter is never read; each case works only from receiver and argument. Cases 2
     * and 27 return a Boolean and case 13 returns a list. Cases 0, 4 and 26 return the database
     * block's result, a DownloadResult and the archive lookup. The other cases return Unit.
     */
    override fun invokeSuspend(input: Any?): Any? = when (caseIndex.toInt()) {
        0 -> {
            // The launch scope must also be a SqlSessionScope, because the database comes from
            // that type.
            val sessionLaunchScope = receiver as SessionLaunchScope
            val database = (sessionLaunchScope as SqlSessionScope).database()
            (argument as DatabaseBlock).invoke(database)
        }
        1 -> {
            val dataChannel = (argument as DataChannelProcessor).dataChannel
            // The whole message is encoded first, and its length as a JSON string decides whether
            // it is chunked.
            val data: String = JsonCodec.DEFAULT.encodeToString(
                Message.serializer(),
                receiver as Message,
            )

            // Messages above the channel limit are sent as numbered chunks sharing one id.
            if (data.length > 16384) {
                // The chunk size passed is 16184, below the 16384 threshold tested above. A
                // message of exactly 16384 characters is sent whole; 16385 is the smallest length
                // that is chunked.
                val groups: List<String> = StringUtil.chunk(16184, data)
                // total goes into every chunk, together with the zero-based index that
                // forEachIndexed supplies.
                val total: Int = groups.size

                // One id is made per message, not per chunk, so every chunk of a message carries
                // the same id.
                val id: String = IdGenerator.newId().toString()

                groups.forEachIndexed { index: Int, group: String ->
                    val message: DCMessageChunked = DCMessageChunked(total, index, id, group)

                    // Each chunk is wrapped with its total, index and id and encoded to JSON
                    // again, so the frame sent is longer than the group it holds.
                    val chunkData: String = JsonCodec.DEFAULT.encodeToString(
                        DCMessageChunked.serializer(),
                        message,
                    )
                    // Logs the full encoded chunk at Debug level, one entry per chunk.
                    AppLogger.log(
                        "Sending data channel message chunk",
                        LogLevel.Debug,
                        mapOf(
                            "chunk" to chunkData,
                        ),
                    )

                    // Chunks are sent one by one in index order, each as its own send call.
                    dataChannel.send(kotlin.text.b.k(chunkData))
                }
            } else {
                AppLogger.log(
                    "Sending data channel message",
                    LogLevel.Debug,
                    mapOf(
                        "message" to data,
                    ),
                )

                dataChannel.send(kotlin.text.b.k(data))
            }
            // Returns Unit whether the message was chunked or sent whole.
            Unit
        }
        2 -> {
            // True only when receiver is an ItemOrder whose position is at most the argument's. A
            // null or non-ItemOrder receiver gives false. Positions 3 and 5 give true, 5 and 3
            // give false, and equal positions give true.
            val first = receiver as ListItem?
            first is ItemOrder && first.position <= (argument as ItemOrder).position
        }
        3 -> {
            val roomDetails = receiver as RoomDetails
            val screenViewModel = argument as ScreenViewModel

            // Retry loop. It reads the current state, builds a copy carrying the room's status and
            // tries compareAndSet. If another writer changed the state in between, the loop reads
            // again, so neither update is lost.
            val state = screenViewModel.state
            var current: Any?
            do {
                current = state.getValue()
            } while (!state.compareAndSet(
                    current,
                    DebugPageState.copy(current as DebugPageState, null, null, null, null, false, roomDetails.status, false, 191),
                )
            )
            Unit
        }
        4 -> {
            val appBackgroundTask = receiver as AppBackgroundTask
            // The application is needed to place the file among the cache files.
            val application: YopeApplication = appBackgroundTask.application
            val url = argument as String

            // The cache file name is the URL passed through StringsKt.k0, with a leading dot
            // added.
            val file: File = CacheFiles.createFile(
                application,
                ".${StringsKt.k0('.', url, url)}",
            )
            // Copies every byte of the response into the file. use closes both the network stream
            // and the file stream, even when the copy throws, and the exception still propagates.
            FirebasePerfUrlConnection.openStream(URL(url)).use { source ->
                file.outputStream().use { sink -> source.copyTo(sink) }
            }

            // The result carries the local file's Uri converted to text, not the remote URL.
            DownloadResult(UriConverter.toText(Uri.fromFile(file)))
        }
        5 -> {
            val update = receiver as Bundle5
            val event = argument as MeetingEvent

            // The bundle's second, third and fourth slots hold the participant, handler and
            // emitter lists. Its first slot is the task scope that LEFT cancels.
            val handlers = update.third as ArrayList<*>
            val emitters = update.fourth as ArrayList<*>
            val participants = update.second as ArrayList<*>

            // Each branch walks a snapshot of the list it notifies.
            when (event) {
                // Object events are matched by equality and class events by an is-check. An event
                // that matches no branch throws NoWhenBranchMatchedException.
                MeetingEvents.STARTED -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                is MeetingInitialized -> {
                    val emitterIterator = Lists.snapshotIterator(emitters)
                    if (emitterIterator.hasNext()) {
                        throw IteratorErrors.nextError(emitterIterator)
                    }
                    val repeatedEmitterIterator = Lists.snapshotIterator(emitters)
                    if (repeatedEmitterIterator.hasNext()) {
                        throw IteratorErrors.nextError(repeatedEmitterIterator)
                    }
                    val listenerIterator = Lists.snapshotIterator(participants)
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next() as MeetingListener
                    }
                }
                is MeetingInitFailed -> {
                    // Each listener reports the error once and then moves its controller to ERROR.
                    // With three listeners the same error is reported three times.
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as MeetingListener
                        val error = event.error
                        ErrorReporter.report(IllegalStateException("onMeetingInitFailed $error"))
                        listener.controller.setState(
                            CallStatus(
                                ConnectionStatus.ERROR,
                            ),
                        )
                    }
                }
                MeetingEvents.RESUMED -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                // Each controller moves to ConnectingState before a coroutine is launched in that
                // controller's own scope.
                MeetingEvents.JOINING -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        val controller = (iterator.next() as MeetingListener).controller
                        controller.setState(ConnectingState)
                        Coroutines.launch(controller.scope, null, null, SwitchingSuspendLambda(controller, null, 18), 3)
                    }
                }
                MeetingEvents.LEFT -> {
                    // Listeners are set to IDLE first. Only after that is the scope cancelled and
                    // both lists cleared, so events arriving later find no participants until new
                    // ones are added.
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        (iterator.next() as MeetingListener).controller.setState(
                            CallStatus(
                                ConnectionStatus.IDLE,
                            ),
                        )
                    }
                    // handlers is not cleared here, only participants and emitters.
                    Scopes.cancel(update.first as TaskScope, null)
                    participants.clear()
                    emitters.clear()
                }
                is MeetingParticipantChanged -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                MeetingEvents.PAUSED -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                is MeetingRoomJoined -> {
                    // Every listener's controller is set to CONNECTED before the emitter list is
                    // examined.
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        (iterator.next() as MeetingListener).controller.setState(CallStatus(ConnectionStatus.CONNECTED))
                    }
                    val emitterIterator = Lists.snapshotIterator(emitters)
                    if (emitterIterator.hasNext()) {
                        throw IteratorErrors.nextError(emitterIterator)
                    }
                }
                is MeetingRoomJoinFailed -> {
                    // Same per-listener report-then-ERROR sequence as the init failure, with a
                    // different message prefix.
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as MeetingListener
                        val error = event.error
                        ErrorReporter.report(IllegalStateException("onMeetingRoomJoinFailed $error"))
                        listener.controller.setState(
                            CallStatus(
                                ConnectionStatus.ERROR,
                            ),
                        )
                    }
                }
                is StreamStateChanged -> {
                    val state = event.state
                    // For STREAMING or IDLE the handler list is examined twice; for any other
                    // state it is examined once, below.
                    if (state == StreamState.STREAMING || state == StreamState.IDLE) {
                        val streamIterator = Lists.snapshotIterator(handlers)
                        if (streamIterator.hasNext()) {
                            throw IteratorErrors.nextError(streamIterator)
                        }
                    }
                    val handlerIterator = Lists.snapshotIterator(handlers)
                    if (handlerIterator.hasNext()) {
                        throw IteratorErrors.nextError(handlerIterator)
                    }
                }
                is StreamEvent -> {
                    val handlerIterator = Lists.snapshotIterator(handlers)
                    if (handlerIterator.hasNext()) {
                        throw IteratorErrors.nextError(handlerIterator)
                    }
                    val repeatedHandlerIterator = Lists.snapshotIterator(handlers)
                    if (repeatedHandlerIterator.hasNext()) {
                        throw IteratorErrors.nextError(repeatedHandlerIterator)
                    }
                }
                is StreamEndEvent -> {
                    val handlerIterator = Lists.snapshotIterator(handlers)
                    if (handlerIterator.hasNext()) {
                        throw IteratorErrors.nextError(handlerIterator)
                    }
                }
                is ChannelEvent -> {
                    val emitterIterator = Lists.snapshotIterator(emitters)
                    if (emitterIterator.hasNext()) {
                        throw IteratorErrors.nextError(emitterIterator)
                    }
                }
                is ChannelEndEvent -> {
                    val emitterIterator = Lists.snapshotIterator(emitters)
                    if (emitterIterator.hasNext()) {
                        throw IteratorErrors.nextError(emitterIterator)
                    }
                }
                is MeetingNotice -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                is MeetingEndNotice -> {
                    val iterator = Lists.snapshotIterator(participants)
                    while (iterator.hasNext()) {
                        iterator.next() as MeetingListener
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        6 -> {
            // Merges the argument hub's immediate and deferred sets into the receiver's. A
            // LinkedHashSet ignores elements it already holds and keeps first-insertion order, so
            // merging the same hub twice changes nothing.
            val source = receiver as EventHub
            val fail = argument as EventHub

            (source.immediate as LinkedHashSet<Any?>).addAll(fail.immediate as LinkedHashSet<Any?>)
            (source.deferred as LinkedHashSet<Any?>).addAll(fail.deferred as LinkedHashSet<Any?>)
            Unit
        }
        // Delivers one event to a callback. Case 8 builds these instances to run deferred events.
        7 -> {
            (receiver as Function1<Any?, Any?>).invoke(argument as HubEvent)
            Unit
        }
        8 -> {
            val source = receiver as EventHub
            // Immediate events go to the callback synchronously, in insertion order, before any
            // deferred event is scheduled.
            val success = (source.immediate as LinkedHashSet<*>).iterator()
            val fail = argument as Function1<Any?, Any?>

            while (success.hasNext()) {
                val member = success.next() as HubEvent
                fail.invoke(member)
            }

            // Each call creates a new scope from MainDispatchers.main. Each deferred event gets
            // its own coroutine there, as a case 7 instance with the callback as receiver and the
            // event as argument.
            val viewModelScope: TaskScope = Scopes.create(MainDispatchers.main)
            for (member in source.deferred as LinkedHashSet<HubEvent>) {
                Coroutines.launch(
                    viewModelScope,
                    null,
                    null,
                    SwitchingSuspendLambda2(fail, member, null, 7),
                    3,
                )
            }
            Unit
        }
        9 -> {
            val stream = receiver as Function1<Any?, Any?>
            val data = argument as RecapData

            // Only the payload reaches the callback, not the RecapData wrapper.
            stream.invoke(data.payload)
            Unit
        }
        10 -> {
            val map = receiver as EntryMap
            val store = map.store
            // groupValues[1] is the first capture group, so the pattern must have at least one
            // group or this throws IndexOutOfBoundsException. Removing a key that is absent leaves
            // the entries unchanged.
            val key = (argument as MatchResult).groupValues[1]

            store.entries.remove(key)
            Unit
        }
        11 -> {
            val friendsState = receiver as FindFriendsState
            val timer = argument as TimerController
            // The timer is enabled only while the state is not loaded. Once it is loaded this case
            // changes nothing; it does not disable the timer.
            if (!friendsState.loaded) {
                (timer as TimerControllerImpl).setEnabled(true)
            }
            Unit
        }
        12 -> {
            val friendsState = receiver as FindFriendsState
            val process = argument as Function1<Any?, Any?>

            // Keeps the snapshot items whose type is suggested_user and whose payload is a String.
            // Each such payload passes through StringsKt.X with the prefix user_ and becomes an
            // ItemId. For example, three suggested_user items, one with a null payload, give a
            // list of two ItemIds.
            process.invoke(
                (friendsState.suggestions.snapshot().items as Iterable<*>)
                    .filter { queryChanged -> (queryChanged as QueryChanged).type == "suggested_user" }
                    .mapNotNull { queryChanged ->
                        ((queryChanged as QueryChanged).payload as? String)
                            ?.let { StringsKt.X("user_", it) }
                            ?.let { ItemId(it) }
                    },
            )
            Unit
        }
        13 -> {
            val connection = receiver as SqlDatabase

            // A friend with no matching user row counts as not deleted: the LEFT JOIN yields a
            // null deleted value and COALESCE turns it into 0. Rows come back ordered by
            // friend_index.
            val statement = connection.prepare(
                "\n  SELECT friends.* \n  FROM friends \n  LEFT JOIN users ON friends.user_id = users.id\n  WHERE COALESCE(users.deleted, 0) != 1\n  ORDER BY friends.friend_index\n  ",
            )
            try {
                // Column indexes are looked up by name once, before any row is stepped.
                val userId = SqlColumns.indexOf(statement, "user_id")
                val state = SqlColumns.indexOf(statement, "state")
                val index = SqlColumns.indexOf(statement, "friend_index")
                val timestamp = SqlColumns.indexOf(statement, "timestamp_ms")
                val content = SqlColumns.indexOf(statement, "content_data")
                val friends = ArrayList<LocalFriend>()
                while (statement.step()) {
                    val friendUserId = statement.getText(userId)
                    val friendState = FriendDatabase.parseState(statement.getText(state))
                    // friend_index and content_data may be NULL and become null. user_id, state
                    // and timestamp_ms are read without a null check.
                    val friendIndex: Int? = if (statement.isNull(index)) {
                        null
                    } else {
                        statement.getLong(index).toInt()
                    }
                    val timestampMs = statement.getLong(timestamp)
                    val contentJson: String? = if (statement.isNull(content)) {
                        null
                    } else {
                        statement.getText(content)
                    }
                    // The content JSON is parsed only when present; a NULL column gives null
                    // content data without calling the parser.
                    val contentData = if (contentJson == null) null else ContentDataJson.parse(contentJson)
                    friends.add(LocalFriend(friendUserId, friendState, friendIndex, timestampMs, contentData))
                }
                friends
            } finally {
                // Runs in finally, so the statement is closed even when parsing a row throws and
                // the exception propagates.
                statement.close()
            }
        }
        14 -> {
            val viewModelHolder = receiver as ViewModelHolder

            // perform is called only while dragValue holds a non-null Float. A null value does
            // nothing.
            if ((viewModelHolder.dragValue as ObservableState).getValue() as Float? != null) {
                ((argument as FeedbackPerformer) as FeedbackPerformerImpl).perform(9)
            }
            Unit
        }
        15 -> {
            val file = receiver as MediaFile?
            val viewSize = argument as MutableSnapshotValue

            // A null file writes 0L, so the value is reset rather than left at an earlier file's
            // length.
            viewSize.setValue(file?.length ?: 0L)
            Unit
        }
        16 -> {
            val entry = receiver as SessionReplayInternal
            val recording = argument as String

            entry.storage.c(recording)
            Unit
        }
        18 -> {
            val state = receiver as MediaState

            val player = state.player
            val focusHolder = (player.source.snapshotProvider as StateProvider).invoke() as PlaybackSnapshot
            val entries = focusHolder.items
            val status = focusHolder.status
            val mediaId = argument as GroupMediaId
            // count is the playlist index of the first Audio2 item whose id equals the media id,
            // or -1 when none matches. Items of any other type never match.
            val count = entries.indexOfFirst { media ->
                val item = media as PlaylistItem
                (item as? Audio2)?.id == mediaId.value
            }

            // An id that is not in the playlist leaves the player untouched.
            if (count != -1) {
                // If the match is the current item, PLAYING pauses it, FINISHED restarts it from 0
                // and plays, and any other status resumes without seeking. A different item is
                // played from position 0. With current index 2 and the match at 2 while PLAYING,
                // it pauses; with the match at 4, it seeks to (4, 0) and plays.
                if (focusHolder.currentIndex == count) {
                    if (status == PlaybackStatus.PLAYING) {
                        player.setPlaying(
                            false,
                        )
                    } else {
                        if (status == PlaybackStatus.FINISHED) {
                            player.seekTo(count, 0L)
                        }
                        player.setPlaying(true)
                    }
                } else {
                    player.seekTo(count, 0L)
                    player.setPlaying(true)
                }
            }
            Unit
        }
        20 -> {
            val repository = receiver as GroupRepository
            val property = repository.groups
            val lock = argument as GroupId

            var current: Any?

            do {
                // Same retry loop as case 3. The filtered list replaces groups only if no other
                // writer changed groups since it was read.
                current = property.getValue()
            } while (!property.compareAndSet(
                    current,
                    CollectionsKt.l0(current as List<*>, GroupIdPredicate(lock)),
                )
            )

            val store = repository.store
            // Launched only after the compareAndSet succeeds, in the store's own scope, with the
            // same group id the filter used.
            Coroutines.launch(store.scope, null, null, SwitchingSuspendLambda3(store, lock, null, 28), 3)
            Unit
        }
        21 -> {
            val buffer = receiver as SnapshotStateList<Any?>
            val value = argument as QueuedItem

            // The contains check, judged by equals, makes the add idempotent: queuing the same
            // item twice leaves one copy.
            if (!buffer.contains(element = value)) {
                buffer.add(value)
            }
            Unit
        }
        23 -> {
            val data: SnapshotValue = argument as MutableSnapshotValue
            // A null progress makes this case do nothing.
            val progress = receiver as Progress?

            if (progress != null) {
                val viewModels = progress.counter

                // The high 32 bits of the packed size are read as a float and halved; the low 32
                // bits are read as a float and scaled by 0.45. A packed size of 200 by 100 gives
                // 100 and 45, which are then packed again.
                val force = Float.fromBits(((data.getValue() as PackedSize).packedValue shr 32).toInt()) * 0.5f
                val limit = Float.fromBits(((data.getValue() as PackedSize).packedValue and 0xffffffffL).toInt()) * 0.45f

                // Both halves are packed into one long: x in the high bits, y in the low bits.
                val lock = (force.toRawBits().toLong() shl 32) or
                    (limit.toRawBits().toLong() and 0xffffffffL)

                // Animates to 70 percent of the current scale toward the packed point, then adds
                // one to the counter. A scale of 1.0 targets 0.7.
                progress.animateTo(progress.scale * 0.7f, lock)
                viewModels.setCount(viewModels.count() + 1)
            }
            Unit
        }
        24 -> {
            val transform = receiver as ValueSink
            val lock = argument as GiftState

            // The primary value is put before the secondary one, and that order is kept.
            transform.put(lock.primary)
            transform.put(lock.secondary)
            Unit
        }
        25 -> {
            val entry = receiver as Function1<Any?, Any?>

            entry.invoke(argument as ActionEvent)
            Unit
        }
        26 -> {
            val archiveStore = (receiver as Bundle5).first as ArchiveStore
            val identifier = argument as String

            // The store is the bundle's first slot. The lookup result is returned as the case's
            // result.
            archiveStore.find(identifier)
        }
        27 -> {
            val transformationEvent = receiver as TransformationEvent

            // True exactly when both transform ids are equal.
            transformationEvent.transformId == (argument as TransformParams).transformId
        }
        28 -> {
            val findFriendStore = receiver as FindFriendsStore
            val deletionSelection = argument as SelectionState

            // The selection is wrapped in a deletion event and dispatched to the store; this case
            // does no other work.
            findFriendStore.dispatch(DeleteSelectionEvent(deletionSelection))
            Unit
        }
        else -> {
            // List items are cast to Shape3 with nulls allowed. Null items and items whose data is
            // null are dropped before setItems, so [a, null, b with null data] yields [a.data].
            val users = receiver as List<Any?>
            val group = argument as Group2
            val state = group.holder as MultiPurposeHolder

            state.setItems(
                users.mapNotNull { item: Any? -> (item as Shape3?)?.data },
            )
            Unit
        }
    }
}
