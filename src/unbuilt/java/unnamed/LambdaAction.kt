/*
 * Packs many small callbacks into one Function0 class. Each instance captures two untyped values
 * and a kind byte, and invoke switches on the kind, casts the two values to the types that branch
 * expects and runs it. A kind paired with the wrong values fails with a cast exception only when
 * invoke runs, not at construction. Most branches return Unit after a side effect, and a few
 * return a computed value instead. Any kind outside 0 to 28 falls into the last branch, the
 * calendar sheet access check.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Objects
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A [Function0] whose behaviour is selected by [kind], working on the two captured values
 * [first] and [second].
 */
public class LambdaAction(
    first: Any?,
    second: Any?,
    kind: Byte
) : Function0<Any?> {
    /**
     * Selects the branch of invoke; it is read on every call and never changes after construction.
     */
    @JvmField
    public val kind: Byte = kind

    /**
     * First captured value; each branch casts it to its own expected type, and kinds 16, 17 and 24
     * accept null here.
     */
    @JvmField
    public val first: Any? = first

    /**
     * Second captured value, cast per branch like first; for kind 20 it is compared by identity
     * and never cast.
     */
    @JvmField
    public val second: Any? = second

    /**
     * Fixes kind to 27, so the day's media is filtered and passed to onSelect when invoked.
     */
    public constructor(day: CalendarDay, onSelect: Function1<*, *>) : this(day, onSelect, 27)

    /**
     * Returns Unit for side-effect kinds, the computed value for kinds 5, 8, 9, 11, 16 and 17, and
     * null from kind 26 when the screen state matches none of its listed types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Restarts the worker only when an upload exists and its state is FAILED; a
                // missing upload or any other state hides the dialog with show(false).
                val holder = first as UploadHolder
                val dialog = second as UploadDialogState
                val upload = holder.upload
                if (upload != null && upload.state.value as UploadState == UploadState.FAILED) {
                    upload.worker.restart()
                } else {
                    dialog.show(false)
                }
                return Unit
            }
            1 -> {
                val picker = first as GroupPickerState
                val onGroup = second as Function1<Any?, Any?>
                // The selected group is read through a value holder; a null group means onGroup is
                // never called.
                val group = (picker.selectedGroup as ValueHolder).value as Group?
                if (group != null) {
                    onGroup.invoke(group)
                }
                return Unit
            }
            2 -> {
                val access = first as AccessState
                val model = second as CameraScreenModel
                // Granted access sends CameraAccessGranted; anything else sends
                // CameraAccessDenied.
                if (AccessChecks.isGranted(access)) {
                    model.onAction(CameraAccessGranted)
                } else {
                    model.onAction(CameraAccessDenied)
                }
                return Unit
            }
            3 -> {
                val scope = first as TaskScope
                val controller = second as SessionController
                // Launches the controller's action on the given scope and returns at once without
                // waiting for it.
                TaskLauncher.launch(scope, null, null, LaunchedAction(controller, null, 5), 3)
                return Unit
            }
            4 -> {
                val owner = first as RegistryOwner
                val listener = second as RegistryListener
                // The removal runs while holding the monitor of the registry obtained from the
                // owner's Lazy, so reading it here also initialises it if it was not yet created.
                synchronized((owner.registry as Lazy<*>).value as ListenerRegistry) {
                    ListenerRegistry.listeners.remove(listener)
                }
                return Unit
            }
            5 -> return AndroidComposeView.d(first as AndroidComposeView, second as KeyEvent)
            6 -> {
                val observation = first as ScrollObservation
                val delegate = second as AccessibilityDelegate
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // The delta is the current range value minus the last recorded one, for example 25
                // minus 10 gives 15; a missing range or missing old value gives 0, so the first
                // observation never counts as a scroll.
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                // With both deltas zero no bounds or nodes are touched, and only the stored old
                // values below are refreshed.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualViewId = delegate.toVirtualViewId(observation.semanticsNodeId)
                    // The focused and pending nodes get fresh screen bounds before the view is
                    // invalidated, so their node info matches the scrolled layout.
                    val focused = delegate.currentNodes().get(delegate.focusedViewId) as NodeWithBounds?
                    if (focused != null) {
                        try {
                            val nodeInfo = delegate.focusedNodeInfo
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.boundsInScreen(focused)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // the bounds update is skipped
                        }
                    }
                    // An IllegalStateException while computing bounds skips only that node's
                    // update and lets the rest of the branch continue.
                    val pending = delegate.currentNodes().get(delegate.pendingViewId) as NodeWithBounds?
                    if (pending != null) {
                        try {
                            val nodeInfo = delegate.pendingNodeInfo
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.boundsInScreen(pending)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // the bounds update is skipped
                        }
                    }
                    delegate.view.invalidate()
                    // Pending scroll ranges are recorded and a subtree change reported only when
                    // the scrolled node is still present and has a layout node.
                    val scrolled = delegate.currentNodes().get(virtualViewId) as NodeWithBounds?
                    if (scrolled != null) {
                        val entry = scrolled.node
                        if (entry != null) {
                            val layoutNode: LayoutNode? = entry.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrolls.set(virtualViewId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrolls.set(virtualViewId, vertical)
                                }
                                delegate.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Old values are refreshed on every call, moved or not, so the next call measures
                // its delta from this one.
                if (horizontal != null) {
                    observation.oldXValue = horizontal.value.invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldYValue = vertical.value.invoke() as Float?
                }
                return Unit
            }
            7 -> {
                (first as ResultHolder).value = (second as Function0<*>).invoke()
                return Unit
            }
            8 -> {
                val decoder = first as AnimatedImageDecoder
                val tracker = second as DecodeTracker
                var source = decoder.source
                // With rewriting enabled, an input that starts with either known header is wrapped
                // in a HeaderRewritingSource before decoding; any other input is decoded as it is.
                if (decoder.rewriteSource) {
                    val input = source.source()
                    if (input.rangeEquals(0L, ImageHeaders.ALT_HEADER) || input.rangeEquals(0L, ImageHeaders.HEADER)) {
                        val rewriting = HeaderRewritingSource(source.source())
                        source = DecodeSources.of(RealBufferedInput(rewriting), source.fileSystem)
                    }
                }
                // use closes the source once decoding finishes or throws.
                return source.use { src ->
                    val decoderSource = DecoderSourceConverter.convert(src, decoder.options) ?: run {
                        // read the whole input into a direct buffer
                        val bytes = src.source().use { input ->
                            input.request(Long.MAX_VALUE)
                            // The direct buffer is sized from the fully buffered byte count, and
                            // the loop drains the input buffer into it.
                            val buffer = ByteBuffer.allocateDirect(input.buffer().size.toInt())
                            while (!input.buffer().exhausted()) {
                                input.buffer().read(buffer)
                            }
                            (buffer as Buffer).flip()
                            buffer
                        }
                        ImageDecoder.createSource(bytes)
                    }
                    val drawable: Drawable =
                        ImageDecoder.decodeDrawable(decoderSource, DecoderCallback(decoder, tracker, 0))
                    drawable
                }
            }
            9 -> {
                val transition: TransitionState = first as MutableTransitionState
                val target = transition.targetHolder
                val predicate = second as Function2<Any?, Any?, Any?>
                val current = transition.currentState()
                val postExit = ExitState.PostExit
                // The predicate decides only when both the current and the target state are
                // PostExit; every other combination returns false without calling it.
                return if (current == postExit && (target as SnapshotValue).value == postExit) {
                    predicate.invoke(transition.currentState(), (target as SnapshotValue).value) as Boolean
                } else {
                    false
                }
            }
            10 -> {
                val scope = first as TaskScope
                val controller = second as SyncController
                // Same pattern as kind 3, launching the sync controller's task on the scope.
                TaskLauncher.launch(scope, null, null, LaunchedTask(controller, null, 10), 3)
                return Unit
            }
            // Returns the application label as a String, resolved through the package manager.
            11 -> return (first as PackageManager).getApplicationLabel((second as Context).applicationInfo)
                .toString()
            12 -> {
                (first as CallbackHolder).callback = second as Function0<*>?
                return Unit
            }
            13 -> {
                val node = first as ShapeBackgroundNode
                val scope: DensityScope = second as DrawContentScope
                // Recomputes the outline from the current size, layout direction and density scope
                // on every call, overwriting the previous one.
                node.outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
                return Unit
            }
            14 -> {
                val subscription = first as TrackerSubscription
                val listener = second as TrackerListener
                val tracker = subscription.tracker
                synchronized(tracker.lock) {
                    // The receiver is unregistered only when this listener was actually removed
                    // and the list is now empty; removing an absent listener, or one of several,
                    // leaves it registered.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        TrackerLog.get().debug(TrackerTags.TAG, tracker.javaClass.simpleName + ": unregistering receiver")
                        tracker.context.unregisterReceiver(tracker.receiver)
                    }
                }
                return Unit
            }
            15 -> {
                val value = first as TextValue
                val holder = second as MutableValue
                // The holder is replaced only when selection or composition differs; a change in
                // any other field alone leaves the holder as it was.
                if (value.selection != (holder.value as TextValue).selection ||
                    value.composition != (holder.value as TextValue).composition
                ) {
                    holder.value = value
                }
                return Unit
            }
            16 -> {
                // A null chain returns second unchanged.
                val chain = first as TransformChain?
                var value = second as TransformValue?
                if (chain != null) {
                    val transforms: SnapshotStateList<*> = chain.transforms
                    val empty = transforms.isEmpty()
                    value = chain.current
                    // An empty transform list returns chain.current as it is; otherwise every
                    // transform runs on one builder in list order, and its result becomes the new
                    // current.
                    if (!empty) {
                        val builder = TransformBuilder(value)
                        val items = SnapshotLists.readRecord(transforms).items
                        val size = items.size
                        for (index in 0 until size) {
                            (items.get(index) as Function1<Any?, Any?>).invoke(builder)
                        }
                        value = builder.result
                    }
                    chain.current = value
                }
                return value
            }
            17 -> {
                val provider = first as Function0<*>?
                val node = second as MeasuredNode
                if (provider != null) {
                    // A non-null rectangle from the provider wins; otherwise an attached node
                    // gives a rectangle at offset 0 with its measured size, and a detached node
                    // gives null.
                    val rect = provider.invoke() as BoundsRect?
                    if (rect != null) {
                        return rect
                    }
                }
                val attached = if (node.isAttached) node else null
                return if (attached != null) {
                    Rects.fromOffsetAndSize(0L, SizeConversions.toSize(attached.measuredSize))
                } else {
                    null
                }
            }
            18 -> {
                val callbacks = first as ItemCallbacks
                val item = second as CallbackItem?
                callbacks.onItem.invoke(item)
                return Unit
            }
            19 -> {
                val runner = first as WorkRunner
                val id = second as UUID
                val database = runner.database
                // Scheduling runs only after runInTransaction returns, and an exception from the
                // transaction skips it.
                database.runInTransaction(WorkTask(runner, id, 15))
                JobScheduling.schedule(runner.configuration, runner.database, runner.schedulers)
                return Unit
            }
            20 -> {
                val tracker = first as SelectionTracker
                val key = second
                // Keys are compared by identity, so an equal but distinct key still counts as a
                // change.
                if (key !== tracker.currentKey) {
                    tracker.currentKey = key
                    // The key is always updated, but the start and end states are cleared only
                    // while the tracker is unlocked.
                    if (!tracker.locked) {
                        (tracker.startState as SnapshotValue).value = null
                        (tracker.endState as SnapshotValue).value = null
                    }
                }
                return Unit
            }
            21 -> {
                val onPlacement = first as Function2<Any?, Any?, Any?>
                val data = second as PlacementData?
                onPlacement.invoke(PlacementType.BANNER, data)
                return Unit
            }
            22 -> {
                val header = first as GroupHeader
                val onAction = second as Function1<Any?, Any?>
                val target = DefaultTarget
                val group = header.group
                // Wraps the header's group with DefaultTarget into a GroupAction for the callback.
                onAction.invoke(GroupAction(target, group))
                return Unit
            }
            23 -> {
                val card = first as GroupCard
                val onEvent = second as Function1<Any?, Any?>
                val type = GroupEventType.SELECTION
                val group = card.group
                // Sends a SELECTION event for the card's group with a null third argument.
                onEvent.invoke(GroupEvent(type, group, null))
                return Unit
            }
            24 -> {
                val payload = first as SelectionPayload?
                val sink = second as SelectionSink
                // A null payload sends nothing.
                if (payload != null) {
                    sink.send(SelectionEvent(payload))
                }
                return Unit
            }
            25 -> {
                val row = first as GroupRow
                val onAction = second as Function1<Any?, Any?>
                val group = row.group
                // Only the group is passed, so the remaining GroupAction parameters keep their
                // defaults.
                onAction.invoke(GroupAction(group = group))
                return Unit
            }
            26 -> {
                val model = first as ScreenModel
                val actions = second as CalendarActions
                val screen = (model as CalendarScreenModel).state
                Objects.checkIndex(0, 6)
                // Overview, feed and settings states carry a group; pending and no-group states
                // give null, and no event is sent for them.
                val group: Group? = when (screen) {
                    is GroupOverviewState -> screen.group
                    is GroupFeedState -> screen.group
                    is GroupSettingsState -> screen.group
                    is PendingState, is NoGroupState -> null
                    else -> {
                        // A state outside the listed types calls noBranchMatched and returns null
                        // rather than Unit.
                        Exhaustiveness.noBranchMatched()
                        return null
                    }
                }
                if (group != null) {
                    actions.send(ShowGroupEvent(group))
                }
                return Unit
            }
            27 -> {
                val day = first as CalendarDay
                val onSelect = second as Function1<Any?, Any?>
                val group = day.group
                val start = day.startMs
                // The start is inclusive and the end exclusive: start 1,000 gives end 86,401,000,
                // so media stamped exactly at end belongs to the next day.
                val end = 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds + start
                // The range ends at end minus 1, so with start 1,000 the last included stamp is
                // 86,400,999.
                val range = LongRange(start, end - 1)
                val media = day.media as Iterable<*>
                val list = ArrayList<Any?>()
                for (item in media) {
                    val entry = item as GroupMedia
                    // Media are kept in their original order; items are cast to GroupMedia only to
                    // read the timestamp.
                    if (entry.timestampMs in range) {
                        list.add(item)
                    }
                }
                // onSelect runs only with a non-null group and at least one media item in the day.
                if (group != null && !list.isEmpty()) {
                    onSelect.invoke(DayMediaSelection(group, start, list))
                }
                return Unit
            }
            28 -> {
                val access = first as AccessState
                val model = second as CalendarModel
                // Same access-check pattern as kind 2, dispatching calendar events to the calendar
                // model.
                if (AccessChecks.isGranted(access)) {
                    model.dispatch(CalendarAccessGranted)
                } else {
                    model.dispatch(CalendarAccessDenied)
                }
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative bytes, runs this check against
                // the calendar sheet model.
                val access = first as AccessState
                val model = second as CalendarSheetModel
                if (AccessChecks.isGranted(access)) {
                    model.handle(SheetAccessGranted)
                } else {
                    model.handle(SheetAccessDenied)
                }
                return Unit
            }
        }
    }
}
