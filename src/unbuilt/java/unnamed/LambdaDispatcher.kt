/*
 * Gathers many small callbacks into one function type. Each instance stores a numeric kind and one
 * captured target, and every call to invoke switches on that kind to pick a branch. The branch
 * casts the target and the argument to the types it expects, does its work and returns a value or
 * Unit. The branches cover listener registration, scroll offset clamping, graphics layer setup,
 * coroutine launches, media selection copies, socket responses and snapshot read tracking. A kind
 * and target that don't fit each other only fail when invoke runs, as a ClassCastException.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Canvas

import io.ktor.network.sockets.SocketBase

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A single function object that runs one of several lambda bodies, chosen by [kind],
 * against the captured [target].
 */
class LambdaDispatcher(val kind: Byte, val target: Any?) : (Any?) -> Any? {

    /**
     * The client is not stored; only the pending request is kept, as the target of the socket
     * response branch.
     */
    constructor(client: SocketClient, request: PendingRequest) : this(22, request)

    /**
     * The owner is not stored; kind 29 falls into the else branch, which calls the parent
     * dispatcher with the menu data of each matching node.
     */
    constructor(parent: LambdaDispatcher, owner: MenuNodeOwner) : this(29, parent)

    /**
     * The argument c has a different meaning in each branch. Branches that ignore it, such as 5
     * and 16, act only on the captured target.
     */
    override fun invoke(c: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val listener = target as RegisteredListener
                // The listener is added to the shared registry before the disposable is built, so
                // it is already registered when the caller gets the handle.
                ListenerRegistry.listeners.add(listener)
                TaggedDisposable(25, listener)
            }
            1 -> {
                val state = target as ProgressState
                val delta = c as Float
                val offset = state.offset
                // The fraction left over from the previous call is carried in progress, so small
                // deltas are not lost to integer rounding.
                val f = offset.intValue() + delta + state.progress
                val clamped = MathUtils.clamp(f, 0.0f, state.maxValue.intValue().toFloat())
                val notClamped = f == clamped
                val consumed = clamped - offset.intValue()
                val rounded = Math.round(consumed)
                offset.setIntValue(offset.intValue() + rounded)
                state.progress = consumed - rounded
                // Returns the delta unchanged when no clamping happened. For example, offset 10,
                // progress 0.3, delta 1.0 and max 20 give f 11.3 and consumed 1.3; the offset
                // becomes 11, progress stays 0.3 and 1.0 is returned. With max 12 and delta 2.5, f
                // is 12.8 and is clamped to 12, so consumed 2 is returned.
                if (!notClamped) consumed else delta
            }
            2 -> {
                val controller = target as SelectionController
                val change = c as PointerChange
                val position = change.position
                val editorState = controller.state as EditorState
                var selected = true
                // Selection is updated only when the editor has focus, its text is non-empty and a
                // layout with coordinates exists; in every other case the pointer change is left
                // unconsumed.
                if (editorState.hasFocus() && editorState.currentValue().annotatedText.text.length != 0 &&
                    editorState.layoutResult?.coordinates() != null
                ) {
                    controller.updateSelection(editorState.currentValue(), position, false, DataKind.DEFAULT)
                } else {
                    selected = false
                }
                if (selected) {
                    change.consume()
                }
                Unit
            }
            3 -> {
                val owner = target as FlowScopeOwner
                FlowScopeSetup.configure(c as FlowScope, owner.setting)
                Unit
            }
            4 -> {
                val provider = target as FloatProvider
                (c as MutableList<Any?>).add(provider.invoke() as Float)
                true
            }
            // Returns the captured result and ignores the argument.
            5 -> target as ListResult
            6 -> {
                val task = target as CancellableTask
                task.cancel(null)
                Unit
            }
            7 -> {
                val owner = target as DisposableOwner
                TaggedDisposable(26, owner)
            }
            8 -> {
                val birthdayState = target as SetBirthdayState
                val month = c as CalendarMonth
                // The date is built from the stored year, the given month and day 1, then turned
                // to epoch millis at the start of that day in the system default zone and
                // formatted as a short month name in the default locale.
                val date = CalendarDate(birthdayState.year, month, 1)
                val zone = TimeZoneHolder.zone
                DateFormatting.format(
                    DateConversions.startOfDayIn(date, TimeZones.systemDefault()).toEpochMillis(),
                    SimpleDateFormat("MMM", Locale.getDefault())
                )
            }
            9 -> {
                val settings = target as MatchingSettings
                // A false argument launches the logout coroutine and records an analytics event
                // with the tab marked disabled; a true argument launches the other state coroutine
                // and records nothing.
                if (!(c as Boolean)) {
                    CoroutineLauncher.launch(IoScope.scope, null, null, LogoutCoroutine(settings, null, 2), 3)
                    Analytics.track(AnalyticsEvent(mapOf("matching_tab_enabled" to false)))
                } else {
                    CoroutineLauncher.launch(IoScope.scope, null, null, StateSuspendLambda(settings, null, 4), 3)
                }
                Unit
            }
            10 -> {
                val config = target as ShadowConfig
                val layer = c as GraphicsLayerState
                val elevation = config.elevation
                // Elevation is scaled by screen density, so an elevation of 4 at density 3 gives a
                // shadow elevation of 12.
                layer.setShadowElevation(layer.densityDelegate.getDensity() * elevation)
                layer.setShape(config.shape)
                layer.setClip(config.clip)
                layer.setAmbientShadowColor(config.ambientColor)
                layer.setSpotShadowColor(config.spotColor)
                Unit
            }
            11 -> {
                val handler = target as StateChangeHandler
                val stateChange = c as StateChange
                CoroutineLauncher.launch(handler.scope, null, null, ScopedCoroutine(handler, stateChange, null, 11), 3)
                Unit
            }
            12 -> {
                val handler = target as ChatEventHandler
                val event = c as ChatEvent
                CoroutineLauncher.launch(handler.scope, null, null, ScopedCoroutine(handler, event, null, 12), 3)
                Unit
            }
            13 -> {
                val event = target as ChatEvent
                val item = c as ChatItem
                val content = item.content
                val ref = ChatTreeKt.toRef(item)
                val mine = item.isMine
                val data = event as ChatEventData
                // The event is cast again to its data type so that its key, payload and extra
                // fields can go into the built node together with the item's content, reference
                // and ownership flag.
                ChatTreeKt.buildNode(content, ref, mine, data.key, data.payload, data.extra)
            }
            14 -> {
                val galleryImage = target as GalleryImage
                val selectedMediaGroup = c as SelectedMediaGroup
                val pending = selectedMediaGroup.pendingSource
                // A pending source, when present, takes the place of the group's current source in
                // the copy.
                val source = pending ?: selectedMediaGroup.source
                SelectedMediaGroup.copyWith(
                    selectedMediaGroup,
                    galleryImage,
                    MediaLists.removeMatching(selectedMediaGroup.items, LambdaSwitch(11)),
                    source,
                    17
                )
            }
            15 -> {
                val item = target as ChatItem
                val selectedMediaGroup = c as SelectedMediaGroup
                SelectedMediaGroup.copyWith(
                    selectedMediaGroup,
                    null,
                    MediaLists.asList(selectedMediaGroup.items) + item,
                    null,
                    27
                )
            }
            16 -> {
                val holder = target as SizeHolder
                val packed = holder.packedSize
                // The holder's packed size is wrapped as it stands, and the argument is ignored.
                PackedSize2(packed)
            }
            17 -> {
                val spec = target as LayerSpec
                val layer = c as GraphicsLayerState
                layer.setScaleX(spec.scaleX)
                layer.setScaleY(spec.scaleY)
                layer.setAlpha(spec.alpha)
                layer.setTranslationX(spec.translationX)
                layer.setTranslationY(spec.translationY)
                // Shadow elevation and X rotation are always reset to zero, and the color filter
                // is always cleared, whatever the spec holds.
                layer.setShadowElevation(0.0f)
                layer.setRotationX(0.0f)
                layer.setRotationY(spec.rotationY)
                layer.setCameraDistance(spec.cameraDistance)
                layer.setTransformOrigin(spec.transformOrigin)
                layer.setShape(spec.shape)
                layer.setClip(spec.clip)
                layer.setColorFilter(null)
                layer.setAmbientShadowColor(spec.ambientShadowColor)
                layer.setSpotShadowColor(spec.spotShadowColor)
                layer.setOffscreenCompositing(0)
                val blendMode = spec.blendMode
                // Blend mode and layer effect are written directly. A changed-flag bit is set only
                // when the new value differs, so a repeat call with the same spec marks no change
                // for them.
                if (layer.blendMode != blendMode) {
                    layer.changedFlags = layer.changedFlags or 0x80000
                    layer.blendMode = blendMode
                }
                val effect = spec.layerEffect
                if (layer.layerEffect != effect) {
                    layer.changedFlags = layer.changedFlags or 0x100000
                    layer.layerEffect = effect
                }
                Unit
            }
            18 -> {
                val tracker = target as SubscriptionTracker
                val subscription = tracker.subscription!!
                if (tracker.subscription != subscription) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = tracker.workingWatchSet
                val soleObject = tracker.workingSoleWatchedObject
                // The first read object is kept alone. A second one turns it into a watch set that
                // holds both and clears the sole object, so at most one of the two fields is
                // non-null at a time.
                if (watchSet == null) {
                    if (soleObject == null) {
                        tracker.workingSoleWatchedObject = c
                    } else {
                        val emptySet = WatchSets.EMPTY
                        val newSet = WatchSet()
                        newSet.add(soleObject)
                        newSet.add(c)
                        tracker.workingWatchSet = newSet
                        tracker.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleObject != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(c)
                }
                Unit
            }
            // The key input's raw code is mapped to a key code before the handler is called, and
            // the handler's result is returned.
            19 -> (target as KeyHandler).handle(KeyCodes.of((c as KeyInput).code))
            20 -> {
                val observer = target as StateObserver
                // All work happens under the observer's lock. The non-null assertions throw when
                // no map or scope is current.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read set for the current scope is made lazily on the first read and put
                    // into the scope-to-values map at once, so later reads in the same scope reuse
                    // it.
                    if (reads == null) {
                        reads = ReadSet()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues().put(scope, reads)
                    }
                    scopeMap.recordRead(c, token, scope, reads)
                }
                Unit
            }
            21 -> SocketBase.a(target as SocketBase, c as Throwable)
            22 -> {
                val request = target as PendingRequest
                val response = c as SocketResponse
                val code = request.code
                val callback = response.callback
                val event = response.event
                // A response whose key differs from the request's is ignored and the callback is
                // not called.
                if (request.key == response.key) {
                    val payload = request.payload
                    // 65535 marks an error response whose payload carries the error details
                    if (code == 65535) {
                        val error: SocketError
                        if (payload != null) {
                            // When decoding fails the callback still fails, with an empty error,
                            // after a warning that includes the event.
                            error = try {
                                val decoder = ErrorResponse.decoder
                                val size = payload.size()
                                val decoded = decoder.decode(ByteSource(payload.bytes(), size)) as ErrorResponse
                                SocketError(decoded.error, 0)
                            } catch (e: Exception) {
                                val map = mapOf("event" to event.toString())
                                Logger.log("SocketService.request::error response decoding failed", LogLevel.Warn, map)
                                SocketError(null, 0)
                            }
                        } else {
                            val map = mapOf("event" to event.toString())
                            Logger.log("SocketService.request::error response payload is null", LogLevel.Warn, map)
                            error = SocketError(null, 0)
                        }
                        callback.fail(error)
                    } else {
                        // A successful response resolves the callback with the payload bytes, or
                        // with null when there is no payload.
                        callback.resolve(payload?.bytes())
                    }
                }
                Unit
            }
            23 -> {
                val flipState = target as FlipState
                (c as GraphicsLayerState).setRotationY(flipState.rotation)
                Unit
            }
            24 -> {
                val animationSequence = target as AnimationSequence
                val layer = c as GraphicsLayerState
                // The current animated value becomes the X rotation.
                layer.setRotationX((animationSequence.animatable.currentValue() as Number).toFloat())
                // Camera distance scales with density; at density 2.5 it is 40.
                layer.setCameraDistance(layer.densityDelegate.getDensity() * 16.0f)
                Unit
            }
            25 -> {
                val sink = target as ItemSink
                val itemKey = c as ItemKey
                sink.submit(ItemKeyEvent(itemKey))
                Unit
            }
            26 -> {
                val adapters = target as ProtoAdapters
                val participant: Participant = c as Participant2
                // Returns true only when the participant's user id equals the selected user id.
                participant.userId == adapters.selectedUserId
            }
            27 -> {
                val drawable = target as Drawable
                val drawScope2 = c as DrawScope2
                val canvas: Canvas = drawScope2.drawContext().canvas()
                // The packed size keeps width float bits in the high 32 bits and height in the low
                // 32. Each is truncated to an int, so a width of 100.7 gives a right bound of 100.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope2.getSize_NH_jbRc() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope2.getSize_NH_jbRc() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasUtils.toNativeCanvas(canvas))
                Unit
            }
            28 -> {
                val callbackTarget = target as CallbackTarget
                (c as (Any?) -> Any?).invoke(callbackTarget)
                Unit
            }
            else -> {
                val parent = target as LambdaDispatcher
                val node = c as TraversableNode
                var result: Any? = null
                // Only context menu data nodes are handled. For them the parent dispatcher gets
                // the node's menu data and true is returned; any other node type is reported as an
                // illegal state.
                if (node is ContextMenuDataNode) {
                    parent.invoke(node.menuData)
                    result = true
                } else {
                    CoroutineErrors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                result
            }
        }
    }
}
