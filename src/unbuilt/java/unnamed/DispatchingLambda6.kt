/*
 * Bundles many small no-argument callbacks into one function object: three untyped captured values
 * plus a kind byte that picks which behaviour invoke runs. Each branch casts first, second and
 * third to the types its kind expects, so the order of the constructor arguments must match that
 * branch's casts, or invoke throws ClassCastException. Most branches pass captured values to a
 * captured callback and return Unit. Others compute and return a value, such as a boolean gate, a
 * progress fraction, a shifted rect or a rendered layout.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Canvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * The captured values are public JvmField fields that only invoke reads. Kind is matched against
 * byte constants, and any kind that no branch lists falls through to the final branch.
 */
class DispatchingLambda6(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : () -> Any? {
    /**
     * Builds the kind-15 polling lambda, with running as first, failure as second and resolver as
     * third.
     */
    constructor(
        running: AtomicBoolean,
        recorder: VideoRecorder?,
        failure: AtomicReference<Any?>,
        resolver: ValueResolver
    ) : this(running, failure, resolver, 15)

    /**
     * Dispatches on kind. Callback-style branches return Unit; the other branches return their
     * computed result, which may be null.
     */
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val task = first as TaskHandle
                val holder = second as SharedHolder
                val cursor = third as FloatBufferCursor
                task.finish()
                // The holder's second slot must hold a TaggedCounter, which is an AtomicInteger,
                // so the loop below can update it atomically.
                val counter: AtomicInteger = holder.second as TaggedCounter
                val tag = cursor.tag
                // Bits 27..30 hold the tag; the counter is only decremented while the tag still matches.
                while (true) {
                    // compareAndSet retries if another thread changed the value in between. When
                    // the tag bits differ, the same value is written back so the loop still ends.
                    // With tag 3, a value whose bits 27..30 read 3 drops by one, and a value
                    // reading 5 stays as it is.
                    val current = counter.get()
                    if (counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current)) break
                }
                return Unit
            }
            1.toByte() -> {
                val lifecycle = first as Lifecycle
                val mode = second as ActionMode
                val status = third as ReadableState
                // Yields true when the lifecycle is below RESUMED, or when mode is HOLD and the
                // status is not a ReadyStatus. A resumed lifecycle with mode HOLD and a
                // ReadyStatus yields false.
                return !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                    (mode == ActionMode.HOLD && (status.value as StatusState) !is ReadyStatus)
            }
            2.toByte() -> {
                val responder = first as BringIntoViewResponderNode
                // Computes the requester's local rect from the layout handle and the bounds
                // provider. A null result means there is nothing to bring into view, so the branch
                // returns null.
                val requester = BringIntoViewResponderNode.localRect(responder, second as LayoutHandle, third as BoundsProvider)
                if (requester == null) {
                    return null
                }
                val element = responder.contentNode
                // A packed viewport size equal to -1 marks content that has not been placed yet,
                // and it is reported as an illegal state before any offset is computed.
                if (PackedValues.areEqual(element.viewportSize, -1L)) {
                    ErrorReporter.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed floats negates the offset.
                val offset = element.relocationOffset(requester, element.containerSize(), 0L) xor -0x7FFFFFFF80000000L
                return requester.translate(offset)
            }
            3.toByte() -> {
                val target = first as WritableState
                val onAction = second as (OpenChatAction) -> Unit
                val group = third as Group
                // The action runs only for a non-null chat target, and its entry point is always
                // CHAT_TOOLBAR.
                val source = target.value as ChatTarget?
                if (source != null) {
                    onAction.invoke(OpenChatAction(group, source, ChatEntryPoint.CHAT_TOOLBAR))
                }
                return Unit
            }
            4.toByte() -> {
                val group = first as Group
                val item = second as ContentItem
                (third as (ItemEvent) -> Unit).invoke(ItemEvent(ItemEventType.SELECTION, group, item))
                return Unit
            }
            5.toByte() -> {
                val callback = first as (List<*>, ProfileSchool) -> Unit
                val items = second as List<*>
                val school = third as ProfileSchool
                callback.invoke(items, school)
                return Unit
            }
            6.toByte() -> {
                val callback = first as (ChatMember, Any?) -> Unit
                val member = second as ChatMember
                val members = third as List<*>
                // first() throws NoSuchElementException on an empty list, so this branch needs at
                // least one member.
                callback.invoke(member, members.first())
                return Unit
            }
            7.toByte() -> {
                val onAction = first as (MemberAction) -> Unit
                val group = second as Group
                val member = third as ChatMember
                onAction.invoke(MemberAction(group, member))
                return Unit
            }
            8.toByte() -> {
                val scope = first as BoxScopeWithSize
                val state = second as AnchorState
                val dimens = third as Dimens
                // Turns the anchored drag position into a fraction of dimens.maxOffset, clamped to
                // 0..1.
                val extent = scope.extent()
                val current = state.currentAnchor
                val offset = state.offset
                // The number of closest anchors picks the case. Zero or one anchor gives a
                // fraction of 1, and two anchors interpolate between them.
                val closest = AnchorMath.closestAnchors(offset.value.toFloat(), state.anchors().keys)
                val fraction: Float
                if (closest.size != 0) {
                    if (closest.size != 1) {
                        val anchorPosition: Number? = AnchorMath.positionOf(state.anchors(), (current as ObservableValue).value)
                        // direction is the sign of the offset's distance from the current anchor's
                        // position. A positive sign interpolates from closest[0] to closest[1].
                        // Zero, a negative sign or a missing position swaps the order.
                        val direction = if (anchorPosition != null) Math.signum(offset.value.toFloat() - anchorPosition.toFloat()) else 0f
                        val (from, to) = if (direction > 0f) {
                            closest[0] to closest[1]
                        } else {
                            closest[1] to closest[0]
                        }
                        val fromValue = (from as Number).toFloat()
                        val toValue = (to as Number).toFloat()
                        // Both positions must be keys of anchors(), because Map.getValue throws
                        // NoSuchElementException for a missing key.
                        state.anchors().getValue(fromValue)
                        state.anchors().getValue(toValue)
                        // With from 0, to 100 and offset 25 the fraction is 0.25. With the order
                        // swapped (from 100, to 0) the same offset gives 0.75.
                        fraction = (offset.value.toFloat() - fromValue) / (toValue - fromValue)
                    } else {
                        state.anchors().getValue(closest[0])
                        state.anchors().getValue(closest[0])
                        fraction = 1f
                    }
                } else {
                    val anchor = current as ObservableValue
                    anchor.value
                    anchor.value
                    fraction = 1f
                }
                // With extent 200, fraction 0.5 and maxOffset 400 the result is 0.25. Anything
                // outside 0..1 is clamped.
                return ((extent * fraction + 0f) / dimens.maxOffset).coerceIn(0f, 1f)
            }
            9.toByte() -> {
                val text = first as EditableText
                val group = second as Group
                val member = third as ChatMember
                // Takes the first URL annotation found over the whole text. Its item must be a
                // String, and an empty string counts as no URL.
                val range = text.annotations(text.text.length, "URL").firstOrNull() as TaggedRange?
                val url = (range?.item as String?)?.takeIf { it.length > 0 }
                if (url != null) {
                    // An OpenLinkEvent is also dispatched only in a DIRECT group with this exact
                    // member id. Any URL that was found is handled in every case.
                    if (group.type == GroupType.DIRECT && member.userId == "Bp5nHGEM9RZBDL2dtUDUauahMIp2") {
                        ConfigStore.dispatch(OpenLinkEvent(url))
                    }
                    UrlHandler.handle(url)
                }
                return Unit
            }
            10.toByte() -> {
                val user = first as UserInfo?
                val onAction = second as (UserAction) -> Unit
                val tokens = third as ThemeTokens
                if (user != null) {
                    // A null user sends nothing. Otherwise the match request carries the theme
                    // tokens' id together with the user.
                    onAction.invoke(UserAction(tokens.id, user, UserActionType.MATCH_REQUEST))
                }
                return Unit
            }
            11.toByte() -> {
                val permission = first as PermissionHandle
                val runners = second as CoroutineRunners
                val onDenied = third as () -> Unit
                // When permission is granted, GrantedSignal is emitted and onDenied is skipped.
                // Otherwise only onDenied runs.
                if (PermissionUtils.isGranted(permission)) {
                    runners.emit(GrantedSignal)
                    return Unit
                }
                onDenied.invoke()
                return Unit
            }
            12.toByte() -> {
                val loader = first as ContentLoader
                val source = second as ItemSource
                val context = third as RequestContext
                val resolver = loader.resolver
                val items = source.items()
                // Resolves the source's items with the key from the request options, and the
                // resolver's result becomes this lambda's return value.
                return resolver.resolve(context.options.key, items)
            }
            13.toByte() -> {
                val node = first as ScrollableContentNode
                val meter = second as Meter
                val spec = third as ScrollDampingSpec
                val requests = node.requests
                // Resume every pending request whose bounds are already visible, newest first.
                while (true) {
                    val queue = requests.queue as RequestVector
                    // The size is read fresh on every pass, because the vector shrinks as requests
                    // are resumed.
                    var last = queue.size
                    if (last == 0) {
                        break
                    }
                    if (last == 0) {
                        com.adjust.sdk.sig.v3.b("MutableVector is empty.")
                        return null
                    }
                    last--
                    val bounds = (queue.content[last] as BringIntoViewRequest).currentBounds.invoke() as Rect2?
                    val visible = if (bounds == null) true else ScrollableContentNode.isFullyVisible(node, bounds, 0L, 0L, 3)
                    // A request with no current bounds counts as visible and is resumed. The first
                    // request that is not fully visible stops the loop and stays pending, along
                    // with every request below it.
                    if (!visible) {
                        break
                    }
                    // Removing the last element takes exactly the request whose bounds were just
                    // checked.
                    val pending = requests.queue as RequestVector
                    (pending.removeAt(pending.size - 1) as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking ends once the focused bounds are fully visible. Null bounds leave
                // tracking on.
                if (node.trackingFocus) {
                    val focused = node.focusedBounds.invoke() as Rect2?
                    if (focused != null && ScrollableContentNode.isFullyVisible(node, focused, 0L, 0L, 3)) {
                        node.trackingFocus = false
                    }
                }
                // The meter gets the scroll delta computed after the pending requests have been
                // settled.
                meter.value = node.computeScrollDelta(spec, 0L)
                return Unit
            }
            // Hands the owner, the minimum state and the action to the lifecycle helper and
            // returns its result.
            14.toByte() -> return DropUnlessLifecycleKt.a(first as LifecycleOwner, second as Lifecycle.State, third as () -> Unit)
            15.toByte() -> {
                val running = first as AtomicBoolean
                val failure = second as AtomicReference<Any?>
                val resolver = third as ValueResolver
                // Polls until stopped or until the resolver fails; the failure is kept for the caller.
                while (running.get()) {
                    // runCatching catches any Throwable from resolve, so the loop never ends by an
                    // exception. A failure is stored and clears running.
                    val result = runCatching { resolver.resolve(false) }
                    if (result.isFailure) {
                        failure.set(result.exceptionOrNull())
                        running.set(false)
                    }
                    // The 10 ms sleep runs even after a failure, so the loop ends one sleep later.
                    // An outside running.set(false) also stops it within about that interval.
                    Thread.sleep(10L)
                }
                return Unit
            }
            17.toByte() -> {
                val handle = first as StopHandle?
                val timer = second as TimerController
                val onDone = third as () -> Unit
                // A null handle skips only the stop call. The timer is still reset and onDone
                // still runs.
                if (handle != null) {
                    (handle as StopHandleImpl).stop()
                }
                TimerController.reset(timer)
                onDone.invoke()
                return Unit
            }
            18.toByte() -> {
                val onSelect = first as (Any?) -> Unit
                val device = second as AudioDevice
                val expanded = third as WritableState
                // Passes the device id to onSelect first, then sets the expanded state to false.
                onSelect.invoke(device.id)
                expanded.value = false
                return Unit
            }
            19.toByte() -> {
                val onUpdate = first as (List<GroupMedia>) -> Unit
                val groups = second as List<Group>
                val media = third as GroupMedia
                // Makes one copy of media per group, each keyed from the media key and that
                // group's id. An empty group list produces an empty list.
                onUpdate.invoke(groups.map { group -> media.copy(key = GroupMediaId.forGroup(media.key, group.id)) })
                return Unit
            }
            20.toByte() -> {
                val callback = first as (Any?, GroupMedia) -> Unit
                val items = second as List<*>
                val media = third as GroupMedia
                // first() throws NoSuchElementException when items is empty.
                callback.invoke(items.first(), media)
                return Unit
            }
            21.toByte() -> {
                val player = first as WritableState
                val seekPosition = second as WritableState
                val duration = third as ReadableState
                // A pending seek value takes priority over the playback position. With no seek
                // value and a duration of zero or less, progress stays 0.
                var progress = 0f
                if (seekPosition.value as Float? != null) {
                    val value = seekPosition.value as Float?
                    if (value != null) {
                        progress = value
                    }
                } else if ((duration.value as Number).toLong() > 0L) {
                    // A position of 30000 with a duration of 60000 gives 0.5. A position past the
                    // duration is clamped, which gives 1.
                    progress = (player.value as FocusHolder).playback.position
                        .coerceIn(0L, (duration.value as Number).toLong())
                        .toFloat() / (duration.value as Number).toLong()
                }
                return progress
            }
            22.toByte() -> {
                val group = first as Group
                val media = second as Media
                (third as (ItemEvent) -> Unit).invoke(ItemEvent(ItemEventType.SELECTION, group, media))
                return Unit
            }
            23.toByte() -> {
                val scope = first as TaskScope
                val source = second as SlotSource
                val target = third as SlotConsumer
                // Starts a SuspendTask built from source and target on the scope and returns at
                // once, without waiting for the task.
                Launcher.start(scope, null, null, SuspendTask(source, target, null, 8), 3)
                return Unit
            }
            24.toByte() -> {
                val flags = first as StateFlags
                val inbox = second as InboxController
                val scope = third as TaskScope
                // Checked only while the pending count is nonzero. A ScopedTask is launched only
                // when no inbox entry is eligible.
                if (flags.pendingCount != 0) {
                    val entries = ((inbox.state.current as ObservedState).value as InboxSnapshot).entries
                    // An entry is eligible when it is not hidden and its group type is not
                    // UNSUPPORTED, SAVED or ROOM. A DIRECT group also needs at least one
                    // participant.
                    val eligible = entries.filter { candidate ->
                        val entry = candidate as InboxEntry
                        val group = entry.group
                        if (entry.hidden) {
                            false
                        } else {
                            val type = group.type
                            type != GroupType.UNSUPPORTED && type != GroupType.SAVED && type != GroupType.ROOM &&
                                (type != GroupType.DIRECT || group.participants.count() > 0)
                        }
                    }
                    if (eligible.isEmpty()) {
                        Launcher.start(scope, null, null, ScopedTask(2, null, 4), 3)
                    }
                }
                return Unit
            }
            25.toByte() -> {
                val content = first as WritableState
                val handler = second as WritableState
                // Takes a snapshot of the current content and handler states and of the count,
                // converting the count to Int.
                val count = third as () -> Any?
                return ContentSpec(
                    content.value as ContentBlock,
                    handler.value as (Any?) -> Unit,
                    (count.invoke() as Number).toInt()
                )
            }
            26.toByte() -> {
                val holder = first as StateFlowHolder
                val content = second as ComposeContent
                val key = third as ItemKey2
                val value = holder.value as ItemContent
                // Builds the key-to-index map from the visible range and the item content, then
                // wraps it with the content and key in a provider.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.c(content.position.visibleRange.value as IntRange, value)
                return LazyContentProvider(content, value, key, keyIndexMap)
            }
            27.toByte() -> {
                val helpers = first as DrawHelpers
                val measurer = second as TextMeasurer2
                val screen = third as ScreenContentLambda
                val photos = helpers.photos
                // Without a primary photo nothing is drawn and the branch returns null.
                if (photos.primary == null) {
                    return null
                }
                val layout = helpers.currentState().layout
                val template = layout.template
                val elements = layout.elements
                val columns = layout.columns
                LayoutDefaults.presets
                // The image is 816 by 320, the same size that is written to params.size below.
                val image = BitmapImages.create(816, 320, 0, 24)
                val scope = OffscreenDrawScope()
                val density = DensityFactory.of(1.0f)
                val direction = LayoutDir.Ltr
                val canvas = CanvasFactory.forImage(image)
                // Draw offscreen into the image, then restore the scope's previous parameters.
                val params = scope.drawParams
                val previousDensity = params.density
                val previousDirection = params.layoutDirection
                val previousCanvas: Canvas = params.canvas
                val previousSize = params.size
                // Density 1, left-to-right direction and a canvas over the image make the renderer
                // draw at the image's pixel scale.
                params.density = density
                params.layoutDirection = direction
                params.canvas = canvas
                // 816 x 320, packed as two floats
                params.size = 4921308493943668736L
                // save and restore wrap the draw so that canvas state changes made inside it do
                // not last past it.
                canvas.save()
                LayoutRenderer.draw(scope, LayoutDrawLambda(layout, photos, measurer, screen, 0))
                canvas.restore()
                // Putting back all four saved parameters leaves the scope as it was before the
                // offscreen draw.
                params.density = previousDensity
                params.layoutDirection = previousDirection
                params.canvas = previousCanvas
                params.size = previousSize
                val templateKind = template.kind
                // Map.getValue needs a factory registered for this template and throws
                // NoSuchElementException when there is none.
                val factory = (LayoutRegistry.factories.value as Map<*, *>).getValue(template) as LayoutFactory
                val label = helpers.labels.nameFor(template)
                // The aspect ratio comes from the secondary photo, or from the primary when there
                // is no secondary. A 1200 by 1600 bitmap gives 0.75, the same value used when no
                // source exists.
                val source = photos.secondary ?: photos.primary
                val aspectRatio = if (source != null) {
                    val bitmap: Bitmap = (source as BitmapImage).bitmap
                    bitmap.width.toFloat() / bitmap.height
                } else {
                    0.75f
                }
                // The factory builds a reference layout from its default spec, and the moved check
                // compares against it.
                val reference = factory.build(aspectRatio, factory.defaultSpec, label)
                val movable = elements.filter { candidate ->
                    val element = candidate as LayoutElement
                    element.name == "photo" || element.name == "caption"
                }
                // True when any photo or caption frame differs from the reference layout.
                val moved = movable.any { candidate ->
                    val element = candidate as LayoutElement
                    // An element with no counterpart in the reference does not count as moved. A
                    // difference above 1e-05 in any of x, y, width or height does.
                    val referenceFrame = reference.findElement(element.name)?.frame
                    if (referenceFrame != null) {
                        val frame = element.frame
                        listOf(
                            frame.x - referenceFrame.x,
                            frame.y - referenceFrame.y,
                            frame.width - referenceFrame.width,
                            frame.height - referenceFrame.height
                        ).any { Math.abs(it) > 1e-05f }
                    } else {
                        false
                    }
                }
                // True when any element is named neither photo nor caption.
                val hasOtherElements = elements.any { candidate ->
                    val element = candidate as LayoutElement
                    element.name != "photo" && element.name != "caption"
                }
                val summary = LayoutSummary(templateKind, columns, moved, hasOtherElements)
                // Returns the drawn image along with the template, the column count and the
                // summary.
                return RenderedLayout(template, columns, image, summary)
            }
            28.toByte() -> {
                val onItem = first as (CachedItem, FloatPairTransform) -> Unit
                val holder = second as Holder
                val key = third as FloatPairTransform
                val owner = holder.value as ItemCacheOwner
                var table = owner.entries
                // The table is created on first use and stored on the owner, so later calls share
                // it.
                if (table == null) {
                    HashMetadata.empty
                    table = ScatterTable()
                    owner.entries = table
                }
                // An existing entry for the key is reused; otherwise a new CachedItem is created
                // and stored. In both cases its removed flag is cleared before onItem runs.
                var entry = table.get(key)
                if (entry == null) {
                    entry = CachedItem(owner, key)
                    table.set(key, entry)
                }
                val item = entry as CachedItem
                item.removed = false
                onItem.invoke(item, key)
                return Unit
            }
            else -> {
                // Runs for every kind not listed above, including 16.
                val onSubmit = first as (String) -> Unit
                val options = second as List<*>
                // The input text is trimmed, so a blank query submits nothing.
                val query = ((third as WritableState).value as InputValue).content.text.trim().toString()
                if (query.length > 0) {
                    // A case-insensitive match from options is submitted with the option's own
                    // spelling; otherwise the typed query is submitted. For example, the query
                    // paris with the option Paris submits Paris.
                    val match = options.firstOrNull { (it as String).equals(query, ignoreCase = true) } as String?
                    onSubmit.invoke(match ?: query)
                }
                return Unit
            }
        }
    }
}
