/*
 * Implements one callable object that serves as many unrelated single-argument callbacks, with the
 * branch fixed by the byte given at construction. Each call casts the two captured values and the
 * argument to the types its branch expects. It then either performs a side effect and returns
 * Unit, or returns a computed value. If a captured value or the argument has the wrong type, the
 * cast throws instead of the call falling through to another branch.
 */
package unnamed

import android.content.res.Resources
import android.media.MediaFormat
import androidx.compose.ui.node.LayoutNode
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared one-argument callback; [kind] picks the behaviour, [first] and [second] are the captured values.
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val kind = kind
        // Both dismissal events are read on every call, though only kinds 26 to 28 and the else
        // branch use them.
        val effectDismissed = EffectSheetDismissed
        val sessionDismissed = SessionSheetDismissed
        // Every byte outside 0 to 28, including negative ones, reaches the else branch, which
        // treats its inputs as a session repository and a permission state.
        when (kind.toInt()) {
            0 -> {
                val registry = first as CompletionRegistry
                val entry = second as CompletionEntry
                val e = p1 as Throwable?
                registry.remove(entry)
                return Unit
            }
            1 -> {
                val group = first as Group?
                val block = second as (Any?, Any?) -> Any?
                val item = p1 as ListItem

                // A null group makes this a no-op that still returns Unit; otherwise the captured
                // two-argument block gets the group and the list item.
                if (group != null) {
                    block(group, item)
                }
                return Unit
            }
            2 -> {
                val reducer = first as ChatReducer
                val permission = second as PermissionState
                val granted = p1 as Boolean
                // The sheet is dismissed before the request and even when permission is refused;
                // only a true argument launches the permission request.
                reducer.dispatch(ChatSheetDismissed)
                if (granted) {
                    PermissionUtils.launchRequest(permission)
                }
                return Unit
            }
            3 -> {
                val source = first as ChatSource
                val holder: StateHolder<Any?> = second as MutableStateHolder<Any?>
                val params = p1 as MutableMap<String, Any?>

                // Fills the caller's map in place and returns that same map, so any keys already
                // in it besides these three are kept.
                params["source"] = source.analyticsName()
                // lock is true only for LockState.LOCKED; any other lock state records false.
                params["lock"] = (holder.value as ChatScreenState).lockState == LockState.LOCKED
                params["tab"] = (holder.value as ChatScreenState).selectedTab.key
                return params
            }
            4 -> {
                val actions = first as ListActions
                val holder: StateHolder<Any?> = second as MutableStateHolder<Any?>
                val listScope = p1 as ListContentScope

                // The header item is always added; item rows follow only when the screen content
                // is LoadedContent, so any other content state shows just the header.
                val header = HeaderLambda(0, actions)
                listScope.item(content = ComposableBlock(-1960070987, true, header))

                if ((holder.value as ListScreenState).content is LoadedContent) {
                    val items = ((holder.value as ListScreenState).content as LoadedContent).items
                    val size = items.size
                    val contentType = ContentTypeLambda(items, 0)
                    val itemContent = ComposeItemLambda3(items, actions, holder, 0)
                    listScope.items(size, null, contentType, ComposableBlock(802480018, true, itemContent))
                }
                return Unit
            }
            5 -> {
                val resources = first as Resources
                val lookup = second as StateLookup
                val item = p1 as DisplayItem

                // A key with no flags entry counts as disabled, so the mapper gets true only when
                // flags exist and are enabled.
                val flags = lookup.get(item.key) as ItemFlags?
                return DisplayItemMapper.map(item, resources, flags != null && flags.enabled)
            }

            6 -> {
                val source = first as ViewSource
                val viewScope = second as ComposeViewScope
                val scope = p1 as CoroutineScope?
                val factory = ColumnSetFactory(1, viewScope)
                // Returns a ScopedView that pairs the source with a ColumnSetFactory built over
                // the captured view scope.
                return ScopedView(source, factory)
            }
            7 -> {
                val popup = first as PopupHostView
                val placement = second as PopupPlacement
                val scope = p1 as EffectScope?
                popup.setPositionProvider(placement)
                popup.updatePosition()
                return ContinuationResult(0)
            }

            8 -> {
                val node = first as LayoutNode
                val modifier = second as UiModifier

                // The incoming modifier comes first and the captured one is chained after it, so
                // the captured modifier ends up last in the node's chain.
                node.modifier = (p1 as UiModifier).then(modifier)
                return Unit
            }
            9 -> {
                val info = first as MediaTrackInfo
                val reader = second as FormatValueReader
                val format = p1 as MediaFormat
                // The reader's result must be a Number; toInt truncates, so a reading of 29.97
                // stores 29.
                info.formatValue = (reader.invoke(format) as Number).toInt()
                return Unit
            }
            10 -> {
                val holder = first as JobHolder
                val pending = second as PendingResult
                val style = p1 as PaintStyle?

                holder.job?.cancel()
                // Clearing the job after cancelling it means a repeated call finds null and the
                // safe call does nothing.
                holder.job = null
                // Completing the waiter with Unit resumes whatever awaits it; clearing it
                // afterwards keeps a second call from completing it again.
                pending.waiter?.complete(Unit)
                pending.waiter = null
                return Unit
            }
            11 -> {
                val state = first as BackHandlerState
                val pair = second as BackCallbackPair
                val scope = p1 as EffectScope?
                val dispatcher = state.dispatcher
                // When a dispatcher is present, the pair's own callback is registered with it
                // directly.
                if (dispatcher != null) {
                    BackDispatcher.addCallback(dispatcher, pair.callback)
                } else {
                    val owner = state.owner
                    // With neither a dispatcher nor an owner, Errors.fail is called, and if that
                    // returns, the branch returns null instead of a disposal.
                    if (owner == null) {
                        Errors.fail("Unreachable")
                        return null
                    }
                    val registry = pair.registry
                    // Otherwise the registry is wrapped in a forwarding callback, recorded in
                    // registry.entries and registered with the owner host's back dispatcher.
                    val forwarding = ForwardingCallback(registry, null)
                    val registered = RegisteredCallback(registry, forwarding)
                    (registry.entries as ArrayList<Any?>).add(registered)
                    BackDispatcher.addCallback(owner.host().backDispatcher, registered)
                }
                // Both registering paths return a BackHandlerDisposal built from the same state
                // and pair.
                return BackHandlerDisposal(state, pair, 0)
            }
            12 -> {
                val current = first as SelectionState?
                val onChange = second as (Any?) -> Any?
                val updated = p1 as SelectionState?
                if (current != updated) {
                    // onChange runs only when the new selection differs by equals, so an equal
                    // state, or null twice, triggers nothing.
                    onChange(updated)
                }
                return Unit
            }
            13 -> {
                val node = first as PlaceableNode
                val spec = second as PlacementSpec

                // Places the node at offset 0,0 in the density scope, using the layer from the
                // spec.
                DensityScope.placeAt(p1 as DensityScope, node, 0, 0, spec.layer, 4)
                return Unit
            }

            14 -> {
                val loadResult = first as LoadResult
                val onClick = second as (Any?) -> Any?
                val listScope = p1 as ListContentScope

                // The result must be a LoadedResult whose data is a List; any other LoadResult
                // makes the cast throw.
                val items = (loadResult as LoadedResult).data as List<*>
                val selector = ItemKeySelector(5)
                val size = items.size
                // Unlike kind 4, rows here get keys from ItemKeyLambda, and each row passes clicks
                // to the captured onClick.
                val key = ItemKeyLambda(selector, items, 6)
                val contentType = ContentTypeLambda(items, 1)
                val row = ItemRowLambda(items, onClick, 0)
                listScope.items(size, key, contentType, ComposableBlock(802480018, true, row))
                return Unit
            }

            15 -> {
                // Detaches the captured listener from the delegate's listener list when the
                // completion fires.
                val delegate = first as TaggedDelegate
                val listener = second as CompletionListener
                val e = p1 as Throwable?
                (delegate.listeners as ListenerList).remove(listener)
                return Unit
            }
            16 -> {
                val count = first as WrittenCount
                val channel = second as WritableByteChannel
                val buffer = p1 as ByteBuffer
                // Hands the count, channel and buffer to BufferViewJvmKt.a and returns its result
                // unchanged.
                return BufferViewJvmKt.a(count, channel, buffer)
            }
            17 -> {
                val port = first as Int?
                val block = second as Function1<HttpRequestBuilder, Unit>
                val builder = p1 as HttpRequestBuilder
                // Passes the nullable port, the builder block and the request builder through to
                // BuildersKt.r and returns its result.
                return BuildersKt.r(port, block, builder)
            }
            18 -> {
                // Kinds 18 and 19 differ only in their channel types and in calling
                // ByteChannelsKt.a or b; the optional Throwable is passed on as it is.
                val A = first as ByteWriteChannel
                val B = second as ByteWriteChannel
                val f = p1 as Throwable?
                return ByteChannelsKt.a(A, B, f)
            }
            19 -> {
                val A = first as ByteChannel
                val B = second as ByteChannel
                val f = p1 as Throwable?
                return ByteChannelsKt.b(A, B, f)
            }

            20 -> {
                val color = first as Color2
                val block = second as (Any?) -> Any?
                val listScope = p1 as ListContentScope
                // Adds one header built from the color and block, then one row for each entry of
                // Constants.options, so that list fixes the row count.
                val header = ComposeLambda5(color, block, 3)
                listScope.item(content = ComposableBlock(692878419, true, header))
                val options = Constants.options
                val size = options.size
                val contentType = ContentTypeLambda(options, 4)
                val itemContent = ComposeItemLambda3(options, color, block, 1)
                listScope.items(size, null, contentType, ComposableBlock(802480018, true, itemContent))
                return Unit
            }
            21 -> {
                val editor = first as GroupEditor
                val group = second as Group
                val text = p1 as String

                val groupId = group.id
                // The group id is read now, and the edit runs as a task launched on the editor's
                // scope, so this returns before the edit finishes.
                editor.scope.launch(block = GroupEditTask(editor, groupId, text, null, 0))

                return Unit
            }
            22 -> {
                val onAction = first as (Any?) -> Any?
                val reply = second as GroupReply
                val mode = p1 as GroupReplyListItemMode
                // Only ordinal 1 reports ReplySelected; ordinals 0 and 2 do nothing, and any other
                // ordinal throws.
                when (mode.ordinal) {
                    0 -> {}
                    1 -> onAction(ReplySelected(reply))
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns false for every handled mode, including the one that dispatches.
                return false
            }

            23 -> {
                val controller = first as AttachmentController
                val permission = second as PermissionState
                val granted = p1 as Boolean
                // Same dismiss-then-request order as kind 2, but the dismissal goes through the
                // attachment controller.
                controller.dispatch(AttachmentSheetDismissed)
                if (granted) PermissionUtils.launchRequest(permission)
                return Unit
            }

            24 -> {
                val eventSink = first as ScheduleEventSink
                val clickState = second as ClickState
                val timestamp = p1 as Long
                val groupId = clickState.groupId()
                val source = PickerSource.CALENDAR
                // The event pairs the group id read from the click state with the timestamp
                // argument.
                eventSink.onEvent(DateSelectedEvent(groupId, timestamp))
                return Unit
            }

            25 -> {
                val context = first as EffectContext
                val target = second as ChatTarget
                val text = p1 as String
                // The target must be a ThreadTarget; the text is sent to its thread id.
                val threadId = (target as ThreadTarget).threadId
                context.dispatch(SendTextAction(text, threadId))
                return Unit
            }

            26 -> {
                val context = first as EffectContext
                val holder = second as MutableStateHolder<Any?>
                val appearance = p1 as MessageAppearance
                // Dismisses the effect sheet before storing the chosen appearance in the holder;
                // kind 28 does the same through the session repository.
                context.dispatch(effectDismissed)
                holder.value = appearance
                return Unit
            }

            27 -> {
                val context = first as EffectContext
                val permission = second as PermissionState
                val granted = p1 as Boolean
                // Like kind 23, but dismissal goes through the effect context; the request
                // launches only when granted is true.
                context.dispatch(effectDismissed)
                if (granted) PermissionUtils.launchRequest(permission)
                return Unit
            }

            28 -> {
                val repository = first as SessionRepository
                val holder = second as MutableStateHolder<Any?>
                val appearance = p1 as MessageAppearance
                repository.submit(sessionDismissed)
                holder.value = appearance
                return Unit
            }
            else ->
            {
                val repository = first as SessionRepository
                val permission = second as PermissionState
                val granted = p1 as Boolean
                // Session-sheet counterpart of kind 27, with the same dismiss-then-request order.
                repository.submit(sessionDismissed)
                if (granted) PermissionUtils.launchRequest(permission)
                return Unit
            }
        }
    }
}
