/*
 * Lets one class stand in for many zero-argument callbacks by storing two untyped captured values
 * and a kind code. invoke casts first and second to whatever the chosen branch needs. It then
 * either performs a side effect and returns Unit, or builds and returns a value such as a map,
 * provider, message or number. The constructor's caller must pair each kind with matching value
 * types, because a mismatch fails with ClassCastException only when invoked. Any code other than 0
 * through 28 runs the final branch.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Runs one of several small actions chosen by [kind] on the captured values.
class LambdaDispatcher3(val first: Any?, val second: Any?, val kind: Byte) : () -> Any?
{
    override operator fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val scope = first as CoroutineScope
                val target = second as TaskTarget
                // Starts the task in the given scope and returns at once without waiting for it.
                scope.launch(block = BackgroundTask(target, null, 20))
                Unit
            }
            1 -> {
                (first as (ArrayList<*>) -> Unit).invoke(second as ArrayList<*>)
                Unit
            }
            2 -> {
                val sink = first as EventSink
                val source = second as TrackSource
                // The source must be a TrackEntry; its info id is sent as the selected track.
                sink.send(TrackSelected((source as TrackEntry).info.id))
                Unit
            }
            3 -> {
                val function = first as (EmptySelection, SelectionContext) -> Unit
                val context = second as SelectionContext
                function.invoke(EmptySelection, context)
                Unit
            }
            4 -> {
                val descriptor = first as ElementDescriptor
                val json = second as JsonFormat
                // Maps each alternative name to the index of the element that offers it, in
                // insertion order.
                val map = LinkedHashMap<String, Int>()
                validateDescriptor(json, descriptor)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    // An element counts only when it carries exactly one AlternativeNames
                    // annotation. With none or several, singleOrNull gives null and the element is
                    // skipped.
                    val alternative = descriptor.elementAnnotations(i)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    if (alternative != null) {
                        val names = alternative.names
                        if (names != null) {
                            for (name in names) {
                                val entity =
                                    if (descriptor.kind() == DescriptorKind.Enum) "enum value" else "property"
                                // A name already claimed throws NameConflictException naming both
                                // elements, for example element 2 offering "id" after element 0
                                // did. This includes a name repeated within one element's own
                                // list.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " +
                                        descriptor.elementName(i) + " is already one of the names for " + entity +
                                        " " + descriptor.elementName(map.getValue(name)) + " in " + descriptor
                                    throw NameConflictException(formatErrorMessage(-1, message, null, null, null))
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // When no names were found, the shared empty map is returned instead of the
                // builder map.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            5 -> {
                val owner = first as ScrollHolder
                val offset = ((second as State<*>).value as Distance).value
                // True only for a strictly positive offset; zero gives false.
                Distance.compare(offset, 0.0F) > 0
            }
            6 -> LayoutNode.b(first as LayoutNode, second as NodeUpdate)
            7 -> {
                val provider = first as ValueProvider
                val listState = second as ListScrollState
                val content = provider.value as ListIntervalContent
                // A key-to-index map is built from the nearest visible range and the interval
                // content, then passed to the item provider with the state.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.c(
                    listState.position.nearestRange.value as IntRange,
                    content,
                )
                ListItemProvider(listState, content, keyIndexMap)
            }
            8 -> {
                val provider = first as ValueProvider
                val gridState = second as GridScrollState
                val content = provider.value as GridIntervalContent
                // Same as kind 7, but for grid state and content.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.c(
                    (gridState.position.nearestRange as RangeState).value as IntRange,
                    content,
                )
                GridItemProvider(gridState, content, keyIndexMap)
            }
            9 -> {
                val registry = first as StateRegistry
                val restorer = second as StateRestorer
                // The registry entry starts with no saved values.
                RegistryEntry(registry, emptyMap<Any?, Any?>(), restorer)
            }
            10 -> {
                val provider = first as ValueProvider
                val pagerState = second as PagerScrollState
                val content = provider.value as PagerIntervalContent
                // Same as kind 7, but for pager state and content.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.c(
                    (pagerState.position.nearestRange as RangeState).value as IntRange,
                    content,
                )
                PagerItemProvider(pagerState, content, keyIndexMap)
            }
            11 -> {
                val owner = first as LifecycleOwner
                val observer = second as ScreenLifecycleObserver
                owner.lifecycle.removeObserver(observer)
                Unit
            }
            12 -> {
                (first as (ListItemAction) -> Unit).invoke(second as ListItemAction)
                Unit
            }
            13 -> {
                val state = first as SectionState
                val onSelect = second as (SectionSelected) -> Unit
                val current = state.section
                val templates = ContentSection.TEMPLATES
                // onSelect is called only while the current section is TEMPLATES; any other
                // section does nothing.
                if (current == templates) {
                    onSelect.invoke(SectionSelected(templates))
                }
                Unit
            }
            14 -> {
                val calculator = first as SizeCalculator
                val panel = second as PanelLayoutState
                densityOwner(panel).density
                panel.width.current()
                val height = panel.height.current()
                calculator.hashCode()
                // Returns one third of the panel's current height, rounded, so a height of 300
                // gives 100.
                roundToNearest(0.33333334F * height)
            }
            15 -> {
                (first as (DetailItem) -> Unit).invoke(second as DetailItem)
                Unit
            }
            16 -> {
                val onText = first as (String) -> Unit
                val editor = second as EditorState
                // The text is trimmed before it is passed on, so "  hi " arrives as "hi".
                onText.invoke((editor.fieldValue.text as CharSequence).trim().toString())
                Unit
            }
            17 -> {
                val holder = first as SelectionHolder
                val onOpen = second as (EntryOpened) -> Unit
                val entry = holder.currentSelection()
                // With no current selection, nothing is opened.
                if (entry != null) {
                    onOpen.invoke(EntryOpened(entry.id))
                }
                Unit
            }
            18 -> {
                val animated = first as AnimatedFloat
                val items = second as List<*>
                // The animation's current value is rounded, then limited using 1 and the item
                // count.
                clamp(roundToNearest((animated.currentValue() as Number).toFloat()), 1, items.size)
            }
            19 -> {
                val context = first as Context
                val manager = second as TelephonyManager
                // The network type is read only when the check returns 0, which Android uses for a
                // granted permission; otherwise the result is null.
                if (checkPermission(context, "android.permission.READ_BASIC_PHONE_STATE") == 0) {
                    singletonListOf(manager.dataNetworkType.toString())
                } else {
                    null
                }
            }
            20 -> {
                val tracker = first as PendingTracker
                val action = second as PendingAction
                // The action runs only while the pending counter is zero.
                if ((tracker.pending as AtomicCounter).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            21 -> {
                val scope = first as CoroutineScope
                val controller = second as PlaybackController
                scope.launch(block = PlaybackTask(controller, null, 5))
                Unit
            }
            22 -> {
                val scope = first as CoroutineScope
                val queue = second as PlaybackQueue
                scope.launch(block = PlaybackTask(queue, null, 6))
                Unit
            }
            // Builds and returns the error text; nothing is thrown here.
            23 -> {
                val run = first as DigitRun
                val spec = second as NumberSpec
                "Only found " + run.count + " digits in a row, but need to parse " + spec.description()
            }
            24 -> {
                val name = first as String
                val source = second as SerializerSource
                createDescriptor(
                    name,
                    ElementKinds.nested,
                    emptyArray<ElementDescriptor>(),
                    DescriptorBuilderAction(29, source),
                )
            }
            25 -> io.ktor.client.engine.okhttp.a(
                first as CoroutineContext,
                second as OutgoingContent.WriteChannelContent,
            )
            26 -> {
                val dispatcher = first as EventDispatcher
                // Toggles the panel: expanded sends collapse, anything else sends expand.
                if (((second as State<*>).value as PanelUiState).panel.isExpanded) {
                    dispatcher.dispatch(CollapsePanel)
                } else {
                    dispatcher.dispatch(ExpandPanel)
                }
                Unit
            }
            27 -> {
                val action = first as () -> Unit
                val counter = second as ClickCounter
                // The count is raised before the action runs, so the action already sees the new
                // value.
                counter.count = counter.count + 1
                action.invoke()
                Unit
            }
            28 -> {
                // The flag is set to true first; the permission is then requested only if it is
                // not yet granted.
                val request = first as PermissionRequest
                (second as State<Boolean>).value = true
                if (!isGranted(request)) {
                    requestPermission(request)
                }
                Unit
            }
            else -> {
                val dispatcher = first as EventDispatcher
                // Dismiss is sent only when the observed value is false.
                if (!((second as ObservableValue).value as Boolean)) {
                    dispatcher.dispatch(DismissPanel)
                }
                Unit
            }
        }
    }
}
