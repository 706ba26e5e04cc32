/*
 * Implements one `Function1` whose body is chosen by a byte tag fixed at construction, with three
 * untyped captured values standing in for closure variables. `invoke` switches on the tag: each of
 * the numbered branches 0 through 28 casts the captures and the argument to the types that branch
 * expects and then acts on them, and any other tag runs the final pivot-selection branch. Most
 * branches only produce side effects (building messages, drawing, launching coroutines, updating
 * state holders) and return `Unit`. Others return a new value such as a copied state, a disposer,
 * a filled map or a pivot point. A few return null after calling `Failures.unreachable()` on an
 * unexpected case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Parcel
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import java.util.Collections
import kotlin.math.abs

/**
 * Single [Function1] implementation whose behaviour is picked by [tag]; the three
 * captures hold the values that behaviour closes over.
 */
class TaggedLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch `invoke` runs and never changes after construction; a value outside 0–28
     * runs the final `else` branch.
     */
    val tag: Byte
    /**
     * The captures are stored untyped and each branch casts them itself, so the order and types
     * given at construction must match what the tag's branch reads, or `invoke` throws
     * `ClassCastException`.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(
        firstCapture: FloatBox,
        secondCapture: FloatConsumerHolder,
        thirdCapture: FloatBox,
        spec: FlingSpec
    ) {
        // This constructor always binds to branch 25, which reads the captures as the drag-offset
        // box, the consumer holder and the velocity box, in that order.
        this.tag = 25
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * General constructor: the caller picks the tag, and nothing checks that the captures suit
     * that tag's branch.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        tag: Byte
    ) {
        this.tag = tag
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Always binds to branch 19; the job is the third parameter but is stored as `secondCapture`,
     * and the holder as `thirdCapture`, matching the order branch 19 reads them in.
     */
    constructor(
        firstCapture: ScrollNode,
        target: ScrollTarget,
        secondCapture: ScrollJob,
        thirdCapture: ScrollScopeHolder
    ) {
        this.tag = 19
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * The meaning of `p1` depends on the branch; the returned value is `Unit` for side-effect-only
     * branches, otherwise the value that branch produces.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag.toInt()) {
            // Branch 0 returns `copy` of the incoming `StickerState` with `role`, `userId` and
            // `group` replaced by the three captures; the argument itself is not assigned to.
            0 -> {
                val curSubscriptionId = firstCapture as String
                val rawFormat = secondCapture as StickerAccess
                val recordClassForUseSite = thirdCapture as StickerTheme
                (p1 as StickerState).copy(role = curSubscriptionId,
                    userId = rawFormat,
                    group = recordClassForUseSite)
            }
            1 -> {
                // Branch 1 adds the provider's number to the y coordinate and stores the sum, then
                // always forwards the offset to the second capture.
                val toModifier = firstCapture as () -> Int?
                val maxAmount = secondCapture as (Any?) -> Any?
                val delta = thirdCapture as MutableValue
                val offset = p1 as PackedOffset
                // Example: y = 12.7f and number 5 give 12 + 5 = 17, because `toInt` truncates the
                // float before the addition; a null number leaves `delta` untouched.
                val number = toModifier.invoke()
                if (number != null) {
                    // The low 32 bits of the packed offset hold the y coordinate
                    delta.setValue(Float.fromBits((offset.packedValue and 0xffffffffL).toInt()).toInt() + number)
                }
                // The offset is forwarded whether or not the provider returned a number.
                maxAmount.invoke(offset)
                Unit
            }
            2 -> {
                // Branch 2 builds an `ActionMessage` carrying the player id, the group key's time
                // and the parameter map, and sets it as the action of the response under
                // construction in `p1`.
                val playerId = firstCapture as String
                val currentTime = secondCapture as GroupKey
                val attributesBuilder = thirdCapture as MutableParameters
                val outerBuilder = p1 as ApiResponseSerializer
                val builder = ActionMessage.newBuilder()
                // `copyOnWrite` is called before every direct write to `builder.instance`, and
                // again on the outer builder at 117, so each write lands on an instance the
                // builder is allowed to mutate.
                builder.copyOnWrite()
                (builder.instance as ActionMessage).setPlay(playerId)
                val time = currentTime.time
                builder.copyOnWrite()
                (builder.instance as ActionMessage).setTime(time)
                // Every map key must be a `ParameterKey`; only its `name` is kept, and the values
                // pass through unchanged into the list of pairs.
                val map = Collections.unmodifiableMap(attributesBuilder.parametersMap) as Map<*, *>
                val list = ArrayList<Pair<String, Any?>>(map.size)
                for (entry in map.entries) {
                    val key = entry.key as ParameterKey
                    list.add(key.name to entry.value)
                }
                // The parameters travel as the marshalled bytes of a bundle
                val bundle = BundleUtils.bundleOf(
                    "ActionCallbackBroadcastReceiver:parameters" to BundleUtils.bundleOf(*list.toTypedArray())
                )
                // The parcel is written, marshalled to a byte array and only then recycled; it
                // must not be touched after `recycle`, which is why the bytes are taken first.
                val parcel = Parcel.obtain()
                bundle.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                // Copies the whole marshalled array, from offset 0 to its full length, into the
                // message's byte field.
                val parameters = ByteBlock.copyFrom(bytes, 0, bytes.size)
                builder.copyOnWrite()
                (builder.instance as ActionMessage).setParameters(parameters)
                val action = builder.build() as ActionMessage
                // Attaches the finished action to the outer response builder; nothing is returned
                // besides `Unit`.
                outerBuilder.copyOnWrite()
                (outerBuilder.instance as ResponseMessage).setAction(action)
                Unit
            }
            3 -> {
                // Branch 3 draws an embedded view into the Compose canvas; a view whose visibility
                // is `GONE` is skipped entirely.
                val upIndex: EmbeddedViewHolder = firstCapture as FactoryViewHolder
                val translationTracker = secondCapture as LayoutNode
                val nativeView = thirdCapture as FactoryViewHolder
                val canvas: Canvas = (p1 as DrawingScope).drawContext.canvas
                if (upIndex.view.visibility != View.GONE) {
                    // `isDrawing` is true only for the duration of the draw call; if the owner is
                    // not an `AndroidComposeView`, nothing is drawn but the flag is still set and
                    // cleared.
                    upIndex.isDrawing = true
                    val owner: Owner? = translationTracker.owner
                    val view = owner as? AndroidComposeView
                    view?.drawAndroidView(nativeView, NativeCanvases.toNative(canvas))
                    upIndex.isDrawing = false
                }
                Unit
            }
            4 -> {
                // Branch 4 ignores `p1` and just returns a new `ListDisposer` over the captured
                // list, value and callback.
                ListDisposer(firstCapture as SnapshotStateList<Any?>, secondCapture,
                    thirdCapture as ListCallback, 0.toByte())
            }
            5 -> {
                // Branch 5 copies three observed numbers onto the graphics layer as translation X,
                // translation Y and rotation Y, reading each value at the time the layer block
                // runs.
                val lastClickedElementId = firstCapture as ObservableValue
                val lastTargetInfo = secondCapture as ObservableValue
                val sideList0 = thirdCapture as ObservableValue
                val layer = p1 as GraphicsLayerState
                layer.setTranslationX((lastClickedElementId.getValue() as Number).toFloat())
                layer.setTranslationY((lastTargetInfo.getValue() as Number).toFloat())
                layer.setRotationY((sideList0.getValue() as Number).toFloat())
                Unit
            }
            6 -> {
                // Branch 6 stores the new selection state and its text, and calls the callback
                // only when the text differs from the text stored before this call.
                val onExpandedChange = firstCapture as (Any?) -> Any?
                val resultCacheSource = secondCapture as MutableValue
                val selectedValue = thirdCapture as MutableValue
                val value = p1 as SelectionState
                resultCacheSource.setValue(value)
                // The comparison is taken before `setValue` at 157 overwrites the stored text.
                // Example: stored "ab" and new "ab" gives no callback, new "abc" calls it with
                // "abc"; a null stored text always counts as changed.
                val unchanged = (selectedValue.getValue() as String?) == value.annotatedText.text
                val annotated = value.annotatedText
                selectedValue.setValue(annotated.text)
                if (!unchanged) {
                    onExpandedChange.invoke(annotated.text)
                }
                Unit
            }
            7 -> {
                // Branch 7 ignores `p1`: it stores the captured selection state and then calls the
                // dismiss function, in that order.
                val onExpandedChange = firstCapture as SelectionState
                val onDismissRequest = secondCapture as () -> Any?
                val resultCacheSource = thirdCapture as MutableValue
                resultCacheSource.setValue(onExpandedChange)
                onDismissRequest.invoke()
                Unit
            }
            8 -> {
                // Branch 8 finds the first captured media whose reference equals the id; if
                // several match, only the first is used, and with no match nothing is called.
                val payload = firstCapture as List<GroupMedia>
                val onLongClicked = secondCapture as (Any?, Any?) -> Any?
                val reply = thirdCapture as GroupReply
                val id = p1 as MediaId
                val media = payload.firstOrNull { it.reference == id }
                if (media != null) {
                    onLongClicked.invoke(reply, media)
                }
                Unit
            }
            9 -> {
                // Branch 9 launches a `LaunchedTask` for the group and the clicked media in the
                // captured scope and returns without waiting for it.
                val scope = firstCapture as TaskScope
                val group = secondCapture as Group
                val onResult = thirdCapture as (Any?) -> Any?
                val media = p1 as GroupMedia
                Coroutines.launch(scope, null, null, LaunchedTask(group, media, onResult, null, 7.toByte()), 3)
                Unit
            }
            10 -> {
                // Branch 10 picks the message type: no original message gives READY_MESSAGE,
                // otherwise shared gives SHARED_IN_CHAT, otherwise EDITED_MESSAGE. The third
                // capture must actually be an `InterestsDraft`.
                val onMessageTypeChange = firstCapture as (Any?) -> Any?
                val currentGroup = secondCapture as Group
                val data = thirdCapture as InterestsBase
                val recap = p1 as Recap
                val draft = data as InterestsDraft
                onMessageTypeChange.invoke(RecapMessageState(currentGroup, recap,
                    if (draft.originalMessage == null) RecapMessageType.READY_MESSAGE
                    else if (draft.isShared) RecapMessageType.SHARED_IN_CHAT
                    else RecapMessageType.EDITED_MESSAGE))
                Unit
            }
            11 -> {
                // Branch 11 ignores `p1`, reports the source id with `false`, and only afterwards
                // calls the dismiss function.
                val onConfirmGroupReport = firstCapture as (Any?, Any?) -> Any?
                val request = secondCapture as ReportRequest
                val onDismissRequest = thirdCapture as () -> Any?
                val id = request.sharedMediaLoadInfo.source.id
                onConfirmGroupReport.invoke(ReportedId(id), false)
                onDismissRequest.invoke()
                Unit
            }
            12 -> {
                // Branch 12 keys tracking by the message's group when the content carries one, and
                // otherwise by the list's current key.
                val groupData = firstCapture as ItemState
                val currentState = secondCapture as Lifecycle.State
                val scope = thirdCapture as ItemTracker
                val content = groupData.data
                val withMessage = content as? ContentWithMessage
                val group = withMessage?.group
                val key = if (withMessage != null && group != null) {
                    group.key
                } else {
                    groupData.listKey.currentKey()
                }
                // The tracking task is launched only when the lifecycle is at least STARTED, but a
                // `TrackDisposable` for the same key is returned in every case.
                if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Coroutines.launch(scope.coroutineScope, null, null, TrackTask(scope, key, null, 5.toByte()), 3)
                }
                TrackDisposable(scope, key, 1.toByte())
            }
            13 -> {
                // Branch 13 resets the timer and sends an event carrying a fresh `SelectionState`
                // only for a hidden appearance; `onMessageRead` is called for every appearance.
                val mediaController = firstCapture as TimerController
                val mediaSessionHelper = secondCapture as CoroutineRunners
                val onMessageRead = thirdCapture as (Any?) -> Any?
                val appearance = p1 as MessageAppearance
                if (appearance.state is HiddenAppearance) {
                    TimerController.reset(mediaController)
                    mediaSessionHelper.send(ValueEvent(SelectionState()))
                }
                onMessageRead.invoke(appearance)
                Unit
            }
            14 -> {
                // Branch 14: true emits `ClosedEvent`. False requires the first capture to be a
                // `FailedSnapshot`; a null error calls the second capture, and a non-null error is
                // emitted as an `ErrorEvent`.
                val scope = firstCapture as NodeSnapshotUtil
                val countChars = secondCapture as () -> Any?
                val countWords = thirdCapture as EventSink
                val boolResponse = p1 as Boolean
                if (!boolResponse) {
                    val err = (scope as FailedSnapshot).error
                    if (err == null) {
                        countChars.invoke()
                    } else {
                        countWords.emit(ErrorEvent(err))
                    }
                } else {
                    countWords.emit(ClosedEvent)
                }
                Unit
            }
            15 -> {
                // Branch 15 adds one header item and then one row per entry of
                // `ToolCatalog.allTools`, so the row count follows the catalog and not the
                // captured source.
                val currentValue = firstCapture as ToolSource
                val onEditEveryActionClick = secondCapture as (Any?) -> Any?
                val onEditEveryClick = thirdCapture as EditHandler
                val scope = p1 as RecapScope
                val header = ToolButtonContent(currentValue, onEditEveryActionClick, onEditEveryClick, 6.toByte())
                RecapScope.item(scope, null, null, ComposableBlock(105144345, true, header), 7)
                val size = ToolCatalog.allTools.size
                val row = ToolListContent(currentValue, onEditEveryActionClick, 1.toByte())
                RecapScope.items(scope, size, ComposableBlock(-1625458560, true, row))
                Unit
            }
            16 -> {
                // Branch 16 requires the load state to be a `FilledState` holding a list, and
                // emits one keyed, typed item per suggestion.
                val state = firstCapture as LoadState
                val currentValue = secondCapture as ToolSource
                val onEditEveryActionClick = thirdCapture as (Any?) -> Any?
                val scope = p1 as RecapScope
                val suggestions = (state as FilledState<*>).data as List<*>
                val keyFactory = KeyFactory(28.toByte())
                val size = suggestions.size
                val keys = KeyLookup(keyFactory, suggestions, 20.toByte())
                val contentTypes = ContentTypeLookup(suggestions, 14.toByte())
                val content = SuggestionItemContent(suggestions, currentValue, onEditEveryActionClick, 2.toByte())
                scope.itemsWithKeys(size, keys, null, contentTypes, ComposableBlock(-1117249557, true, content))
                Unit
            }
            17 -> {
                // Branch 17 writes into the passed map in place and returns that same map; keys
                // that already exist are overwritten.
                val source = firstCapture as String
                val recapState = secondCapture as String
                val curChatThreadMessage = thirdCapture as RecapMessageState
                val result = p1 as MutableMap<String, Any?>
                result["source"] = source
                result["recap_state"] = recapState
                val recap = curChatThreadMessage.curUserMessage
                result["number_of_pics"] = recap.mediaInfo.size
                val mediaTimeframe = recap.mediaTimeframe
                if (mediaTimeframe == null) {
                    // A missing timeframe ends the branch with null, leaving the map holding only
                    // `source`, `recap_state` and `number_of_pics`.
                    Failures.unreachable()
                    return null
                }
                // Each known timeframe subtype maps to a fixed label, and `OtherTimeframe` maps to
                // an empty string.
                result["recap_type"] = when (mediaTimeframe) {
                    is CameraRollTimeframe -> "camroll"
                    is CumulativeTimeframe -> "cumulative"
                    is DailyTimeframe -> "daily"
                    is MonthlyTimeframe -> "monthly"
                    is WeeklyTimeframe -> "weekly"
                    is ManualTimeframe -> "manual"
                    else -> {
                        // Any subtype outside the listed ones returns null, again with
                        // `recap_type` unset.
                        if (mediaTimeframe !is OtherTimeframe) {
                            Failures.unreachable()
                            return null
                        }
                        ""
                    }
                }
                result
            }
            18 -> {
                // Branch 18 removes the first captured list's media from the collage state, adds
                // the second list's media, and returns the updated state copy.
                val payload = firstCapture as List<GroupMedia>
                val resultCacheSource = secondCapture as List<GroupMedia>
                val curChatOverlayState = thirdCapture as CollageViewModel
                val curState = p1 as CollageRecapState
                // References in the first capture are the ones to drop, wrapped as `ItemId` so
                // they compare against the photo hashes.
                val curMessageIDs: Set<Any?> = payload.map { msg -> ItemId(msg.reference) }.toSet()
                val payloadInfo = curState.photoHashes
                val hashByIndex = curState.hashMap

                // Keeps the existing hash order minus dropped ids. Their `hashMap` entries are
                // still copied into `newHashMap` at 324.
                val newPhotoHashes = ArrayList(payloadInfo.filter { it !in curMessageIDs })
                val newHashMap = LinkedHashMap(hashByIndex)

                // New items are numbered after the highest existing position, or after 0 when the
                // map is empty. Example: positions 0 and 3 give the next new items positions 4 and
                // 5.
                var lastHashIndex = hashByIndex.values
                    .maxOfOrNull {
                        it.position
                    } ?: 0

                val newRespList = ArrayList<GroupMedia>()

                // For each incoming item: ids already in the list are skipped, ids with an
                // existing map entry are re-appended without a new entry, and only ids absent from
                // both get a new entry and are requested.
                for (item in resultCacheSource) {
                    val itemId = ItemId(item.reference)
                    if (!newPhotoHashes.contains(itemId)) {
                        if (hashByIndex[itemId] != null) {
                            newPhotoHashes.add(itemId)
                            continue
                        }
                        lastHashIndex++
                        newHashMap[itemId] = ListItemStates.create(
                            1.0f / FloatRanges.clamp(CollageViewModel.getMediaAesthetic(item), 0.5f, 2.0f),
                            lastHashIndex
                        )
                        newPhotoHashes.add(itemId)
                        newRespList.add(item)
                    }
                }

                // Media is requested only for items that received a new entry, and only when the
                // state holds a non-null `errorText`.
                if (newRespList.isNotEmpty()) {
                    val errorText = curState.errorText
                    if (errorText != null) {
                        curChatOverlayState.requestMedia(newRespList, errorText)
                    }
                }

                // Logs the size of the whole incoming list, including items that were skipped as
                // already present.
                EventLogger.log(MediaCountEvent(MediaOrigin.CHAT, resultCacheSource.size))

                val filled = curState.response as? FilledState<*>
                // A response that is not a `FilledState` is treated as an empty list.
                val stateListOfGroupItems = (filled?.data as List<GroupMedia>?) ?: emptyList()

                val payloadIDs = payload.map { item -> item.reference }.toSet()

                val map = stateListOfGroupItems.associateBy { it.reference }

                // Existing items come first, followed by incoming items whose reference is not
                // already among them.
                val payloadWithoutRecap = stateListOfGroupItems +
                    resultCacheSource.filter { !map.containsKey(it.reference) }

                // Removes every item whose reference appears in the first capture, so dropped
                // media disappear from the response as well as from the hashes.
                val intersectedWithCurMediaIDs = payloadWithoutRecap
                    .filter { item ->
                        !payloadIDs.contains(item.reference)
                    }

                // `loadMoreResponse` is cleared whenever this branch runs.
                curState.copy(response = FilledState(intersectedWithCurMediaIDs),
                    loadMoreResponse = null,
                    photoHashes = newPhotoHashes,
                    hashMap = newHashMap
                )
            }
            19 -> {
                // Branch 19 dispatches one animation frame's delta as a scroll and cancels the job
                // when less than the full delta is consumed.
                val node = firstCapture as ScrollNode
                val job = secondCapture as ScrollJob
                val holder = thirdCapture as ScrollScopeHolder
                val delta = p1 as Float
                // The sign is -1 unless `reverseDirection` is set; it is applied before dispatch
                // and again to the consumed amount, so the comparison at 394 is made in `delta`'s
                // own direction.
                var sign = -1.0f
                if (node.reverseDirection) {
                    sign = 1.0f
                }
                val scaled = sign * delta
                val logic = node.logic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val other = holder.logic
                // Example: delta 10, not reversed, dispatches -10. If -4 comes back it becomes 4,
                // and since |4| < |10| the job is cancelled; if -10 comes back it becomes 10 and
                // the animation continues.
                val consumed = logic.toFloat(logic.reverseIfNeeded(other.dispatchScroll(other.scrollScope, offset, 1))) * sign
                if (abs(consumed) < abs(delta)) {
                    job.cancel(Cancellations.create(
                        "Scroll animation cancelled because scroll was not consumed (|$consumed| < |$delta|)", null))
                }
                Unit
            }
            20 -> {
                // Branch 20 draws a text field's highlight and then its paragraph. Only one
                // highlight is drawn, in priority order: the layout state's selection, then its
                // composition range, then the captured state's selection.
                val rejectSilently = firstCapture as LayoutState
                val state = secondCapture as SelectionState
                val multiParagraph = thirdCapture as IndexMapper
                val canvasDrawScope = p1 as DrawingScope
                val textLayoutResultProxy = rejectSilently.layoutResult()
                // Nothing is drawn before a layout result exists.
                if (textLayoutResultProxy != null) {
                    val drawScopeCanvas: Canvas = canvasDrawScope.drawContext.canvas
                    val selection = ((rejectSilently.selectionState as SnapshotValue).getValue() as PackedRange).packedValue
                    val compositionSelection =
                        ((rejectSilently.compositionState as SnapshotValue).getValue() as PackedRange).packedValue
                    val textLayoutResult = textLayoutResultProxy.value
                    val paragraph = textLayoutResult.paragraph
                    val layoutInput = textLayoutResult.input
                    val pathPaint = rejectSilently.highlightPaint
                    val pathColor = rejectSilently.highlightColor
                    if (!PackedRange.isCollapsed(selection)) {
                        pathPaint.setColor(pathColor)
                        // Offsets are mapped through the `IndexMapper` before a path is built, and
                        // a range whose mapped ends coincide draws nothing.
                        val selectionStartOffset = multiParagraph.mapOffset(PackedRange.min(selection))
                        val selectionEndOffset = multiParagraph.mapOffset(PackedRange.max(selection))
                        if (selectionStartOffset != selectionEndOffset) {
                            drawScopeCanvas.drawPath(textLayoutResult.getPathForRange(selectionStartOffset,
                                selectionEndOffset), pathPaint)
                        }
                    } else if (!PackedRange.isCollapsed(compositionSelection)) {
                        // Composition is highlighted with the text colour at 20% alpha
                        val styleColor = layoutInput.style.color()
                        // A style colour equal to 16L counts as absent and falls back to the fixed
                        // ARGB constant at 431.
                        var color: ColorValue? = ColorValue(styleColor)
                        if (styleColor == 16L) {
                            color = null
                        }
                        val baseColor = color?.value ?: Colors.fromArgb(4278190080L)
                        // Example: a base alpha of 1.0 becomes 0.2, and 0.5 becomes 0.1.
                        pathPaint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor))
                        val selectionStartOffset = multiParagraph.mapOffset(PackedRange.min(compositionSelection))
                        val selectionEndOffset = multiParagraph.mapOffset(PackedRange.max(compositionSelection))
                        if (selectionStartOffset != selectionEndOffset) {
                            drawScopeCanvas.drawPath(textLayoutResult.getPathForRange(selectionStartOffset,
                                selectionEndOffset), pathPaint)
                        }
                    } else if (!PackedRange.isCollapsed(state.selection)) {
                        pathPaint.setColor(pathColor)
                        val range = state.selection
                        val selectionStartOffset = multiParagraph.mapOffset(PackedRange.min(range))
                        val selectionEndOffset = multiParagraph.mapOffset(PackedRange.max(range))
                        if (selectionStartOffset != selectionEndOffset) {
                            drawScopeCanvas.drawPath(textLayoutResult.getPathForRange(selectionStartOffset,
                                selectionEndOffset), pathPaint)
                        }
                    }
                    // Clipping applies only when the layout overflows visually and the overflow
                    // mode is not 3.
                    val needClipping = textLayoutResult.hasVisualOverflow() && layoutInput.overflow != 3
                    if (needClipping) {
                        val size = textLayoutResult.size
                        // The clip starts at offset 0. Its size takes the high and low 32-bit
                        // integer halves of the layout size, converts each to a float, and packs
                        // the float bits back into the same halves.
                        val clip = Bounds.fromOffsetAndSize(0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32)
                                or ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL))
                        // The canvas is saved before clipping and restored in the `finally` at
                        // 480, so the clip does not outlive this draw even if painting throws.
                        drawScopeCanvas.save()
                        drawScopeCanvas.clipRect(clip)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: Decoration.None
                    val shadow = spanStyle.shadow ?: ShadowStyle.None
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    try {
                        // A non-null brush paints with the foreground's alpha, or 1.0 when the
                        // foreground is `Unspecified`; otherwise a solid colour is used, with the
                        // same fixed ARGB fallback for `Unspecified`.
                        val brush = foreground.brush()
                        val unspecified = ForegroundStyle.Unspecified
                        if (brush != null) {
                            ParagraphPainter.paint(paragraph, drawScopeCanvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow, textDecoration, drawStyle)
                        } else {
                            val colour = if (foreground !== unspecified) {
                                foreground.color()
                            } else {
                                Colors.fromArgb(4278190080L)
                            }
                            paragraph.paint(drawScopeCanvas, colour, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (needClipping) drawScopeCanvas.restore()
                    }
                }
                Unit
            }
            21 -> {
                // Branch 21 adds one list item per ongoing quest, all sharing the click callback
                // and dimensions.
                val ongoingQuests = firstCapture as List<*>
                val showLastContentOnClick = secondCapture as (Any?) -> Any?
                val actions = thirdCapture as Dimens
                val scope = p1 as ListScope
                val size = ongoingQuests.size
                val content = QuestItemContent(ongoingQuests, showLastContentOnClick, actions, 0.toByte())
                ListScope.items(scope, size, null, ComposableBlock(-838460357, true, content), 6)
                Unit
            }
            22 -> {
                // Branch 22 adds one typed item per loaded item, passing the expanded-hint set and
                // the select callback to each row.
                val swipeableState = firstCapture as LoadedList
                val expandedHints = secondCapture as Set<*>
                val select = thirdCapture as (Any?) -> Any?
                val scope = p1 as ListScope
                val items = swipeableState.items
                val size = items.size
                val contentTypes = ContentTypeLookup(items, 19.toByte())
                val content = HintItemContent(items, expandedHints, select, 0.toByte())
                scope.itemsWithType(size, null, contentTypes, ComposableBlock(802480018, true, content))
                Unit
            }
            23 -> {
                // Branch 23 maps the session stage to a flag: ROOM and OFFLINE give true, START
                // and ONBOARDING give false, and LOADING, EMPTY and FAILED launch nothing.
                val communicationController = firstCapture as MediaSessionHelper
                val account = secondCapture as AccountStore
                val preferences = thirdCapture as SessionPreferences
                val wrappedSession = p1 as SessionStage
                val stay: Boolean? = when (wrappedSession) {
                    SessionStage.ROOM, SessionStage.OFFLINE -> true
                    SessionStage.START, SessionStage.ONBOARDING -> false
                    SessionStage.LOADING, SessionStage.EMPTY, SessionStage.FAILED -> null
                    else -> {
                        // Any other stage returns null without launching.
                        Failures.unreachable()
                        return null
                    }
                }
                if (stay != null) {
                    // The task runs in the application scope, so it is not cancelled along with
                    // the caller's scope.
                    Coroutines.launch(AppScopes.application, null, null,
                        SessionTask(account, communicationController, stay, preferences, wrappedSession, null), 3)
                }
                Unit
            }
            24 -> {
                // Branch 24 always resets the timer first; a null text clears the view model, and
                // any other text is submitted with the feature item.
                val timerController = firstCapture as TimerController
                val currentThreadId = secondCapture as ScreenViewModel
                val openWhy = thirdCapture as FeatureItem
                val reportContentText = p1 as String?
                TimerController.reset(timerController)
                if (reportContentText == null) {
                    currentThreadId.clear()
                } else {
                    currentThreadId.submit(openWhy, reportContentText)
                }
                Unit
            }
            25 -> {
                // Branch 25 feeds each animation frame's change to the consumer and tracks the
                // last value and velocity in the two boxes.
                val dragOffset = firstCapture as FloatBox
                val remember = secondCapture as FloatConsumerHolder
                val tweenStart = thirdCapture as FloatBox
                val animation = p1 as AnimationScopeState
                // Example: animation value 30 and stored offset 20 give 10. The consumer taking 10
                // continues, while taking 9 leaves a gap of 1 > 0.5 and cancels the animation.
                val distanceSinceLastFrame =
                    ((animation.valueState as SnapshotValue).getValue() as Number).toFloat() - dragOffset.value
                val consumed = remember.consume(distanceSinceLastFrame)
                // The stored offset is updated to the animation value even on the frame that
                // cancels, so the next delta starts from it.
                dragOffset.value = ((animation.valueState as SnapshotValue).getValue() as Number).toFloat()
                tweenStart.value =
                    (animation.converter.convertFromVector.invoke(animation.velocityVector) as Number).toFloat()
                // Stop once the consumer no longer takes the whole delta
                if (abs(distanceSinceLastFrame - consumed) > 0.5f) {
                    animation.cancelAnimation()
                }
                Unit
            }
            26 -> {
                // Branch 26 builds menu entries in item order: standard entries, classification
                // entries and separators; items of any other type add nothing.
                val contentHandler = firstCapture as ContentMergeInterface
                val context = secondCapture as Context?
                val controller = thirdCapture as MenuController
                val menu = p1 as MenuBuilder
                val items = contentHandler.items
                // The item list is read by index, so it must support positional access; its size
                // comes from the `Collection` cast.
                val size = (items as Collection<*>).size
                for (i in 0 until size) {
                    val item = items[i]
                    if (item is StandardEntry) {
                        val label = EntryLabel(4.toByte(), item)
                        // An `iconRes` of 0 means the entry gets no icon.
                        val icon = if (item.iconRes == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, true, EntryIcon(1.toByte(), item))
                        }
                        MenuBuilder.item(menu, label, icon, EntryClick(item, controller, 16.toByte()), 6)
                    } else if (item is ClassificationEntry) {
                        // Classification entries are skipped entirely when no context is
                        // available.
                        if (context != null) {
                            val actionIndex = item.actionIndex
                            val classification = item.classification
                            val drawable = item.icon
                            // A negative `actionIndex` labels and opens the classification itself;
                            // otherwise the entry uses the `RemoteAction` at that index, which
                            // must lie within `actions`.
                            if (actionIndex < 0) {
                                val label = MenuLabel(14.toByte(), classification)
                                val icon = if (drawable != null) {
                                    ComposableBlock(-1123224187, true, DrawableIcon(drawable, 0.toByte()))
                                } else {
                                    null
                                }
                                MenuBuilder.item(menu, label, icon,
                                    ClassificationClick(context, classification, 1.toByte()), 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val label = MenuLabel(15.toByte(), action)
                                val icon = if (drawable != null) {
                                    ComposableBlock(1106162332, true, DrawableIcon(drawable, 1.toByte()))
                                } else {
                                    null
                                }
                                MenuBuilder.item(menu, label, icon, RemoteActionClick(27.toByte(), action), 6)
                            }
                        }
                    } else if (item is SeparatorEntry) {
                        // Separators are appended straight to the menu's entry list rather than
                        // through `MenuBuilder.item`.
                        menu.entries.add(MenuSeparator.DEFAULT)
                    }
                }
                Unit
            }
            27 -> {
                // Branch 27 places the node at its anchored offset along its orientation.
                val sharedMediaLoadInfo: LookaheadAware = firstCapture as MeasureContext
                val dragEventListener = secondCapture as AnchoredOffsetNode
                val placeable = thirdCapture as PlaceableNode
                val textToolbar = p1 as PlacementHandler
                val lookingAhead = sharedMediaLoadInfo.isLookingAhead()
                val anchorState = dragEventListener.state
                // During lookahead the position is that of the target anchor value, otherwise the
                // current offset; `requireOffset` needs an offset to exist.
                val actual = if (lookingAhead) {
                    anchorState.anchors().positionOf(dragEventListener.state.targetValueState.getValue())
                } else {
                    anchorState.requireOffset()
                }
                val orientation = dragEventListener.orientation
                // Horizontal uses the value as x with y 0, and vertical uses it as y with x 0;
                // both are rounded before placement.
                val offset = if (orientation == Orientation2.Horizontal) actual else 0.0f
                val offsetY = if (orientation != Orientation2.Vertical) 0.0f else actual
                PlacementHandler.place(textToolbar, placeable, Rounding.round(offset), Rounding.round(offsetY))
                Unit
            }
            28 -> {
                // Branch 28 flips the velocity when `reverseDirection` is set and dispatches the
                // component along the orientation.
                val consumer = firstCapture as DeltaConsumer
                val node = secondCapture as DragNode
                val widthFetcher = thirdCapture as Orientation2
                val packed = (p1 as VelocityValue).packedValue
                val viewDelta = if (node.reverseDirection) {
                    PackedOffset.times(-1.0f, packed)
                } else {
                    PackedOffset.times(1.0f, packed)
                }
                // Take the component that lies along the drag orientation
                consumer.dispatch(Float.fromBits(
                    (if (widthFetcher == Orientation2.Vertical) viewDelta and 0xffffffffL else viewDelta shr 32).toInt()))
                Unit
            }
            else -> {
                // Default branch: picks a transform pivot from the transition phase; reassigning
                // `origin` changes only this local, never `firstCapture`.
                var origin = firstCapture as PivotPoint?
                val enter = secondCapture as EnterSpec
                val exitData = (thirdCapture as ExitSpec).data
                when ((p1 as TransitionPhase).ordinal) {
                    // Entering uses the enter scale's pivot, then the exit scale's, and otherwise
                    // no pivot.
                    0 -> {
                        val scale = enter.data.scale
                        origin = if (scale != null) {
                            PivotPoint(scale.pivot)
                        } else {
                            val fallback = exitData.scale
                            if (fallback != null) PivotPoint(fallback.pivot) else null
                        }
                    }
                    // The middle phase keeps the captured pivot unchanged.
                    1 -> {
                    }
                    2 -> {
                        // Exiting uses the exit scale's pivot, or (0.5, 0.5) when there is no exit
                        // scale.
                        val scale = exitData.scale
                        origin = PivotPoint(scale?.pivot ?: Pivots.of(0.5f, 0.5f))
                    }
                    else -> {
                        // Any other phase ordinal returns null.
                        Failures.unreachable()
                        return null
                    }
                }
                // Always returns a new `PivotPoint`; a null origin falls back to (0.5, 0.5).
                PivotPoint(origin?.packedValue ?: Pivots.of(0.5f, 0.5f))
            }
        }
    }
}
