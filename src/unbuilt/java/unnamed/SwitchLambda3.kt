/*
 * Runs one of several small bodies chosen by the byte fixed at construction. Depending on that
 * choice it forwards to an HTTP engine call, sets up Ktor request builders or OkHttp config, fills
 * analytics property maps, registers items in list scopes, writes graphics layer properties, steps
 * animations and drag samples, or starts an input session. Each call casts the four captured
 * fields and the single argument to the types that body expects, so a wrong pairing fails only
 * when invoked. Body 14 reads another SwitchLambda3's captured fields directly and repeats body
 * 15's sample handling with its own baseline.
 */
package unnamed

import androidx.compose.ui.text.input.ImeOptions
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

/**
 * Several one-argument lambdas merged into one class: [caseIndex] picks the body to run and
 * [capturedB]..[capturedE] hold the values that body captured.
 */
class SwitchLambda3(
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val caseIndex: Byte
) : (Any?) -> Any? {

    /**
     * The casts to function types and MutableMap are unchecked, so a wrong generic type is not
     * caught here and only fails later, where the value is used; plain class casts throw
     * ClassCastException at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // The byte is widened to Int, and any value outside 0..22, negatives included, falls into
        // the final GET request branch.
        return when (caseIndex.toInt()) {
            // Passes the four captured values and the connection argument straight to
            // AndroidClientEngine.c and returns whatever it returns.
            0 -> AndroidClientEngine.c(
                capturedB as CoroutineContext,
                capturedC as HttpRequestData,
                capturedD as OutgoingContent,
                capturedE as GMTDate,
                p as HttpURLConnection
            )

            // Called with the animation scope: it syncs the scope with the holder's internal
            // state, reads the scope's value, and, when clampToBounds changes it, writes the new
            // value back and ends the animation.
            1 -> {
                val state = capturedB as AnimationHolder
                val previous = capturedC as AnimationValueState
                val onStateChangeRequested = capturedD as ((AnimationHolder) -> Unit)?
                val hasAnimationEnded = capturedE as BoolHolder
                val animationScope = p as AnimatedDismissHandler
                // Runs before the value is read at 46, so the clamp works on the scope's value
                // after this update.
                updateState(animationScope, state.internalState)
                val dismissedState = animationScope.isDismissedState as MutableStateImpl
                val next = state.clampToBounds(dismissedState.value)
                // When clamping changes nothing, the callback is still invoked, but the scope
                // keeps running and hasAnimationEnded is left as it was.
                if (next != dismissedState.value) {
                    (state.internalState.valueState as MutableStateImpl).value = next
                    (previous.valueState as MutableStateImpl).value = next
                    // Both states already hold the new value when the callback runs, so it sees
                    // the adjusted value.
                    onStateChangeRequested?.invoke(state)
                    animationScope.dismiss()
                    // Set only on this path; the flag is never cleared by this body.
                    hasAnimationEnded.value = true
                } else {
                    onStateChangeRequested?.invoke(state)
                }
                Unit
            }

            // Adds a header item and then a sticky header, in that order, to the recap scope, and
            // returns Unit.
            2 -> {
                val colorScheme = capturedB as ColorScheme2
                val onBack = capturedC as () -> Unit
                val dims = capturedD as Dimens
                val onSelect = capturedE as (Any?) -> Unit
                val scope = p as RecapScope
                val header = HeaderContent(colorScheme, onBack, dims, 2)
                RecapScope.item(scope, null, null, ComposableBlock(-1329990700, true, header), 7)
                val sticky = StickyContent(colorScheme, onSelect, 0)
                RecapScope.header(scope, 36, ComposableBlock(319867899, true, sticky))
                Unit
            }

            // Registers one list item per sticker; key, content type and content each come from a
            // lambda that holds the same stickers list, so an empty list registers no items.
            3 -> {
                val discovery = capturedB as StickerDiscoveryState
                val dims = capturedC as Dimens
                val colorScheme = capturedD as ColorScheme2
                val sendController = capturedE as StickerSendController
                val scope = p as ListContentScope
                val stickers = discovery.stickers
                val keyLambda = StickerKeyLambda(25)
                // The count is taken from the list at call time; the key, type and content lambdas
                // index into the same list.
                val count = stickers.size
                val keys = KeyedListLambda(keyLambda, stickers, 17)
                val types = ContentTypeLambda(stickers, 11)
                val content = ItemContentLambda(stickers, dims, colorScheme, sendController, 0)
                scope.items(count, keys, types, ComposableBlock(802480018, true, content))
                Unit
            }

            // Fills and returns the same analytics map it was given.
            4 -> {
                val recap = capturedB as RecapInfo
                val tab = capturedC as RecapTab
                val totalPics = capturedD as MutableValueState
                val yopeOnlyPics = capturedE as MutableValueState
                val properties = p as MutableMap<String, Any?>
                val recapType = recap.recapType
                // Optional keys are written only for non-null values, so the map never gets these
                // keys with a null value; default_tab is always written.
                if (recapType != null) {
                    properties["recap_type"] = recapType
                }
                properties["default_tab"] = trackingName(tab)
                val total = totalPics.value
                if (total != null) {
                    properties["number_of_pics_available_total"] = total
                }
                val yopeOnly = yopeOnlyPics.value
                if (yopeOnly != null) {
                    properties["number_of_pics_available_yope_only"] = yopeOnly
                }
                properties
            }

            // Fills and returns the given map; source and recap_state are written even when they
            // are null.
            5 -> {
                val source = capturedB as String?
                val recapState = capturedC as String?
                val picsState = capturedD as MutableValueState
                val existing = capturedE as ViewExisting
                val properties = p as MutableMap<String, Any?>
                properties["source"] = source
                properties["recap_state"] = recapState
                // The state's value must be a RecapPicsState or the cast throws; the count is the
                // size of its pics list.
                properties["number_of_pics"] = (picsState.value as RecapPicsState).pics.size
                // Maps the cadence class to a label; UnsetCadence gives an empty string, and any
                // other cadence type throws NoWhenBranchMatchedException, so a new cadence type
                // needs a branch here.
                val recapType = when (existing.recap.cadence) {
                    is CamRollCadence -> "camroll"
                    is CumulativeCadence -> "cumulative"
                    is DailyCadence -> "daily"
                    is MonthlyCadence -> "monthly"
                    is WeeklyCadence -> "weekly"
                    is ManualCadence -> "manual"
                    is UnsetCadence -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
                properties["recap_type"] = recapType
                properties
            }

            // Effect body: starts text input only while select is active, and returns an
            // EffectDisposal either way.
            6 -> {
                val select = capturedB as SelectExternal
                val inputHolder = capturedC as InputServiceHolder
                val selection = capturedD as SelectionState
                val options = capturedE as ImeOptions
                if (select.isActive) {
                    val session = select.session
                    val onEdit = select.onEdit
                    val onImeAction = select.onImeAction
                    // The ref is created before the session exists and is handed to the callback,
                    // then filled at 149, so the callback reaches the session through it only
                    // after startInput returns.
                    val sessionRef = MutableRef(0)
                    val callback = InputCallback(session, onEdit, sessionRef, 18)
                    val service = inputHolder.inputService
                    // Input starts with the captured selection and IME options; the callback and
                    // the IME-action handler both come from select.
                    service.startInput(selection, options, callback, onImeAction)
                    val started = InputSession(inputHolder, service)
                    // The new session is stored in three places in this order: the holder's
                    // current session, the callback's ref, and select.
                    inputHolder.currentSession.set(started)
                    sessionRef.value = started
                    select.inputSession = started
                }
                EffectDisposal(1)
            }

            // Fills and returns the given map; group fields are written only in the group flow,
            // and the friend count is written in any flow once friends are loaded.
            7 -> {
                val group = capturedB as CreateGroupState
                val uiState = capturedC as MutableValueState
                val defaultTitle = capturedD as String?
                val populatedTitle = capturedE as MutableValueState
                val properties = p as MutableMap<String, Any?>
                if ((uiState.value as CreateGroupState).isGroupFlow) {
                    properties["number_of_sent_invites"] = (uiState.value as CreateGroupState).sentInvites.size
                    // Whether the name is default or custom is judged from the captured group's
                    // name, while the name itself at 164 comes from the current uiState.
                    properties["group_name_type"] = if (group.groupName.length == 0) "default" else "custom"
                    val typedName = (uiState.value as CreateGroupState).groupName
                    // An empty typed name falls back to the populated title and then to
                    // defaultTitle; for example, typed "", populated null and default "Trip" give
                    // "Trip", and if both fallbacks are null no group_name key is written.
                    val groupName: String? = if (typedName.length == 0) {
                        (populatedTitle.value as String?) ?: defaultTitle
                    } else {
                        typedName
                    }
                    if (groupName != null) {
                        properties["group_name"] = groupName
                    }
                }
                val friendsState = (uiState.value as CreateGroupState).friendsState
                // The safe cast gives null for any state other than FriendsLoaded, so the count
                // key is then left out.
                val friendCount = (friendsState as? FriendsLoaded)?.friends?.size
                if (friendCount != null) {
                    properties["friend_on_yope_count"] = friendCount
                }
                properties
            }

            // Writes alpha, scale and transform origin to the layer. Each follows the same
            // pattern: take the input from its tracked value or a default, record it on media,
            // replace it with animation or target values when tracking applies, and record the
            // result.
            8 -> {
                val media = capturedB as GraphicsLayerHolder
                val originAnimation = media.originAnimation
                val scaleAnimation = media.scaleAnimation
                val alphaAnimation = media.alphaAnimation
                val alphaState = capturedC as TrackedValue?
                val scaleState = capturedD as TrackedValue?
                val originState = capturedE as TrackedValue?
                val layer = p as GraphicsLayerState

                // With no tracked alpha the input is 1.0f.
                var alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val targets = media.targets
                val alphaTarget = targets.alphaTarget as FloatValueState
                val scaleTarget = targets.scaleTarget as FloatValueState
                media.alphaInput = alpha
                // Tracking applies only while media is active and the targets report alpha
                // tracking.
                val alphaTracked = media.isActive && targets.tracksAlpha()
                if (alphaTracked && media.mode == MutationMode.MutatingCatchingUp &&
                    (alphaAnimation.value as AnimationHolder).isRunning
                ) {
                    // While catching up with the animation running, the value is the animation
                    // value shifted by target minus offset; for example, animation 0.4, target 0.9
                    // and offset 0.7 give 0.6.
                    alpha = ((alphaAnimation.value as AnimationHolder).value as Number).toFloat() +
                        (alphaTarget.floatValue - media.alphaOffset)
                } else if (alphaTracked &&
                    (media.mode == MutationMode.MutatingCatchingUp || media.mode == MutationMode.Mutating)
                ) {
                    // Covers Mutating, and MutatingCatchingUp once its animation has stopped: the
                    // target is used directly.
                    alpha = alphaTarget.floatValue
                }
                // The current value is recorded only while active; when inactive, media keeps its
                // last recorded value.
                if (media.isActive) {
                    media.currentAlpha = alpha
                }
                layer.alpha = alpha

                // Same steps as alpha, with 1.0f as the default scale.
                var scale = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                media.scaleInput = scale
                val scaleTracked = media.isActive && targets.tracksScale()
                if (scaleTracked && media.mode == MutationMode.MutatingCatchingUp &&
                    (scaleAnimation.value as AnimationHolder).isRunning
                ) {
                    // Same shift as alpha: animation value plus scale target minus scale offset.
                    scale = ((scaleAnimation.value as AnimationHolder).value as Number).toFloat() +
                        (scaleTarget.floatValue - media.scaleOffset)
                } else if (scaleTracked &&
                    (media.mode == MutationMode.MutatingCatchingUp || media.mode == MutationMode.Mutating)
                ) {
                    scale = scaleTarget.floatValue
                }
                if (media.isActive) {
                    media.currentScale = scale
                    if (scaleTracked) {
                        scaleTarget.floatValue
                        // The history is created on the first tracked sample and kept on media for
                        // later frames.
                        var history = media.scaleHistory
                        if (history == null) {
                            history = ScaleHistory()
                            media.scaleHistory = history
                        }
                        // Samples are timestamped from media's own clock.
                        val time = toTimestamp(currentTime(media.clock))
                        // The scale goes into the upper 32 bits of the sample value.
                        val packedScale = scale.toRawBits().toLong() shl 32
                        history.samples.add(time, packedScale)
                    }
                }
                // Both axes get the same scale.
                layer.scaleX = scale
                layer.scaleY = scale

                var origin = if (originState != null) {
                    (originState.value as PackedOrigin).packed
                } else {
                    // With no tracked origin the default is the center, 0.5 on both axes.
                    packOrigin(0.5f, 0.5f)
                }
                media.originInput = origin
                // Unlike alpha and scale, origin tracking is read from a state that must hold a
                // Boolean, or the cast throws.
                val originTracked = media.isActive &&
                    (targets.originEnabled as MutableStateImpl).value as Boolean
                if (originTracked && media.mode == MutationMode.MutatingCatchingUp &&
                    (originAnimation.value as AnimationHolder).isRunning
                ) {
                    // While catching up, the origin takes the animation value as it is, with no
                    // offset added.
                    origin = ((originAnimation.value as AnimationHolder).value as PackedOrigin).packed
                } else if (originTracked &&
                    (media.mode == MutationMode.MutatingCatchingUp || media.mode == MutationMode.Mutating)
                ) {
                    // Otherwise the origin target state's value is used directly.
                    origin = ((targets.originTarget as MutableStateImpl).value as PackedOrigin).packed
                }
                if (media.isActive) {
                    media.currentOrigin = origin
                }
                layer.transformOrigin = origin
                Unit
            }

            // Adds a fixed "none" item first and then one item per entry, so the "none" item
            // always comes before the entries.
            9 -> {
                val entries = capturedB as List<*>
                val groupId = capturedC as GroupId
                val onSelect = capturedD as (Any?) -> Unit
                val session = capturedE as PinSession
                val scope = p as ListContentScope
                // The "none" item's content holds the group id and the same onSelect callback as
                // the entry items.
                val noneItem = GroupItemLambda(groupId, onSelect, 20)
                ListContentScope.item(scope, "none", ComposableBlock(556628263, true, noneItem), 2)
                val keyLambda = ItemKeyLambda(28)
                val count = entries.size
                // Keys for entries come from this mapper over the same list that count at 277 is
                // taken from.
                val keys = IndexedKeyMapper(keyLambda, entries, 7)
                val types = ListItemLambda(entries, 5)
                val content = ItemContentLambda(entries, session, groupId, onSelect, 2)
                scope.items(count, keys, types, ComposableBlock(802480018, true, content))
                Unit
            }

            // Per-frame step of a set of transitions: it may restart timing, then either snaps
            // every entry to its target or advances each unfinished entry, and finally updates the
            // running flag.
            10 -> {
                val nowTime = capturedB as MutableValueState
                val lastAnimationStartTime = capturedC as TransitionClock
                val isFPSSet = capturedD as FloatValue
                val scope = capturedE as TaskScope
                val frameTimeNanos = p as Long
                // When nowTime holds a ValueState, its value replaces the frame time for play
                // time, while a restart at 298 still records the real frame time.
                val overrideTime = nowTime.value as ValueState?
                val finalFrameTimeNanos =
                    if (overrideTime != null) (overrideTime.value as Number).toLong() else frameTimeNanos
                val animations = lastAnimationStartTime.animations
                // Long.MIN_VALUE marks that no start time is set yet; a change in the context's
                // duration scale also restarts, and every entry is then marked to take a new start
                // offset.
                if (lastAnimationStartTime.startTimeNanos == Long.MIN_VALUE ||
                    isFPSSet.value != durationScale(scope.coroutineContext)
                ) {
                    lastAnimationStartTime.startTimeNanos = frameTimeNanos
                    val items = animations.items
                    val size = animations.size
                    for (i in 0 until size) {
                        (items[i] as TransitionEntry).needsStart = true
                    }
                    isFPSSet.value = durationScale(scope.coroutineContext)
                }
                val durationScale = isFPSSet.value
                // The running flag is not updated in this branch.
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump every entry to its target value.
                    val items = animations.items
                    val size = animations.size
                    for (i in 0 until size) {
                        val entry = items[i] as TransitionEntry
                        (entry.valueState as MutableStateImpl).value = entry.animation.targetValue
                        entry.needsStart = true
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, start 1_000_000_000,
                    // frame 1_500_000_000 and scale 2.0 give 250_000_000 ns, while scale 0.5 gives
                    // 1_000_000_000 ns.
                    val playTimeNanos =
                        ((finalFrameTimeNanos - lastAnimationStartTime.startTimeNanos) / durationScale).toLong()
                    val items = animations.items
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val entry = items[i] as TransitionEntry
                        var finished = entry.isFinished
                        if (!finished) {
                            (entry.owner.restartState as MutableStateImpl).value = false
                            if (entry.needsStart) {
                                entry.needsStart = false
                                // An entry started mid-transition records the current play time,
                                // so its own timeline begins at zero.
                                entry.startOffsetNanos = playTimeNanos
                            }
                            // For example, an entry that started at 200 ms of play time reads 150
                            // ms at 350 ms of play time.
                            val localPlayTime = playTimeNanos - entry.startOffsetNanos
                            (entry.valueState as MutableStateImpl).value = entry.animation.valueAt(localPlayTime)
                            finished = entry.animation.isFinishedAt(localPlayTime)
                            entry.isFinished = finished
                        }
                        // Entries finished earlier are skipped but still count as finished, so
                        // allFinished stays true only when every entry is done; an empty list
                        // gives true and so running false.
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    (lastAnimationStartTime.isRunningState as MutableStateImpl).value = !allFinished
                }
                Unit
            }

            // Builds a new active binding from the three captured values, attaches it to the task,
            // and returns a disposal object that holds the task.
            11 -> {
                val task = capturedB as WorkerTask
                val channel = capturedC as ChannelRef
                val reflection = capturedD as ReflectionType
                val callback = capturedE as ResultCallback
                val binding = CoordinateBinding()
                binding.channel = channel
                binding.reflection = reflection
                binding.callback = callback
                binding.isActive = true
                task.binding = binding
                BindingDisposal(18, task)
            }

            // Scales the photo drawing so that the image bounds' height fills the draw area's
            // height, then draws inside a saved canvas state.
            12 -> {
                val imageBounds = capturedB as Rect2
                val imageQuality = capturedC as LiveActivityPhotoStyle
                val frame = capturedD as PhotoFrame
                val spec = capturedE as PhotoSpec
                val drawScope = p as DrawScope2
                // The lower 32 bits of the packed size hold the height.
                val scale = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) /
                    (imageBounds.bottom - imageBounds.top)
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                // The canvas is saved before scaling, and the finally block restores it with the
                // earlier size even if drawPhoto throws.
                drawContext.canvas.save()
                try {
                    drawContext.transform.scale(scale, scale, 0L)
                    drawPhoto(drawScope, imageBounds, imageQuality, frame, spec.cornerRadius)
                } finally {
                    restoreDrawState(drawContext, previousSize)
                }
                Unit
            }

            // Registers one list item per entry, with key, type and content lambdas that hold the
            // same entries list.
            13 -> {
                val entries = capturedB as List<*>
                val onClick = capturedC as (Any?) -> Unit
                val dims = capturedD as Dimens
                val lifecycleOwner = capturedE as LifecycleOwner2
                val scope = p as ListContentScope
                val keyLambda = SortKeyLambda(9)
                val count = entries.size
                val keys = ListItemLambda(keyLambda, entries, 11)
                val types = ListItemLambda(entries, 12)
                val content = ItemContentLambda(entries, onClick, dims, lifecycleOwner)
                scope.items(count, keys, types, ComposableBlock(802480018, true, content))
                Unit
            }

            // Per-frame step that pushes the animated value through the scroller and then polls
            // one drag sample, ending the animation when scrolling falls short or when a sample is
            // taken.
            14 -> {
                val driver = capturedB as TimeSource2
                val remaining = capturedC as LongRef
                val source = capturedD as OffsetSource
                // onFrame must have been built with a TimeSource2, MutableRef, LongRef and
                // BoolHolder, in that order, since their fields are read directly at 417-420.
                val onFrame = capturedE as SwitchLambda3
                val animationScope = p as AnimatedDismissHandler
                val current = (animationScope.isDismissedState as MutableStateImpl).value
                val currentOffset = driver.offsets.offsetOf(current)
                val target = remaining.value
                val offsets = driver.offsets
                // The step is the current value's offset minus what has already been applied; a
                // zero step skips scrolling.
                val step = offsets.subtract(currentOffset, target)
                if (!offsets.isZero(step)) {
                    val delta = offsets.toDelta(step)
                    val scroller = source.scroller
                    // The delta goes through the scroller, and what it reports back is turned into
                    // an offset to compare with the step.
                    val consumedStep = offsets.fromDelta(scroller.dispatch(scroller.source, delta, 1))
                    // If the scroller does not take the whole step, the animation ends and
                    // remaining is not advanced.
                    if (!offsets.isZero(offsets.subtract(step, consumedStep))) {
                        animationScope.dismiss()
                        return Unit
                    }
                    // Remaining gathers each full step, so the next frame measures from the new
                    // total.
                    remaining.value = offsets.add(remaining.value, step)
                }
                // The settled total is the baseline for the moved check at 436.
                val settled = remaining.value
                val innerDriver = onFrame.capturedB as TimeSource2
                val sampleRef = onFrame.capturedC as MutableRef
                val offsetRef = onFrame.capturedD as LongRef
                val movedRef = onFrame.capturedE as BoolHolder
                val samples = innerDriver.samples
                val innerOffsets = innerDriver.offsets
                val sample = TimeSource2.pollSample(samples)
                var consumed = false
                if (sample != null) {
                    val trackers = innerDriver.velocityTrackers
                    val time = sample.timeMillis
                    val packed = sample.offset
                    // x in the upper 32 bits, y in the lower 32 bits.
                    (trackers.xTracker as AxisTracker).addPoint(Float.fromBits((packed shr 32).toInt()), time)
                    (trackers.yTracker as AxisTracker).addPoint(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    // The new sample is merged into the stored one and stored back, so the ref
                    // always holds the combined drag.
                    val merged = (sampleRef.value as DragSample).merge(sample)
                    sampleRef.value = merged
                    val converted = innerOffsets.fromDelta(merged.offset)
                    offsetRef.value = converted
                    // Moved is true when the converted offset differs from the settled total.
                    movedRef.value = !innerOffsets.isZero(innerOffsets.subtract(converted, settled))
                    consumed = true
                }
                if (consumed) {
                    // Taking a sample ends the animation scope for this frame's call.
                    animationScope.dismiss()
                }
                Unit
            }

            // Polls one drag sample, records it on the velocity trackers, merges it into the
            // stored sample, and returns whether a sample was taken.
            15 -> {
                val driver = capturedB as TimeSource2
                val sampleRef = capturedC as MutableRef
                val offsetRef = capturedD as LongRef
                val movedRef = capturedE as BoolHolder
                val samples = driver.samples
                val offsets = driver.offsets
                val sample = TimeSource2.pollSample(samples)
                var consumed = false
                if (sample != null) {
                    val trackers = driver.velocityTrackers
                    val time = sample.timeMillis
                    val packed = sample.offset
                    (trackers.xTracker as AxisTracker).addPoint(Float.fromBits((packed shr 32).toInt()), time)
                    (trackers.yTracker as AxisTracker).addPoint(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    val merged = (sampleRef.value as DragSample).merge(sample)
                    sampleRef.value = merged
                    val converted = offsets.fromDelta(merged.offset)
                    offsetRef.value = converted
                    // Unlike body 14, moved is judged against a zero baseline.
                    movedRef.value = !offsets.isZero(offsets.subtract(converted, 0L))
                    consumed = true
                }
                // Returns a Boolean rather than Unit.
                consumed
            }

            // Sets translation and alpha from the animated values while selected; when not
            // selected, translations are 0 and alpha is 1. The origin is always the center.
            16 -> {
                val animatedAlpha = capturedB as AnimationHolder
                val animatedScaleX = capturedC as AnimationHolder
                val animatedScaleY = capturedD as AnimationHolder
                val selected = capturedE as MutableValueState
                val layer = p as GraphicsLayerState
                // This line checks selection through isSet, while 477 and 479 cast the state's
                // value to Boolean.
                layer.translationX = if (isSet(selected)) (animatedAlpha.value as Number).toFloat() else 0.0f
                layer.translationY =
                    if (selected.value as Boolean) (animatedScaleX.value as Number).toFloat() else 0.0f
                layer.alpha = if (selected.value as Boolean) (animatedScaleY.value as Number).toFloat() else 1.0f
                layer.transformOrigin = packOrigin(0.5f, 0.5f)
                Unit
            }

            // Registers one item per invite and, only when the list is empty, one placeholder item
            // after them.
            17 -> {
                val invites = capturedB as List<*>
                val invitationState = capturedC as OnboardingInvitationState
                val onAccept = capturedD as (Any?, Any?) -> Unit
                val onDecline = capturedE as (Any?, Any?) -> Unit
                val scope = p as ListContentScope
                val keyLambda = InviteKeyLambda(14)
                val count = invites.size
                val keys = IndexedKeyMapper(keyLambda, invites, 22)
                val types = ListItemLambda(invites, 18)
                val content = ItemContentLambda(invites, invitationState, onAccept, onDecline, 5)
                scope.items(count, keys, types, ComposableBlock(2039820996, true, content))
                // Emptiness is checked after items has been called, which then adds zero items.
                if (invites.isEmpty()) {
                    ListContentScope.item(scope, null, EmptyListSingletons.content, 3)
                }
                Unit
            }

            // Configures the OkHttp engine and adds the four interceptors in a fixed order; OkHttp
            // runs application interceptors in the order they are added.
            18 -> {
                val firstInterceptor = capturedB as GroupsUpdate
                val sessionHeaders = capturedC as SessionHeaderInterceptor
                val secondInterceptor = capturedD as GroupsUpdate
                val thirdInterceptor = capturedE as GroupsUpdate
                val config = p as OkHttpConfig
                config.config(ClientBuilderConfig(9))
                config.addInterceptor(firstInterceptor)
                config.addInterceptor(sessionHeaders)
                config.addInterceptor(secondInterceptor)
                config.addInterceptor(thirdInterceptor)
                Unit
            }

            // Copies the current values into rotation, translation and scale on each call; scale
            // uses one value for both axes.
            19 -> {
                val idTransitionProgress = capturedB as AnimationHolder
                val alphaValue = capturedC as MutableValueState
                val scaleX = capturedD as MutableValueState
                val scaleY = capturedE as MutableValueState
                val layer = p as GraphicsLayerState
                layer.rotationZ = (alphaValue.value as Number).toFloat()
                layer.translationX = (scaleX.value as Number).toFloat()
                layer.translationY = (scaleY.value as Number).toFloat()
                layer.scaleX = (idTransitionProgress.value as Number).toFloat()
                layer.scaleY = (idTransitionProgress.value as Number).toFloat()
                Unit
            }

            // Adds one item per pinned entry from the state's current list, then always adds a
            // footer item, even when the list is empty.
            20 -> {
                val pinsState = capturedB as MutableValueState
                val colorScheme = capturedC as ColorScheme2
                val currentGroup = capturedD as (Any?) -> Unit
                val dims = capturedE as Dimens
                val scope = p as RecapScope
                // The state's value must be a List or the cast throws.
                val pinnedTops = pinsState.value as List<*>
                val keyLambda = PinKeyLambda(12)
                val count = pinnedTops.size
                val keys = IndexedKeyMapper(keyLambda, pinnedTops, 28)
                val types = ListItemLambda(pinnedTops, 26)
                val content = SelectionHolder(pinnedTops, colorScheme, currentGroup, pinsState, dims)
                scope.items(count, keys, null, types, ComposableBlock(-1117249557, true, content))
                val footerKey = PinKeyLambda(13)
                val footer = DimensLambda(dims, 7)
                RecapScope.item(scope, null, footerKey, ComposableBlock(1635013911, true, footer), 5)
                Unit
            }

            // Gesture handler that launches at most one settle task while the flag stays set; this
            // body never clears it.
            21 -> {
                val scope = capturedB as TaskScope
                val isOperationInProgress = capturedC as MutableValueState
                val animationTarget = capturedD as AnimationHolder
                val onAnimationComplete = capturedE as (Any?) -> Unit
                val event = p as GestureEvent
                if (!(isOperationInProgress.value as Boolean)) {
                    // The flag is set before the launch, so a second event arriving before the
                    // task starts does not launch another.
                    isOperationInProgress.value = true
                    launchTask(
                        scope,
                        null,
                        null,
                        SettleAnimationTask(animationTarget, onAnimationComplete, event, null, 20),
                        3
                    )
                }
                Unit
            }

            // Makes the builder a POST to the URL built from api, group and path, with the body
            // set even when it is null.
            22 -> {
                val body = capturedB as GroupReplyReactionBody?
                val api = capturedC as FriendApi
                val groupId = capturedD as GroupId
                val path = capturedE as String?
                val builder = p as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(PostUrlBuilder(api, groupId, path, 1))
                builder.setBody(body)
                Unit
            }

            else -> {
                // Fallback for every other index: makes the builder a GET whose URL is built from
                // api, group id, optional cursor and limit, and the builder itself.
                val api = capturedB as FriendApi
                val groupId = capturedC as GroupId
                val cursor = capturedD as Long?
                val limit = capturedE as Int?
                val builder = p as HttpRequestBuilder
                builder.method = HttpMethod.parse("GET")
                builder.url(GetUrlBuilder(api, groupId, cursor, limit, builder))
                Unit
            }
        }
    }
}
