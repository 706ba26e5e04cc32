/*
 * Applies one of many transformations to values sent into a collector, chosen by a kind byte fixed
 * at construction. emit casts the incoming value, reads context from state and, in most branches,
 * passes a derived value on to target as the downstream collector. Both target and state are
 * stored untyped and cast only inside the chosen branch, so the kind must agree with what the
 * caller put in them or those casts throw. Some branches instead work on target directly
 * (highlight layer, haptic throttle, animation) or drop values. The two-argument constructor fixes
 * kind 21, the once-only start signal.
 */
package unnamed

import android.app.ActivityManager
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import app.salo.YopeApplication

public class FlowTransform : FlowCollector6 {
    /**
     * Downstream receiver; most branches cast it to FlowCollector6, but kinds 15, 17, 18 and the
     * fallback cast it to other types.
     */
    val target: Any?
    val state: Any?
    val kind: Byte

    /**
     * Fixes kind 21, so emit routes every value to emitStart with this BoolHolder as the shared
     * started flag.
     */
    constructor(state: BoolHolder, target: FlowCollector6) {
        kind = 21.toByte()
        this.target = target
        this.state = state
    }

    constructor(target: Any?, state: Any?, kind: Byte) {
        this.target = target
        this.state = state
        this.kind = kind
    }

    /**
     * Emits true only when the flag source is enabled and the value is a positive multiple of
     * three: with the flag on, 6 gives true while 0 and 7 give false. The flag is reloaded on
     * every value.
     */
    private suspend fun emitEveryThird(value: Any?) {
        val number = (value as Number).toInt()
        val isThird = number > 0 && number % 3 == 0
        val showArchived = ((this.state as FlagSourceHolder).source as FlagSource).load().enabled
        (this.target as FlowCollector6).emit(showArchived && isThird)
    }

    private suspend fun emitLayoutState(value: Any?) {
        val holder = this.state as ComponentHolder
        val viewState = value as PlayerViewState
        val item = viewState.item
        val source: ContentSource
        // A current item selects a list source built from the view state's tags; without one the
        // shared empty source is used.
        if (holder.current != null) {
            source = ListContentSource(1L, emptyList(), viewState.tags)
        } else {
            source = EmptyContentSource
        }
        // The same holder.current is reused as the marker, so both the source choice and the
        // marker depend on it.
        var marker = holder.current as TrackMarker?
        if (marker != null) {
            val id = marker.ref.id
            // Both ids come from the marker's own id, so only a highlight pairing that id with
            // itself keeps the marker.
            val ids = ConversationIds.of(id, id)
            // The marker is kept only while it matches the highlighted conversation
            if (viewState.highlight?.ids != ids) {
                marker = null
            }
        }
        // Timing, scale and alpha pass through from the view state unchanged.
        val startTime = viewState.startTime
        val endTime = viewState.endTime
        val scale = viewState.scale
        val alpha = viewState.alpha
        (this.target as FlowCollector6).emit(PlaybackFrame(item, source, marker, startTime, endTime, scale, alpha))
    }

    /**
     * Builds a frame from the player state plus two values read from shared atomic states at
     * emission time: the active marker and the controller's current scale.
     */
    private suspend fun emitPlaybackState(value: Any?) {
        val holder = this.state as HoldHolder
        val playerState = value as PlayerState
        val item = playerState.item
        // The spec is always marked fitted here, whereas emitMarkerState takes that flag from the
        // view state.
        val spec = FrameSpec(playerState.width, playerState.height, true)
        val active = (holder.activeMarker as AtomicState).getValue() as PlaybackMarker?
        val marker: PlaybackMarker? = if (active != null && playerState.sourceId == active.sourceId) active else null
        val startTime = playerState.startTime
        val endTime = playerState.endTime
        val scale = (((holder.controller as PlayerController).viewState.flow as AtomicState).getValue() as PlayerViewState).scale
        // Alpha is fixed at 1.0 instead of being read from any state.
        val frame = PlaybackFrame(item, spec, marker, startTime, endTime, scale, 1.0f)
        (this.target as FlowCollector6).emit(frame)
    }

    private suspend fun emitMarkerState(value: Any?) {
        val viewState = value as PlayerViewState
        val item = viewState.item
        val spec = FrameSpec(viewState.width, viewState.height, viewState.fitted)
        var marker = (this.state as HoldHolder).marker as SelectionMarker?
        if (marker != null && viewState.highlight?.ids != marker.ids) {
            marker = null
        }
        val startTime = viewState.startTime
        val endTime = viewState.endTime
        val scale = viewState.scale
        val alpha = viewState.alpha
        val frame = PlaybackFrame(item, spec, marker, startTime, endTime, scale, alpha)
        (this.target as FlowCollector6).emit(frame)
    }

    /**
     * Emits Event.START on the first positive count only; once started is set, later values emit
     * nothing, and zero or negative values never emit.
     */
    suspend fun emitStart(i: Int) {
        if (i > 0) {
            val holder = this.state as BoolHolder
            if (!holder.started) {
                holder.started = true
                (this.target as FlowCollector6).emit(Event.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Decodes each element's string form into a StickerRaw and emits the decoded ones as a
            // single list in input order, skipping any element whose decode throws.
            0 -> {
                val collector = target as FlowCollector6
                val items = value as Collection<*>
                val list = ArrayList<Any>()
                for (element in items) {
                    val store = state as WorkLocalStore
                    val decoded = try {
                        // A null element makes the !! throw inside the try, so it is skipped the
                        // same way as a malformed entry.
                        val sticker = store.json.decode(StickerRaw.Companion.serializer(), element!!.toString()) as StickerRaw
                        Success(sticker)
                    } catch (th: Throwable) {
                        Failure(th)
                    }
                    val parsed: Any? = when (decoded) {
                        is Success -> decoded.value
                        is Failure -> null
                    }
                    val sticker = parsed as StickerRaw?
                    if (sticker != null) {
                        list.add(sticker)
                    }
                }
                collector.emit(list)
            }
            1 -> {
                val collector = target as FlowCollector6
                val items = value as List<*>
                val map = state as LinkedHashMap<*, *>
                // Users are ordered by MapOrderComparator over the state map before each entity is
                // converted to its model.
                val sorted = items.sortedWith(MapOrderComparator(map, 2.toByte()))
                val list = ArrayList<Any>()
                for (user in sorted) {
                    list.add(UserMapper.toModel(user as UserFullEntity))
                }
                collector.emit(list)
            }
            // Seeks the selected item's player only when it needs a refresh, differs from the
            // previously selected item, or the change is forced; the items paired with the new
            // index are emitted in every case.
            2 -> {
                val controller = state as MediaPlaybackController
                val collector = target as FlowCollector6
                val pair = value as Pair<*, *>
                val items = pair.first as List<*>
                val change = pair.second as SelectionChange
                // getOrNull turns a stored index outside the list into null, which then counts as
                // a different item and triggers the seek.
                val previous = items.getOrNull(((controller.viewState.flow as AtomicState).getValue() as PlaybackState).selectedIndex) as MediaItem?
                val selected = items[change.index] as MediaItem
                if (controller.needsRefresh(selected) || previous != selected || change.force) {
                    controller.playerFor(selected).seekTo(change.position)
                }
                collector.emit(items to change.index)
            }
            3 -> {
                val frame = value as PlaybackFrame
                if (frame.marker == state as MediaItem) {
                    (target as FlowCollector6).emit(frame)
                }
            }
            // The emitted value comes from the system's current memory info, or null when any step
            // of the lookup throws.
            4 -> {
                val collector = target as FlowCollector6
                val id = (value as ItemId).id
                val tracker = state as SwipeTracker
                val memory = try {
                    // "activity" is the ActivityManager service name, which the next line's cast
                    // relies on.
                    val systemService = (tracker.application as YopeApplication).getSystemService("activity")
                    val activityManager = systemService as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    Success(memoryInfo)
                } catch (th: Throwable) {
                    Failure(th)
                }
                val info: ActivityManager.MemoryInfo? = when (memory) {
                    is Success -> memory.value as ActivityManager.MemoryInfo
                    is Failure -> null
                }
                collector.emit(info)
            }
            // Removes participants whose id is in the pack's ids, then keeps only the first entry
            // for each id. Example: excluded ids {2} and participant ids 1, 2, 3, 1 give 1, 3.
            5 -> {
                val collector = target as FlowCollector6
                val pack = value as StickerPackDto?
                val ids = pack?.ids ?: emptyList<Any?>()
                val excluded = (ids as Iterable<*>).toSet()
                val participants = (state as MeetingInfo).participants as Iterable<*>
                val remaining = ArrayList<Any?>()
                for (entry in participants) {
                    if (!excluded.contains((entry as GroupIdentity).id)) remaining.add(entry)
                }
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (entry in remaining) {
                    if (seen.add((entry as GroupIdentity).id)) unique.add(entry)
                }
                collector.emit(unique)
            }
            6 -> {
                val list = value as List<*>
                val processor = state as RequestProcessorBase
                (target as FlowCollector6).emit(processor.process(list))
            }
            7 -> {
                val collector = target as FlowCollector6
                val chat = value as ChatRef
                // Wrapping resolve in Success or Failure means a throwing resolve reaches the
                // collector as a Failure value instead of ending the flow.
                val outcome = try {
                    val processor = state as RequestProcessor
                    Success(processor.resolve(chat) as ChatRef)
                } catch (th: Throwable) {
                    Failure(th)
                }
                collector.emit(outcome)
            }
            8 -> {
                val collector = target as FlowCollector6
                val text = value as String
                val decoded = (state as SafeSettingsDecoder).decode(text)
                collector.emit(decoded)
            }
            // Orders the media by the id list in state: listed ids without a match are skipped,
            // and media not listed are dropped. Example: ids 3, 1, 9 with media ids 1 and 3 give
            // media 3 then 1.
            9 -> {
                val collector = target as FlowCollector6
                val items = value as List<*>
                // associateBy keeps the last item for a repeated id.
                val byId = items.associateBy { (it as GroupMedia).id }
                val ids = (state as IdListParams).ids as Iterable<*>
                val list = ArrayList<Any?>()
                for (id in ids) {
                    val media = byId[id] as GroupMedia?
                    if (media != null) {
                        list.add(media)
                    }
                }
                collector.emit(list)
            }
            // Emits the first inbox item whose chat is a ROOM matching the state's query, or emits
            // null when none matches.
            10 -> {
                val inbox = value as InboxState
                var found: Any? = null
                for (element in inbox.items as Iterable<*>) {
                    val chat = (element as TrackHolder).chat
                    if (chat.type == GroupType.ROOM) {
                        val matcher = chat.matcher
                        val query = (state as RoomQuery).query
                        if (matcher.matches(query)) {
                            found = element
                            break
                        }
                    }
                }
                (target as FlowCollector6).emit(found)
            }
            11 -> {
                val collector = target as FlowCollector6
                // The trigger is only checked to be Unit; each trigger reloads the catalog and
                // emits the fresh result.
                val unit = value as Unit
                val catalog = state as PoseCatalog
                collector.emit(catalog.load())
            }
            12 -> {
                val collector = target as FlowCollector6
                val text = value as String
                // Pairs the state's owner with each incoming text.
                val pair = (state as TextOwner) to text
                collector.emit(pair)
            }
            // Runs a restore for the chat and re-emits the incoming chat only when the restore
            // succeeded with a positive count.
            13 -> {
                val collector = target as FlowCollector6
                val chat = value as ChatRef
                val restoreUseCase = (state as SyncState).restoreUseCase
                val request = ChatRequest(chat, true)
                val outcome = restoreUseCase.execute(request) as Outcome<*>
                val restored = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                }
                val result = restored as RestoreResult?
                val count = result?.count ?: 0
                // A Failure, a null result or a count of zero or less all end here without
                // emitting.
                if (count <= 0) return
                collector.emit(value)
            }
            // Emits whether a prompt is due by retention mode: 1 never, 2 after 24 hours, 3 after
            // 7 days since lastPromptAt, any other mode always. Example: mode 2 with the last
            // prompt 25 hours ago gives true, 23 hours ago gives false.
            14 -> {
                val collector = target as FlowCollector6
                val session = value as EventSession
                val settingsRef = state as CountRef
                val lastPromptAt = session.lastPromptAt
                val retention = settingsRef.settings.current().retentionMode
                val due = when (retention) {
                    1 -> false
                    2 -> {
                        val interval = EmptyDuration.of(24, TimeUnit2.HOURS)
                        // A session with no lastPromptAt counts as due for modes 2 and 3.
                        lastPromptAt == null || SdkDependentFactory.instance.clock().nowMillis() - lastPromptAt >= DurationUtils.toMillis(interval)
                    }
                    3 -> {
                        val interval = EmptyDuration.of(7, TimeUnit2.DAYS)
                        lastPromptAt == null || SdkDependentFactory.instance.clock().nowMillis() - lastPromptAt >= DurationUtils.toMillis(interval)
                    }
                    else -> true
                }
                collector.emit(due)
            }
            // Press events go to the indicator; hover, focus and drag events update the highlight
            // layer and start its animation in the scope held in state.
            15 -> {
                val interaction = value as UiInteraction
                val indicator = target as InteractionIndicator
                // Presses are queued in pendingPresses while the indicator is not attached and
                // handled at once otherwise.
                if (interaction is PressEvent) {
                    if (indicator.attached) {
                        indicator.handlePress(interaction)
                    } else {
                        indicator.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = state as ScopeHandle
                    var layer = indicator.layer
                    var targetAlpha = 0.0f
                    // The layer is created on the first non-press interaction, starting at alpha
                    // 0, and the indicator is invalidated before the layer is stored.
                    if (layer == null) {
                        val bounded = indicator.bounded
                        val alphaProvider = indicator.alphaProvider
                        layer = HighlightLayer()
                        layer.bounded = bounded
                        layer.alphaProvider = alphaProvider
                        layer.alpha = AnimatedValues.of(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawInvalidator.invalidate(indicator)
                        indicator.layer = layer
                    }
                    // End events remove their matching start, so the list holds only interactions
                    // still in progress; any other interaction type returns without touching the
                    // animation.
                    val interactions = layer.interactions as ArrayList<Any?>
                    when (interaction) {
                        is HoverStart -> interactions.add(interaction)
                        is HoverEnd -> interactions.remove(interaction.start)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.start)
                        is DragStarted -> interactions.add(interaction)
                        is DragStopped -> interactions.remove(interaction.start)
                        is DragCancelled -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent interaction still in progress decides the highlight
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (layer.current as UiInteraction? != latest) {
                        // Only HoverStart, FocusGained and DragStarted are ever added, so one of
                        // the three alphas is always chosen.
                        if (latest != null) {
                            val alphas = (layer.alphaProvider as AlphaProvider).invoke() as AlphaSet
                            val hovered = latest is HoverStart
                            if (hovered) {
                                targetAlpha = alphas.hoveredAlpha
                            } else if (latest is FocusGained) {
                                targetAlpha = alphas.focusedAlpha
                            } else if (latest is DragStarted) {
                                targetAlpha = alphas.draggedAlpha
                            }
                            // Hover keeps the standard spec; focus and drag use a linear
                            // TweenMotion with 45.
                            var spec = MotionSpecs.standard
                            if (!hovered) {
                                if (latest is FocusGained) {
                                    spec = TweenMotion(45, Easings.linear, 2)
                                } else if (latest is DragStarted) {
                                    spec = TweenMotion(45, Easings.linear, 2)
                                }
                            }
                            CoroutineLauncher.start(scope, null, null, LayerAnimation(layer, targetAlpha, spec, null, 2.toByte()), 3)
                        } else {
                            // With nothing in progress the layer fades out, using a linear
                            // TweenMotion with 150 only when the last highlight came from a drag.
                            val previous = layer.current as UiInteraction?
                            var spec = MotionSpecs.standard
                            // The first two checks add nothing once previous is DragStarted, so
                            // this reduces to a drag test.
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragStarted) {
                                spec = TweenMotion(150, Easings.linear, 2)
                            }
                            CoroutineLauncher.start(scope, null, null, LayerFadeOut(layer, spec, null, 22.toByte()), 3)
                        }
                        // Recording latest means repeated events for the same interaction start no
                        // new animation.
                        layer.current = latest
                    }
                }
            }
            // Forwards only the first entry whose key equals the state key and emits nothing when
            // none matches.
            16 -> {
                val pretranslatedList = value as List<*>
                var match: Any? = null
                for (element in pretranslatedList) {
                    if ((element as SyncEntry).key.equals(state as SyncKey)) {
                        match = element
                        break
                    }
                }
                if (match != null) {
                    (target as FlowCollector6).emit(match)
                }
            }
            // Plays haptic feedback on the container view for HapticPulse requests only, at most
            // once per 40 ms tracked in target's lastTime. Example: last pulse at 1000, one at
            // 1030 is dropped, one at 1041 plays and sets lastTime to 1041.
            17 -> {
                val request = value as HapticRequest
                if (request is HapticPulse) {
                    // Uptime is a monotonic clock, so changes to the wall clock cannot break the
                    // throttle.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val throttle = target as Throttle
                    if (uptimeMillis - throttle.lastTime < 40L) return
                    throttle.lastTime = uptimeMillis
                    val view: View = (state as ScreenViews).container as FrameLayout
                    val strength = request.type
                    // Each strength maps to a fixed constant passed to performHapticFeedback.
                    val feedback = when (strength) {
                        HapticStrength.MEDIUM -> 1
                        HapticStrength.LIGHT -> 3
                        HapticStrength.SELECTION -> 4
                    }
                    view.performHapticFeedback(feedback)
                }
            }
            // Animates toward the new packed value in the state's scope when the checks pass and
            // snaps to it otherwise.
            18 -> {
                val offset = value as DurationValue
                val packed = offset.packed
                val animation = target as AnimationHolder
                // Both values must be specified and differ in their lower half before animating
                if (((animation.currentValue() as DurationValue).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animation.currentValue() as DurationValue).packed and 0xffffffffL).toInt())
                    != java.lang.Float.intBitsToFloat((0xffffffffL and packed).toInt())
                ) {
                    CoroutineLauncher.start(state as ScopeHandle, null, null, OffsetAnimation(animation, packed, null, 0.toByte()), 3)
                } else {
                    animation.snapTo(offset)
                }
            }
            // Copies the session title into the form only when the form has none yet and the
            // session has one; Unit is emitted either way.
            19 -> {
                val uiState = (state as FormViewModel).uiState
                val collector = target as FlowCollector6
                val title = (value as EventSession).title
                if ((uiState.getValue() as FormState).title == null && title != null) {
                    var current: Any?
                    do {
                        current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, (current as FormState).copy(title = title)))
                }
                collector.emit(Unit)
            }
            // Kinds 20, 21 and 23 to 25 delegate to the private helpers above, with state cast to
            // the helper's own holder type.
            20 -> emitEveryThird(value)
            21 -> emitStart((value as Number).toInt())
            // Forwards the first ModeEntry whose key equals the state key and emits nothing when
            // none matches.
            22 -> {
                val collector = target as FlowCollector6
                var match: Any? = null
                for (element in value as List<*>) {
                    val entry = element as ModeEntry
                    if ((state as ModeKey) == entry.key) {
                        match = element
                        break
                    }
                }
                if (match != null) {
                    collector.emit(match)
                }
            }
            23 -> emitLayoutState(value)
            24 -> emitPlaybackState(value)
            25 -> emitMarkerState(value)
            else -> {
                // Any unlisted kind hands a possibly null ChangeEvent to target as an EventSink,
                // with state as its possibly null source.
                val change = value as ChangeEvent?
                (target as EventSink).accept(state as EventSource?, change)
            }
        }
    }
}
