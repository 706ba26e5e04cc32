/*
 * Packs many small callbacks into one no-argument function class: three untyped slots and a
 * caseId, and invoke casts the slots and runs the body that caseId selects. Each case gives the
 * slots its own meaning and types. If a caller passes the wrong types, the casts throw
 * ClassCastException. Most cases return Unit, but cases 0, 7, 9 and 10 return a built value: an
 * entry, a list, a layout or a message string.
 */
package unnamed

import android.view.View
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.Objects

/**
 * The meaning of first, second and third depends on caseId, and only the matching branch of invoke
 * reads them.
 */
class SwitchedLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Byte
) :
    () -> Any? {

    /**
     * Builds case 2. The parameter order differs from the primary constructor, so the arguments
     * are moved into their slots here.
     */
    constructor(second: (Any?, Any?) -> Any?, first: NamedItem, third: (Any?) -> Any?) :
        this(first, second, third, 2)

    /**
     * Builds case 10. Here third is the value already assigned and first is the new, conflicting
     * one.
     */
    constructor(third: Any?, first: String, second: uq0<*>) :
        this(first, second, third, 10)

    /**
     * Any caseId outside 0 to 18 falls through to the else branch.
     */
    override fun invoke(): Any? = when (caseId.toInt()) {
        0 -> {
            val source = first as ContentSource
            val content = second as (Any?, Any?) -> Any?
            ContentEntry(source.owner, content, third)
        }

        1 -> {
            val school = first as ProfileSchool
            val onItem = second as (Any?, Any?) -> Any?
            val toExtra = third as (Any?) -> Any?
            val item = SchoolItem(school)
            // The callback receives the item together with the value that third derives from it.
            onItem(item, toExtra(item))
            Unit
        }

        2 -> {
            val onItem = second as (Any?, Any?) -> Any?
            val item = first as NamedItem
            onItem(item, (third as (Any?) -> Any?)(item))
            Unit
        }

        3 -> {
            val viewModel = first as ChatViewModel
            val fallback = second as () -> Any?
            val state = third as bhb<*>
            // The checks run in priority order: a selected message leads to copy, otherwise a
            // needed refresh leads to refresh, and only if neither applies does fallback run.
            if ((state.value as ChatScreenState).selectedMessage != null) {
                viewModel.onAction(CopyAction)
            } else if ((state.value as ChatScreenState).isRefreshNeeded) {
                viewModel.onAction(RefreshAction)
            } else {
                fallback()
            }
            Unit
        }

        4 -> {
            val school = first as ProfileSchool
            val toQuestion = second as (Any?) -> Any?
            val viewModel = third as ChatViewModel
            val item = SchoolItem(school)
            val question = toQuestion(item) as HintQuestion
            viewModel.onAction(SchoolItemAction(item, question.analyticsId, question.event))
            Unit
        }

        5 -> {
            val block = first as (Any?) -> Any?
            val coordinator = second as zmb
            val changedRef = third as oae
            // scope is the shared zmb.x0 object, so block writes into it and the checks below read
            // those writes back.
            val scope = zmb.x0
            block(scope)

            // These comparisons use the coordinator's values cached from the previous pass.
            val shapeUnchanged = coordinator.j0 == scope.N
            val clipChanged = coordinator.m0 != scope.O

            val outline = scope.N.a(scope.Q, scope.T, scope.S)
            scope.W = outline
            // A null outline counts as h9e.e, so the bounds count as unchanged when the cache also
            // holds h9e.e. changedRef.a reports the bounds result to the caller.
            val boundsUnchanged = coordinator.l0 == (outline?.a() ?: h9e.e)
            changedRef.a = !boundsUnchanged

            // The cached values are rewritten only when shape, clip or bounds differ.
            if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
                coordinator.j0 = scope.N
                coordinator.m0 = scope.O
                coordinator.l0 = scope.W?.a() ?: h9e.e
                var rounded = h9e.e
                val bounds = scope.W?.a()
                if (bounds != null) {
                    val rect = z0l.b(bounds)
                    rounded = h9e(rect.a, rect.b, rect.c, rect.d)
                }
                coordinator.k0 = rounded
                // n0 is false until this code has run once, so the first pass never invalidates
                // semantics. After that, a clip change, or a shape change while clipping is on,
                // does.
                if (coordinator.n0 && (clipChanged || coordinator.m0 && !shapeUnchanged)) {
                    coordinator.U.`invalidateSemantics$androidx_compose_ui_ui`()
                }
            }
            coordinator.n0 = true
            Unit
        }

        6 -> {
            val text = first as String?
            val callback = second as (Any?) -> Any?
            val counter = third as jqg
            if (text != null) {
                LoggerFactory.log(text)
            }
            // The counter goes up by one on every call, whether or not text is null.
            counter.m(counter.l() + 1)
            callback(CallbackHolder)
            Unit
        }

        7 -> {
            val cartState = first as ComposeState
            val filterState = second as bhb<*>
            val fandoms = third as lyg<*>

            // The ids are copied into a mutable set so that cart items can be added without
            // touching the filter state, and an id found in both places appears only once.
            val ids = (filterState.value as FilterState).selection.ids.toMutableSet()
            for ((key, target) in cartState.targetEntries) {
                if (target == ItemTarget.TO_CART) {
                    ids.add(key)
                }
            }
            val list = ArrayList<Fandom>()
            for (id in ids) {
                // Ids that have no Fandom in the map are skipped.
                val fandom = (fandoms.value as Map<*, *>)[id] as Fandom?
                if (fandom != null) {
                    list.add(fandom)
                }
            }
            list
        }

        8 -> {
            val viewModel = first as ConversationViewModel
            val canStay = second as () -> Any?
            val state = third as bhb<*>

            // Ordinals 0, 3 and 4 do nothing. Ordinal 1 always sends ChatAction, and ordinal 2
            // sends it only when canStay returns false. Any other ordinal throws.
            when ((state.value as FilterState).chatType.ordinal) {
                0 -> Unit
                1 -> viewModel.onAction(ChatAction)
                2 -> if (!(canStay() as Boolean)) viewModel.onAction(ChatAction)
                3, 4 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        9 -> {
            val anchor = first as LineAnchor?
            val cursor = second as LineCursor
            val source = third as PaddingSource

            if (anchor != null) {
                cursor.advance(cursor.lineOf(anchor) - cursor.line)
            }
            val paddings = LinePaddings.collect(cursor, null, cursor.line, null)
            val line = (paddings.lastOrNull() as Padding?)?.line
            var pending: List<Any?> = source.forLine(line)
            if (line != null && pending.isNotEmpty()) {
                val head = pending.first() as Padding
                val rest = pending.drop(1)
                pending = listOf(Padding(head.start, head.dimension, line)) + rest
            }
            PaddingLayout(paddings + pending, source.projected())
        }

        10 -> {
            val newValue = first as String
            val field = second as uq0<*>
            "Attempting to assign conflicting values \'$third\' and \'$newValue\' to field \'${field.name}\'"
        }

        11 -> {
            val state = first as ProfileContentState
            val viewModel = second as ProfileContentViewModel
            val onPlus = third as (Any?) -> Any?
            val section = state.section
            Objects.checkIndex(0, 7)
            // Only these six section types act, and CallbackSection calls the lambda instead of
            // the view model.
            when (section) {
                is ListSection -> viewModel.onEvent(ListPlusClicked(ActionButton.PLUS))
                is CallbackSection -> onPlus(ActionButton.PLUS)
                is GridSection -> viewModel.onEvent(GridPlusClicked(ActionButton.PLUS))
                is MediaSection -> viewModel.onEvent(MediaPlusClicked(ActionButton.PLUS))
                is LinkSection -> viewModel.onEvent(LinkPlusClicked(ActionButton.PLUS))
                is EventSection -> viewModel.onEvent(EventPlusClicked(ActionButton.PLUS))
                else -> Unit
            }
            Unit
        }

        12 -> {
            val room = first as RoomState
            val viewModel = second as ProfileContentViewModel
            val request = third as bhb<*>

            // A reload is requested only when no request is pending, nothing is loading and the
            // session is not active.
            if ((request.value as RoomRequest).pending == null &&
                !(request.value as RoomRequest).isLoading &&
                !room.session.isActive()
            ) {
                viewModel.onEvent(ReloadRoom)
            }
            Unit
        }

        13 -> {
            val offset = first as qb0<*, *>
            val onDismiss = second as (Any?) -> Any?
            val scope = third as nn3
            // An offset above 0.25 dismisses. At 0.25 or below, the offset is handed to
            // SwitchedSuspendLambda case 11 through zhl.e instead.
            if ((offset.d() as Number).toFloat() > 0.25f) {
                onDismiss(null)
            } else {
                zhl.e(scope, null, null, SwitchedSuspendLambda(offset, null, 11), 3)
            }
            Unit
        }

        14 -> {
            val request = first as QuizWorkRequest
            val config = second as ClientConfig
            val action = third as CancelFeedbackQuizWorkAction
            // Request, config and action are passed together to SwitchedLaunchLambda case 19.
            zhl.e(aj0.a, null, null, SwitchedLaunchLambda(request, config, action, null, 19), 3)
            Unit
        }

        15 -> {
            val selected = first as bhb<*>
            val onSelect = second as (Any?) -> Any?
            @Suppress("UNCHECKED_CAST")
            val map = third as LinkedHashMap<Any?, Any?>
            // A null selection does nothing. A selection that is missing from the map makes
            // getValue throw NoSuchElementException.
            val value = selected.value as SelectionKey?
            if (value != null) {
                onSelect(map.getValue(value))
            }
            Unit
        }

        16 -> {
            val signaling = first as SfuSignaling?
            val client = second as SocketClient
            val reason = third as CloseReason
            if (signaling != null) {
                reason.code
                reason.message
            }
            Unit
        }

        17 -> {
            val signaling = first as SfuSignaling?
            val client = second as SocketClient
            val text = third as Frame.Text
            if (signaling != null) {
                text.readText()
            }
            Unit
        }

        18 -> {
            val signaling = first as SfuSignaling?
            val client = second as SocketClient
            val error = third as Exception
            if (signaling != null) {
            }
            Unit
        }

        else -> {
            val view: View = first as w0
            val listener = second as j50
            val poolingListener = third as hvh
            // Both listeners are removed from the view.
            view.removeOnAttachStateChangeListener(listener)
            usl.c(view).a.remove(poolingListener)
            Unit
        }
    }
}
