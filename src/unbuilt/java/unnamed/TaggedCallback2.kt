/*
 * Implements a one-argument function whose body is selected by the kind byte. Each branch casts
 * first and second back to the values it captured and p0 to its argument. It then forwards to a
 * callback, updates observable state, dispatches an action, or places a layout child. Most
 * branches return Unit, while kinds 25, 27 and 28 return the object they build. The kind must
 * match the runtime types of first, second and p0, or a cast throws.
 */
package unnamed

import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import contacts.core.entities.Contact
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

// Runs one of several merged lambda bodies, chosen by [kind].
class TaggedCallback2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Stores the function as first and keeps second as given, so branches that cast first to a
     * function receive it.
     */
    constructor(second: Any?, function1: Function1<*, *>, kind: Byte) : this(function1, second, kind)

    /**
     * There is no range check on kind: 0 to 28 select specific bodies, and every other byte value,
     * including negatives, runs the MotionEvent branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind.toInt()) {
        0 -> (run {
            val function1 = first as Function1<Any?, Any?>
            val value = second as AnimValue
            val answer = p0 as String
            // The animation value is reset to 0 before the callback runs, so the reset has already
            // happened even if the callback throws.
            value.update(0f)
            function1.invoke(TestResult.ClarifyingAnswer(answer))
            Unit
        })
        1 -> (run {
            val strokePath: lyg = first as bhb
            val session = second as DrawingSession
            val drawScope = p0 as is4
            // An empty list becomes null and yields no scaled strokes, but draw still runs. For
            // example, three strokes give one LiveActivityStroke scaled by the session's canvas
            // size and stroke scale.
            val strokes = (strokePath.value as List<*>).takeUnless { it.isEmpty() }
            val scaledStrokes = if (strokes != null) {
                listOf(LiveActivityStroke(strokes, session.canvasSize, session.strokeScale))
            } else {
                emptyList()
            }
            StrokeRendering.draw(drawScope, TaggedStrokeLambda(session, scaledStrokes, 0))
            Unit
        })
        2 -> (run {
            val callback = first as FormatIntSupplier
            val lapTimesState = second as bhb
            val offset = p0 as kub
            // Replaces the whole state list with a single entry computed from the offset, rather
            // than appending to it.
            lapTimesState.value = listOf(callback.invoke(offset))
            Unit
        })
        3 -> (run {
            val editorState = second as LiveActivityEditorState
            val function1 = first as Function1<Any?, Any?>
            val listScope = p0 as kn9
            // The header lambda and the item lambda built below share the same editor state and
            // callback, so both report through function1.
            val header = TaggedEditorLambda(editorState, function1, 2)
            kn9.d(listScope, null, q83(2032830135, true, header), 3)
            val labelsList = LiveActivityEditorFrame.labels
            val keySelector = TaggedKeyLambda(6)
            // Size, key and content type are all derived from the same labels list, so they stay
            // aligned by index; an empty list gives size 0.
            val size = labelsList.size
            val key = TaggedIndexLambda(keySelector, labelsList, 7)
            val contentType = TaggedIndexLambda(labelsList, 8)
            val itemContent = TaggedEditorItemLambda(labelsList, editorState, function1, 0)
            listScope.e(size, key, contentType, q83(802480018, true, itemContent))
            Unit
        })
        4 -> (run {
            val function1 = first as Function1<Any?, Any?>
            val page = second as LiveActivityPage
            val offset = p0 as kub
            // Only the page id travels in the request; nothing else from the page is sent.
            function1.invoke(DeletePageRequest(page.id))
            Unit
        })
        5 -> (run {
            val sticker = first as StateHolder7
            val day = second as String
            val drag = p0 as MessageAppearance
            sticker.dispatch(AddStickerAction(drag, day))
            Unit
        })
        6 -> (run {
            val onQuestion = second as Function2<Any?, Any?, Any?>
            val onValue = first as Function1<Any?, Any?>
            val action = p0 as HintAction
            // HintQuestionSelected forwards its target and a new HintQuestion to the two-argument
            // callback, and HintValueSelected forwards only its value. Any other action runs
            // neither callback.
            when (action) {
                is HintQuestionSelected -> onQuestion.invoke(
                    action.target,
                    HintQuestion(action.templateId, action.text),
                )
                is HintValueSelected -> onValue.invoke(action.value)
            }
            Unit
        })
        7 -> (run {
            val function2 = first as Function2<Any?, Any?, Any?>
            val widget = second as NamedItem
            val text = p0 as String
            // The callback takes the text first and the widget second.
            function2.invoke(text, widget)
            Unit
        })
        8 -> (run {
            val matchingState = second as MatchingState
            val up = first as Function1<Any?, Any?>
            val action = p0 as NewItemData
            // When there is no current card, the result is null, up is never called and the action
            // is dropped.
            matchingState.getCurrentCardContent()
                ?.let { content -> up(StickerAction(content.id, action)) }
            Unit
        })
        9 -> (run {
            val messageState = first as MessageState2
            val uiModel = second as ChatViewModel
            val index = p0 as Int
            // The hide runs before the event is sent, so the view model receives SelectAction
            // after the message state is hidden.
            messageState.hide()
            uiModel.onEvent(SelectAction(index))
            Unit
        })
        10 -> (run {
            val data = first as Function1<Any?, Any?>
            val state = second as ChatViewModel
            val source = p0 as InterestSource
            // If the mapper returns null, nothing happens. Otherwise the callback must return a
            // HintQuestion, whose text and template id go into SelectReply with the wrapped entry;
            // any other return type throws at the cast.
            InterestMapper.toEntry(source)
                ?.let { entry ->
                    val result = MessageState6(entry)
                    val value = data(result) as HintQuestion
                    state.onEvent(SelectReply(result, value.text, value.templateId))
                }
            Unit
        })
        11 -> (run {
            val function1 = first as Function1<Any?, Any?>
            val coordinates = second as tvc
            val offset = p0 as kub
            // The Long packs two float bit patterns, x in the high 32 bits and y in the low 32.
            // For example, 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
            val x = Float.fromBits((offset.a shr 32).toInt())
            val y = Float.fromBits((offset.a and 0xFFFFFFFFL).toInt())
            // Width and height are packed as ints in the same way. For example, K = (100 shl 32)
            // or 50 gives width 100 and height 50.
            val width = ((coordinates as ybh).K shr 32).toInt()
            val height = (coordinates.K and 0xFFFFFFFFL).toInt()
            function1.invoke(PointerPosition(x, y, width, height))
            Unit
        })
        12 -> (run {
            val permissions = first as oz
            val showSettings = second as bhb
            // showSettings is cleared on both outcomes, while lrl.b runs only when the result is
            // true.
            if (p0 as Boolean) {
                lrl.b(permissions)
            }
            showSettings.value = false
            Unit
        })
        13 -> (run {
            val description = first as String
            val onClick = second as Function0<Any?>
            val semantics = p0 as vsf
            // The description is applied first, then the click action; onClick is wrapped in
            // TaggedClickLambda rather than passed directly.
            tsf.b(semantics, description)
            val clickAction = TaggedClickLambda(onClick, 2)
            semantics.a(gsf.b, t6(null, clickAction))
            Unit
        })
        14 -> (run {
            val awaiters = first as pcb
            val continuation = second as bx1
            // Each call appends a new entry pairing the argument with the continuation; nothing
            // here removes or deduplicates entries.
            awaiters.c.add(mcb(p0, continuation))
            Unit
        })
        15 -> (run {
            val expectedName = first as File
            val producer = second as ProducerScope<Any?>
            // Only an exact, case-sensitive match with the file's name, without its directory,
            // sends. trySendBlocking can block the calling thread until the channel accepts Unit.
            if ((p0 as String) == expectedName.name) {
                producer.trySendBlocking(Unit)
            }
            Unit
        })
        16 -> (run {
            val timeoutJob = first as Job
            val producer = second as ProducerScope<Any?>
            val event = p0 as WatchEvent
            // The timeout job is cancelled before forwarding, so the first event stops it. trySend
            // does not block and its result is ignored, so an event is lost if the channel cannot
            // take it.
            timeoutJob.cancel(null)
            producer.trySend(event)
            Unit
        })
        17 -> (run {
            val node = first as uub
            val placeable = second as skc
            val placementScope = p0 as rkc
            // Both paths place the same placeable at the same coordinates taken from node.a and
            // node.b; node.c only chooses which placement call is used.
            if (node.c) {
                rkc.u(
                    placementScope,
                    placeable,
                    placementScope.d0(node.a),
                    placementScope.d0(node.b),
                )
            } else {
                placementScope.m(
                    placeable,
                    placementScope.d0(node.a),
                    placementScope.d0(node.b),
                    0f,
                )
            }
            Unit
        })
        18 -> (run {
            val node = first as xub
            val placeable = second as skc
            val placementScope = p0 as rkc
            // The offset packs x in the high 32 bits and y in the low 32. Masking then toInt keeps
            // signs: (10 shl 32) or 20 gives (10, 20), and a low word of 0xFFFFFFFF gives y = -1.
            val offset = (node.a.invoke(placementScope) as ov8).a
            if (node.b) {
                rkc.x(
                    placementScope,
                    placeable,
                    (offset shr 32).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                )
            } else {
                rkc.I(
                    placementScope,
                    placeable,
                    (offset shr 32).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                    null,
                    12,
                )
            }
            Unit
        })
        19 -> (run {
            val function1 = first as Function1<Any?, Any?>
            val item = second as LocationBase
            // The callback receives the captured item, whatever the map contains.
            p0 as Map<*, *>
            function1.invoke(item)
            Unit
        })
        20 -> (run {
            val function2 = first as Function2<Any?, Any?, Any?>?
            val entry = second as PositionedEntry
            val coordinates = p0 as mg9
            // A null callback makes this a no-op. Otherwise the callback receives the entry id and
            // the value ni5.b computes from the coordinates.
            if (function2 != null) {
                function2.invoke(
                    entry.id,
                    ni5.b(coordinates),
                )
            }
            Unit
        })
        21 -> (run {
            val node = first as d7c
            val placeable = second as skc
            val placementScope = p0 as rkc
            // This is the same placement choice as kind 17, with node.e as the selecting flag.
            if (node.e) {
                rkc.u(
                    placementScope,
                    placeable,
                    placementScope.d0(node.a),
                    placementScope.d0(node.b),
                )
            } else {
                placementScope.m(
                    placeable,
                    placementScope.d0(node.a),
                    placementScope.d0(node.b),
                    0f,
                )
            }
            Unit
        })
        22 -> (run {
            val function1 = first as Function1<Any?, Any?>
            val state = second as if9
            p0 as i0d
            // state.S() is read at call time, so the callback gets the current value rather than
            // one captured earlier.
            function1.invoke(state.S().b)
            Unit
        })
        23 -> (run {
            val items: lyg = first as bhb
            val indexes = second as ArrayList<*>
            val placementScope = p0 as rkc
            val placement = TaggedPlacementLambda(indexes, 3)
            // The flag is set only for the duration of the placement call and is reset to false
            // afterwards.
            placementScope.a = true
            placement.invoke(placementScope)
            placementScope.a = false
            items.value
            Unit
        })
        24 -> (run {
            val scope = first as CoroutineScope
            val animatable = second as qb0
            val target = p0 as Float
            // Each call launches a new coroutine in scope toward target, and earlier launches are
            // not cancelled here, so rapid calls can run concurrently.
            scope.launch(block = TaggedAnimationLambda(animatable, target, null, 1))
            Unit
        })
        25 -> (run {
            val name = first as String
            val contact = second as Contact
            val value = p0 as String
            // Returns the row instead of Unit. The third field is null when contact.v is null and
            // otherwise holds UriFormatter's result.
            ContactRow(
                name,
                value,
                contact.v?.let { UriFormatter.format(it) },
            )
        })
        26 -> (run {
            val permissions = second as oz
            val onResult = first as Function1<Any?, Any?>
            val refreshedRoles = p0 as Map<String, *>
            // Each refreshed key maps to the first permission whose krl.d name matches, or to
            // null. For example, keys {p, q} with only p matching give [match, null].
            val refreshed = refreshedRoles.keys.map { name ->
                permissions.a.firstOrNull { krl.d(it.a) == name }
            }
            // Null entries are skipped, and each matched permission's state is rewritten from
            // permission.a(); a permission matched twice is simply updated twice.
            for (permission in refreshed) {
                if (permission != null) {
                    (permission.b as oqg).value = permission.a()
                }
            }
            // The callback receives permissions.c.value only after every update above has been
            // applied.
            onResult(permissions.c.value)
            Unit
        })
        27 -> (run {
            val permissions = first as oz
            val launcher = second as tga
            p0 as do4
            // The launcher is stored on permissions when the effect runs, and the returned
            // TaggedEffectDisposer is bound to that same permissions object.
            permissions.b = launcher
            TaggedEffectDisposer(23, permissions)
        })
        28 -> (run {
            val lifecycle = first as Lifecycle
            val observer = second as LifecycleEventObserver
            p0 as do4
            // The observer is added immediately, and the returned TaggedDisposable holds the same
            // lifecycle and observer for the caller.
            lifecycle.addObserver(observer)
            TaggedDisposable(lifecycle, observer, 9)
        })
        else -> (run {
            val filter = first as g90
            val state = second as vvc
            val event = p0 as MotionEvent
            // actionMasked 0 is ACTION_DOWN. Only the down event sets the filter's dispatch mode
            // from the handler's Boolean result; later events call the handler and ignore its
            // return value.
            if (event.actionMasked == 0) {
                filter.c = if ((state.d() as ba0).invoke(event) as Boolean) {
                    uvc.Dispatching
                } else {
                    uvc.NotDispatching
                }
            } else {
                (state.d() as ba0).invoke(event)
            }
            Unit
        })
    }
}
