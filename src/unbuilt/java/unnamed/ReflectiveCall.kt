/*
 * Dispatches a one-argument call to one of many behaviours chosen by the kind byte fixed at
 * construction. Values 0 to 28 each select a branch, and any other value falls through to the
 * muxer-track branch at the end. Each branch casts the bound receiver and the argument to the
 * types it needs, so a mismatched pairing fails with ClassCastException rather than being skipped.
 * Side-effect branches return Unit, while lookup, mapping and loading branches return their
 * computed value. Several branches mutate receiver fields, launch coroutines or wait on shared
 * synchronisation, so their effects outlast the call.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import com.amplitude.android.sessionreplay.SessionReplayInternal
import java.io.IOException
import java.util.Locale

/**
 * Bound function reference that forwards [invoke] to one of several receiver members, chosen by [kind].
 */
class ReflectiveCall(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReference2(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * kind is a val read on every call, so a given instance always takes the same branch.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The item is wrapped in a one-element list before it reaches the controller's
                // listener, so the listener receives a list rather than the bare item.
                val item = obj as ConditionItem
                val controller = receiver as ConditionController
                (controller.listener as (Any?) -> Any?).invoke(ListConverter.singleton(item))
                Unit
            }
            1 -> {
                // True attaches interactions. False tears them down: end events are emitted only
                // when an interaction source is set, but the clearing steps below run in both
                // cases.
                val focused = obj as Boolean
                val node = receiver as InteractionNode
                val pressInteractions = node.pressInteractions
                if (focused) {
                    node.attachInteractions()
                } else {
                    if (node.interactionSource != null) {
                        // Walks the set's slot metadata; a control byte below 0x80 marks an occupied slot.
                        val elements = pressInteractions.elements
                        val metadata = pressInteractions.metadata
                        // lastIndex is two less than the metadata size, so with fewer than two
                        // words the scan is skipped entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var word = metadata[i]
                                // Only words that pass this mask test have their bytes inspected;
                                // all other words are passed over whole.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // This gives 8 slots for every word before lastIndex and 7
                                    // when i equals lastIndex, because (i - lastIndex).inv() has a
                                    // clear sign bit only while i is smaller. For example, with
                                    // lastIndex 2, words 0 and 1 scan 8 slots and word 2 scans 7.
                                    val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            // Byte j of word i maps to element index i*8+j, so
                                            // byte 3 of word 1 reads element 11.
                                            val interaction = elements[(i shl 3) + j] as InteractionEvent
                                            // Each occupied press interaction gets its own
                                            // emitter, tagged 0, on the node's scope. This method
                                            // goes on to clear the set without waiting for these
                                            // launches.
                                            CoroutineLauncher.launch(
                                                node.coroutineScope, null, null,
                                                InteractionEmitter(node, interaction, null, 0.toByte()), 3
                                            )
                                        }
                                        // The right shift brings the next slot's control byte into
                                        // the low 8 bits for the next check.
                                        word = word shr 8
                                    }
                                    // Only the word at lastIndex has fewer than 8 slots, so
                                    // reaching it ends the scan.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        // The hover interaction uses emitter tag 1, which separates it from the
                        // press emissions tagged 0.
                        val hover = node.hoverInteraction
                        if (hover != null) {
                            CoroutineLauncher.launch(
                                node.coroutineScope, null, null,
                                InteractionEmitter(node, hover, null, 1.toByte()), 3
                            )
                        }
                    }
                    // These steps run whether or not a source exists, so after unfocus no press or
                    // hover interaction stays recorded and the node's interactions are released.
                    pressInteractions.clear()
                    node.hoverInteraction = null
                    node.releaseInteractions()
                }
                Unit
            }
            2 -> {
                // The load result is returned directly as the call's value.
                val continuation = obj as Continuation3
                (receiver as RemoteSource).load(continuation)
            }
            3 -> {
                (receiver as ChatReducer).reduce(obj as BaseEvent2)
                Unit
            }
            4 -> {
                // This is a linear search over the entries comparing value as an Int. A null code
                // or no match yields null, and if values repeat, the first matching entry wins.
                val code = obj as Int?
                var match: ChallengeFeedbackOption? = null
                for (option in ChallengeFeedbackOption.entries) {
                    if (code != null && option.value.toInt() == code) {
                        match = option
                        break
                    }
                }
                match
            }
            5 -> {
                val spec = obj as AudioFormatSpec
                val audioLoader = receiver as AudioLoader
                val mediaFormat = AudioUtils.createAacFormat(spec.sampleRate, spec.channelCount, spec.bitRate)
                TrackSelector.checkKey(mediaFormat, "sample-rate")
                TrackSelector.checkKey(mediaFormat, "pcm-encoding")
                TrackSelector.checkKey(mediaFormat, "channel-count")
                TrackSelector.checkKey(mediaFormat, "channel-mask")
                TrackSelector.checkKey(mediaFormat, "bitrate")
                val pipeline = audioLoader.pipeline
                // Flag 1 is MediaCodecList.ALL_CODECS, so the search covers every codec. The
                // encoder name it finds is then used to create the codec.
                val codec = MediaCodec.createByCodecName(MediaCodecList(1).findEncoderForFormat(mediaFormat))
                pipeline.codec = codec
                // Flag 1 is CONFIGURE_FLAG_ENCODE. The codec is stored on the pipeline first and
                // must be configured before start is called.
                pipeline.codec.configure(mediaFormat, null, null, 1)
                pipeline.codec.start()
                Unit
            }
            6 -> {
                val inputBuffer = obj as AudioChunk
                val audioLoader = receiver as AudioLoader
                val format = inputBuffer.format
                val remaining = inputBuffer.data().remaining()
                // Dividing by 1000 turns the chunk's nanosecond duration into microseconds, the
                // unit of timestampUs.
                val chunkDuration = AudioUtils.bytesToNanos(format, remaining) / 1000L
                // sampleOffset is scaled by 1000 for the comparison. For example, timestamp 990000
                // plus duration 20000 gives 1010000, which exceeds an offset of 1000 × 1000, so
                // endReached is set. The crossing chunk is still encoded below.
                if (inputBuffer.timestampUs() + chunkDuration > audioLoader.sampleOffset * 1000L) {
                    audioLoader.decoder.endReached = true
                }
                audioLoader.pipeline.encode(inputBuffer)
                Unit
            }
            7 -> {
                val target = obj as String
                val tracker = receiver as InteractionTracker
                val pending = tracker.pendingNode
                // Clearing the node before the lookup means the first string to arrive consumes
                // it, even when no template matches.
                tracker.pendingNode = null
                if (pending != null) {
                    val template = ViewTrackingUtils.findTemplateFor(pending, target)
                    // Once interactionTracked is true, later matches send nothing, so this tracker
                    // emits at most one interaction event while the flag stays set.
                    if (template != null && !tracker.interactionTracked) {
                        val properties = ViewTrackingUtils.buildActionProperties(template, tracker.config, target)
                        tracker.track.invoke("[Amplitude] Element Interacted", properties)
                        tracker.interactionTracked = true
                    }
                }
                Unit
            }
            8 -> {
                (receiver as TextInputHandler).onInput(obj as String)
                Unit
            }
            9 -> {
                val throwable = obj as Throwable
                // The failure is logged at warning level first and then mapped to an exception,
                // which is returned as the value.
                Logger3.log(LogLevel3.WARN, "Room call failed", throwable)
                // The cause sequence is generated from the throwable. The first element that is an
                // IOException returns the OFFLINE result; otherwise the BACKEND result names the
                // throwable's class.
                val causes = SequenceBuilder.generate(throwable, SharedLambda(18.toByte())).iterator()
                while (causes.hasNext()) {
                    val cause = causes.next() as Throwable
                    if (cause is IOException) {
                        return NativeScreenException(ErrorCategory.OFFLINE, "No network.", null)
                    }
                }
                val message = "A call to a Zenith backend failed (${throwable::class.simpleName})."
                NativeScreenException(ErrorCategory.BACKEND, message, null)
            }
            10 -> {
                val trace = obj as CallTrace
                val error = trace.error
                // For example, state TIMEOUT with detail "read" gives "timeout/read", the same
                // state without detail gives "timeout", and no error gives "ok".
                val bodyFailure = if (error != null) {
                    val detail = error.detail
                    val state = error.state
                    if (detail != null) {
                        state.name.lowercase(Locale.ROOT) + "/" + detail
                    } else {
                        state.name.lowercase(Locale.ROOT)
                    }
                } else {
                    "ok"
                }
                val name = trace.name
                // An empty name becomes "?" before truncation to 64 characters.
                val endpoint = TextLimits.truncate(64, if (name.length == 0) "?" else name)
                val millis = DurationUtils.toMillis(trace.duration)
                val request = trace.request
                val suffix = RoomCallLogger.formatSuffix(request?.route, trace.extras)
                // The result reads like "call ? ok 120 ms" followed by the route and extras
                // suffix.
                val line = "call $endpoint $bodyFailure $millis ms$suffix"
                val processState = error?.state
                // The level is looked up by the state's ordinal, and no error gives -1. A level of
                // -1 logs at debug, 1 logs at info, and any other value logs at warning.
                val level = if (processState == null) -1 else CallStateLevels.byState[processState.ordinal]
                if (level != -1) {
                    if (level != 1) {
                        Logger3.log(LogLevel3.WARN, "[Room] $line", null)
                    } else {
                        Logger3.log(LogLevel3.INFO, "[Room] $line", null)
                    }
                } else {
                    Logger3.log(LogLevel3.DEBUG, "[Room] $line", null)
                }
                Unit
            }
            11 -> {
                (receiver as ScreenViewModel).selectFeature(obj as FeatureItem)
                Unit
            }
            12 -> {
                (receiver as ScreenViewModel).selectFeature(obj as FeatureItem)
                Unit
            }
            // The mapper's result is cast to MappedItem and returned.
            13 -> (receiver as ItemMapper).map(obj) as MappedItem
            14 -> {
                val code = obj as Int?
                var match: WorkflowStepOption? = null
                for (option in WorkflowStepOption.entries) {
                    if (code != null && option.value.toInt() == code) {
                        match = option
                        break
                    }
                }
                match
            }
            15 -> {
                val code = obj as Int?
                var match: TaskFlow? = null
                for (taskFlow in TaskFlow.entries) {
                    if (code != null && taskFlow.value.toInt() == code) {
                        match = taskFlow
                        break
                    }
                }
                match
            }
            16 -> {
                (receiver as ProfileFormModel).onTextChanged(obj as String)
                Unit
            }
            17 -> {
                (receiver as ProfileFormModel).onTextCommitted(obj as String)
                Unit
            }
            18 -> {
                (receiver as ProfileFormModel).onCountryChanged(obj as Country)
                Unit
            }
            19 -> {
                val messageAttachment = obj as MessageAttachment
                val syncOwner = receiver as SyncOwner
                // The message is handed to ShareHelper before the refresh signal is offered.
                ShareHelper.handle(messageAttachment.message)
                syncOwner.events.offer(RefreshSignal)
                Unit
            }
            20 -> {
                val dialogModel = obj as DialogModel
                val properties = dialogModel.properties
                // When properties is null, its four trailing fields are all passed as null.
                DialogState(
                    dialogModel.id,
                    dialogModel.title,
                    dialogModel.message,
                    dialogModel.primaryLabel,
                    dialogModel.secondaryLabel,
                    dialogModel.style,
                    dialogModel.tag,
                    dialogModel.iconRes,
                    dialogModel.layout,
                    dialogModel.items,
                    properties?.kind,
                    properties?.width,
                    properties?.height,
                    properties?.anchor
                )
            }
            21 -> {
                val chats = obj as Map<*, *>
                val navigator = receiver as Navigator
                // Navigation happens only if at least one chat is not SAVED. An empty map, or one
                // holding only saved chats, leaves navigation untouched.
                if (chats.values.any { (it as ChatRef).type != ChannelType.SAVED }) {
                    navigator.navigate(RouteHolder(RouteSpec(RouteTarget(null))), false)
                }
                Unit
            }
            22 -> {
                val code = obj as Int?
                var match: OfferState? = null
                for (state in OfferState.entries) {
                    // Unlike the other code lookups, this compares value to the code without an
                    // Int conversion. A null code or no match still gives null.
                    if (code != null && state.value == code) {
                        match = state
                        break
                    }
                }
                match
            }
            // The fetch result is returned directly as the call's value.
            23 -> (receiver as ListRepository).source.fetch(obj as Continuation3)
            24 -> {
                val registry = receiver as ObserverRegistry
                val lock = registry.lock
                lock.lock()
                // The observers are copied while the lock is held and notified after it is
                // released. Callbacks therefore run without the lock, and map changes made during
                // notification do not alter this pass.
                val observers = try {
                    registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = observers.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as RegistryObserver).onChanged()
                }
                Unit
            }
            25 -> {
                (receiver as SessionReplayInternal).storeEventsForSessionInBackgroundQueue(obj as List<*>)
                Unit
            }
            26 -> {
                (receiver as CompletionHandler).onCompletion(obj as Throwable?)
                Unit
            }
            27 -> {
                val path = obj as String
                val imageHandler = receiver as ImageHandler
                CoroutineLauncher.launch(
                    imageHandler, imageHandler.dispatcher, null,
                    MultiStepCoroutine(imageHandler, path, null, 24.toByte()), 2
                )
                Unit
            }
            28 -> {
                // The position maps to page index position/2, and odd positions also append the
                // following page's items minus its first item. For example, position 5 reads
                // keys[2] and appends the list for keys[3] without its first element.
                val position = (obj as Number).toInt()
                val pagerModel = receiver as MediaPagerModel
                val state = (pagerModel.uiState.source as StateCell).value as GalleryState
                val keys = state.keys
                val index = position / 2
                val key = keys[index] as PageKey
                val loads = state.loads
                val pending = loads[key] as PendingResult?
                val list: List<Any?>?
                if (pending != null) {
                    // An unfinished load returns the Uri.EMPTY placeholder at once, without
                    // starting another load.
                    if (!(pending as TaskJob).isDone()) {
                        return ListConverter.singleton(Uri.EMPTY)
                    }
                    list = MediaPagerModel.resultOf(pending) as List<Any?>?
                } else {
                    list = null
                }
                // A missing, empty or placeholder result starts a new async load for this key.
                if (list == null || list.isEmpty() || list.first() == Uri.EMPTY) {
                    val job = CoroutineLauncher.async(pagerModel.scope, null, PageLoader(key, pagerModel, null, 2.toByte()), 3)
                    val stateCell = pagerModel.pagerState
                    // This compare-and-set retry loop rebuilds the state from the latest value
                    // until it can swap in a copy whose loads include this key's job, so
                    // concurrent updates between read and write are not lost.
                    do {
                        val current = stateCell.value
                        val currentState = current as GalleryState
                    } while (!stateCell.compareAndSet(
                            current,
                            GalleryState.copyOf(currentState, null, null, null, currentState.loads + (key to job), 0L, 0L, 223)
                        )
                    )
                }
                var next: List<Any?>? = null
                if (position % 2 != 0) {
                    // getOrNull returns null on the last page, so no next page is read there; a
                    // key with no load entry also leaves next null.
                    val nextPending = keys.getOrNull(index + 1)?.let { loads[it] } as PendingResult?
                    if (nextPending != null) {
                        val nextList = MediaPagerModel.resultOf(nextPending) as List<Any?>?
                        if (nextList != null) {
                            next = nextList.drop(1)
                        }
                    }
                }
                // A null list means no finished result existed, so the placeholder is returned;
                // otherwise the current list is followed by the next page's tail, if any.
                if (list != null) list + (next ?: emptyList()) else ListConverter.singleton(Uri.EMPTY)
            }
            else -> {
                val format = obj as MediaFormat
                val registrar = receiver as TrackRegistrar
                val writer = registrar.writer
                // The muxer's track index for this format is the value returned at the end.
                val track = writer.muxer.addTrack(format)
                val tracksReady = registrar.tracksReady
                // Counting down and then awaiting makes each registrar wait until the latch
                // reaches zero, so startIfReady runs only after every expected track has been
                // added.
                tracksReady.countDown()
                tracksReady.await()
                writer.startIfReady()
                track
            }
        }
    }
}
