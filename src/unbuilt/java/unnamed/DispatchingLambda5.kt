/*
 * Packs one of many single-argument callbacks into a single class: three captured values and a
 * numeric kind are stored at construction, and invoke casts those values and the argument
 * according to the kind and runs the matching branch. Some branches forward straight to helper
 * functions, while others update observable state, launch coroutines, edit preferences, feed lazy
 * lists, swap draw contexts or send menu events. Every branch reads the captured fields in a fixed
 * order, so a constructor call must place each value in the slot its kind's branch casts it from.
 * Most branches return Unit; some return a value or null.
 */
package unnamed

import android.webkit.ValueCallback
import androidx.compose.ui.graphics.Canvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.l
import androidx.lifecycle.compose.o
import androidx.lifecycle.compose.p
import com.sdk.growthbook.features.FeaturesDataSource
import com.sdk.growthbook.model.EvalSnapshot
import com.sdk.growthbook.model.GBContext
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import io.ktor.client.plugins.cache.a
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.math.max

/**
 * Holds the three captured values and the branch selector; kind 0 through 28 selects a branch in
 * invoke, and any other byte value, including negatives, falls through to the final else branch.
 */
class DispatchingLambda5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : (Any?) -> Any? {

    /**
     * Builds a kind-6 instance for the per-user preference-key bookkeeping. The registry argument
     * is not stored; only the user id, the target key's name and the target key go into first,
     * second and third.
     */
    constructor(
        keyRegistry: UserKeyRegistry,
        userId: String,
        targetKeyName: String,
        targetKey: PreferenceKey
    ) : this(
        userId,
        targetKeyName,
        targetKey,
        6
    )

    /**
     * Builds a kind-8 instance, storing the state holder first and the scope second, which is the
     * reverse of the parameter order and matches the casts in the kind-8 branch.
     */
    constructor(
        scope: CoroutineContextProvider,
        networkModel: MutableReadableState<*>,
        msg: String
    ) : this(
        networkModel,
        scope,
        msg,
        8
    )

    /**
     * Dispatches on kind; a cast fails with ClassCastException if the captured values or the
     * receiver do not have the types that branch expects.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val indexByKey = this.first as Map<*, *>
                val scope = this.second as CoroutineContextProvider
                val target = this.third as IndexTarget
                val key = receiver as String
                // Looks up the receiver string as a key; a missing key yields null and nothing is
                // launched.
                val index = indexByKey[key] as Int?
                if (index != null) {
                    CoroutineLauncher.launch(scope, null, null, IndexLaunchBlock(3, index, null, target), 3)
                }
                Unit
            }
            // Forwards the data source, both captured callbacks and the receiver string unchanged
            // to the helper and returns whatever it returns.
            1 -> FeaturesDataSource.f(
                this.first as FeaturesDataSource,
                this.second as (Any?) -> Any?,
                this.third as (Any?) -> Any?,
                receiver as String
            )
            2 -> {
                val trace = this.first as FocusNode
                val rootElement = this.second as FocusRootOwner
                val immediateNextFocusedChildSearch = this.third as (Any?) -> Any?
                val nextFocusedChild = receiver as FocusNode
                // The result stays false when the receiver is the traced node itself, so the
                // search stops there without calling the child search.
                var found = false
                if (nextFocusedChild != trace) {
                    // Reaching the root node is reported as an illegal state, and the branch
                    // returns null instead of a Boolean.
                    if (nextFocusedChild == rootElement.rootNode) {
                        InternalErrors.throwIllegalState("Focus search landed at the root.")
                        return null
                    }
                    // For any other node the answer comes from the captured child search, whose
                    // result must be a Boolean.
                    found = immediateNextFocusedChildSearch(nextFocusedChild) as Boolean
                }
                found
            }
            // Forwards the three captured maps and the receiver snapshot to the helper and returns
            // its result.
            3 -> GBContext.n(
                this.first as Map<*, *>,
                this.second as Map<*, *>,
                this.third as Map<*, *>,
                receiver as EvalSnapshot
            )
            // Forwards the captured map, dispatcher and string with the receiver headers builder
            // to the helper, returning its result.
            4 -> GBNetworkDispatcherKtor.b(
                this.first as Map<*, *>,
                this.second as GBNetworkDispatcherKtor,
                this.third as String,
                receiver as HeadersBuilder
            )
            5 -> {
                // Fills the receiver map with attributes; "source" is written only when the
                // captured category is non-null, so an existing entry is otherwise left as it was.
                val currentCategory = this.first as String?
                val homeFeedState = this.second as GroupMediaFullscreenState
                val startState: ReadableState<*> = this.third as MutableReadableState<*>
                val map = receiver as MutableMap<String, Any?>
                if (currentCategory != null) {
                    map["source"] = currentCategory
                }
                // The forced_open flag is read from the captured state object, while the unread
                // count below is read from the current value of the captured state holder.
                map["forced_open"] = homeFeedState.entryPoint is ForcedOpenState
                // When the holder's entry point is forced open, the count is the number of media
                // items minus the selected index; for example 10 items with index 3 selected gives
                // 7. Otherwise it is 0.
                map["number_of_unread"] =
                    if ((startState.value as GroupMediaFullscreenState).entryPoint is ForcedOpenState) {
                        CollectionHelpers.countOf((startState.value as GroupMediaFullscreenState).mediaToDisplay) -
                            (startState.value as GroupMediaFullscreenState).selected.index
                    } else {
                        0
                    }
                // Returns the same map it was given, now updated.
                map
            }
            6 -> {
                val userId = this.first as String
                val targetKeyName = this.second as String
                val targetKey = this.third as PreferenceKey
                // The receiver is a preferences editor; this branch writes the user into the
                // target key's set of users and keeps a stored user count, returning null.
                val prefs = receiver as PreferencesEditor
                val zero = 0L
                val countKey = UserKeyRegistry.countKey
                val lastUserIdKey = UserKeyRegistry.lastUserIdKey
                var evictedKeyName = ""
                // If the stored last user id already equals this user, the count and last id are
                // left alone and only the key assignment may change.
                if ((PreferenceReads.getOrDefault(prefs, lastUserIdKey, "") as String) == userId) {
                    val existingKey = UserKeyRegistry.findKeyForUser(prefs, userId)
                    // The user is moved only when found under a key whose name differs from the
                    // target; a user with no existing key is not added in this path.
                    if (existingKey != null && existingKey.name != targetKeyName) {
                        UserKeyRegistry.removeUser(prefs, userId)
                        // Copies the stored set into a new HashSet before adding, so the stored
                        // collection object is not modified in place.
                        val users = HashSet(PreferenceReads.getOrDefault(prefs, targetKey, HashSet<Any?>()) as Collection<*>)
                        users.add(userId)
                        prefs.put(targetKey, users)
                    }
                } else {
                    // A new user first reads the stored count, defaulting to zero when none is
                    // stored.
                    var cachedUserCount = PreferenceReads.getOrDefault(prefs, countKey, zero) as Long
                    // The cache is full: drop the smallest stored user id before adding this one
                    if (cachedUserCount + 1L == 30L) {
                        val currentCount = PreferenceReads.getOrDefault(prefs, countKey, zero) as Long
                        var evictedSet: Set<*> = HashSet<Any?>()
                        var evictedUserId: String? = null
                        // Scans every Set-valued preference entry; values of other types are
                        // skipped, and each element is cast to String.
                        for (entry in prefs.asMap().entries) {
                            val value = entry.value
                            if (value is Set<*>) {
                                for (element in value) {
                                    val candidate = element as String
                                    // A candidate replaces the current choice only if it sorts
                                    // strictly before it, so the first of equal ids is kept and
                                    // the first element seen always becomes the initial choice.
                                    if (evictedUserId != null && evictedUserId.compareTo(candidate) <= 0) {
                                        continue
                                    }
                                    evictedKeyName = (entry.key as PreferenceKey).name
                                    evictedUserId = candidate
                                    evictedSet = value
                                }
                            }
                        }
                        // Writes back a copy of the chosen set without the evicted id under a key
                        // rebuilt from the remembered name.
                        val remaining = HashSet(evictedSet)
                        remaining.remove(evictedUserId)
                        prefs.put(PreferenceKey(evictedKeyName), remaining)
                        // The count is decremented from a second read of the stored count, which
                        // at this point equals the first read.
                        cachedUserCount = currentCount - 1L
                        prefs.put(countKey, cachedUserCount)
                    }
                    // Adds the user to the target key's set, then stores the incremented count and
                    // records this user as the last one seen.
                    val users = HashSet(PreferenceReads.getOrDefault(prefs, targetKey, HashSet<Any?>()) as Collection<*>)
                    users.add(userId)
                    prefs.put(targetKey, users)
                    prefs.put(countKey, cachedUserCount + 1L)
                    prefs.put(lastUserIdKey, userId)
                }
                null
            }
            7 -> {
                val tapTargetTracker = this.first as TapTargetTracker
                val appIsForegroundState: ReadableState<*> = this.second as MutableReadableState<*>
                val mutableAppStartupEvent = this.third as MutableReadableState<Any?>
                val it = receiver as PackedOffset
                // Taps are checked only while the captured Boolean state is false; otherwise the
                // receiver offset is ignored.
                if (!(appIsForegroundState.value as Boolean)) {
                    val position = it.packedValue
                    val targets = tapTargetTracker.targets
                    // A target counts as hit when the tap lies closer than the larger of 1.6 times
                    // its own radius and 2.2 times the tracker's base radius; for radius 10 and
                    // base 5 the limit is max(16, 11) = 16.
                    val hasHit = targets.any { element ->
                        val candidate = element as TapTarget
                        val distance = PackedOffset.distance(PackedOffset.minus(position, candidate.position))
                        val thresholdInterval = max(candidate.radius * 1.6f, tapTargetTracker.baseRadius * 2.2f)
                        distance < thresholdInterval
                    }
                    // On a hit the offset is remembered on the tracker and the captured state is
                    // set to true; a miss changes nothing.
                    if (hasHit) {
                        tapTargetTracker.lastHit = it
                        mutableAppStartupEvent.value = true
                    }
                }
                Unit
            }
            8 -> {
                val networkModel = this.first as MutableReadableState<Any?>
                val scope = this.second as CoroutineContextProvider
                val msg = this.third as String
                val it = receiver as ItemKey
                // Clears the state holder to null before launching the work for the received item
                // key, so readers see it cleared first.
                networkModel.value = null
                CoroutineLauncher.launch(scope, null, null, ItemLaunchBlock(msg, it, null, 2), 3)
                Unit
            }
            // Forwards the outgoing content, both captured callbacks and the receiver string to
            // the helper and returns its result.
            9 -> a(
                this.first as OutgoingContent,
                this.second as (Any?) -> Any?,
                this.third as (Any?) -> Any?,
                receiver as String
            )
            10 -> {
                val backgroundDrawScope = this.first as CanvasDrawModifier
                val drawState = backgroundDrawScope.canvasDrawScope
                val owner = this.second as DrawOwner
                val drawable2 = this.third as (Any?) -> Any?
                val scope = receiver as DrawingScope
                val previousOwner = backgroundDrawScope.drawModifier

                // Installs the captured owner on the modifier for the duration of the draw; the
                // outer finally puts the previous owner back even if drawing throws.
                backgroundDrawScope.drawModifier = owner
                try {
                    // Point the shared draw context at the scope's canvas for the duration of the draw
                    val density = scope.drawContext().density
                    val layoutDirection = scope.drawContext().layoutDirection
                    val canvas: Canvas = scope.drawContext().currentCanvas()
                    val size = scope.drawContext().size
                    val layer = scope.drawContext().currentLayer()

                    // Saves the shared context's density, layout direction, canvas, size and layer
                    // so each can be restored after the captured draw block runs.
                    val oldDensity = drawState.drawContext.density
                    val oldLayoutDirection = drawState.drawContext.layoutDirection
                    val oldCanvas = drawState.drawContext.currentCanvas()
                    val oldSize = drawState.drawContext.size
                    val context = drawState.drawContext
                    val oldLayer = context.layer as GraphicsLayerHandle

                    // Redirects the shared context to the receiver scope's values so the draw
                    // block, called with the modifier, draws onto the receiver's canvas.
                    context.updateDensity(density)
                    context.updateLayoutDirection(layoutDirection)
                    context.updateCanvas(canvas)
                    context.updateSize(size)
                    context.layer = layer
                    // The canvas save is paired with the restore in the finally, so any clip or
                    // transform the block applies does not leak past this draw.
                    canvas.save()
                    try {
                        drawable2(backgroundDrawScope)
                    } finally {
                        canvas.restore()
                        val restored = drawState.drawContext
                        restored.updateDensity(oldDensity)
                        restored.updateLayoutDirection(oldLayoutDirection)
                        restored.updateCanvas(oldCanvas)
                        restored.updateSize(oldSize)
                        restored.layer = oldLayer
                    }
                } finally {
                    backgroundDrawScope.drawModifier = previousOwner
                }
                Unit
            }
            // Forwards the lifecycle owner, event, state holder and disposable scope to the helper
            // and returns its result.
            11 -> o(
                this.first as LifecycleOwner,
                this.second as Lifecycle.Event,
                this.third as MutableReadableState<*>,
                receiver as DisposableScope
            )
            // Forwards the owner, start/stop effect scope, callback and disposable scope to the
            // helper, returning its result.
            12 -> p(
                this.first as LifecycleOwner,
                this.second as LifecycleStartStopEffectScope,
                this.third as (Any?) -> Any?,
                receiver as DisposableScope
            )
            // Forwards the owner, resume/pause effect scope, callback and disposable scope to the
            // helper, returning its result.
            13 -> l(
                this.first as LifecycleOwner,
                this.second as LifecycleResumePauseEffectScope,
                this.third as (Any?) -> Any?,
                receiver as DisposableScope
            )
            14 -> {
                val networkModel = this.first as ListEditorState
                val listener = this.second as (Any?) -> Any?
                val preference = this.third as MutableReadableState<Any?>
                val it = receiver as Caption
                // Always stores the new caption, but calls the listener only when its text differs
                // from the editor state's title.
                preference.value = it
                val annotated = it.annotated
                if (annotated.text != networkModel.title) {
                    listener(annotated.text)
                }
                Unit
            }
            15 -> {
                val slotSource = this.first as SlotSource
                val slotHost = this.second as ComposeSlotHost
                val label = this.third as String
                receiver as DisposableScope
                // Ignores the receiver scope apart from the cast and returns a dispose action
                // built from the slot source, host and label.
                DisposeAction(slotSource, slotHost, label, 1)
            }
            16 -> {
                val items = this.first as List<*>
                val itemsProvider = this.second as LiveActivityEditorState
                val content = this.third as (Any?) -> Any?
                val scope = receiver as ItemListScope
                // Registers one lazy item per list element, with key, content-type and content
                // functions built over the same captured list.
                val keySelector = KeySelectorFunction(10)
                val size = items.size
                val keyFunction = IndexedKeyFunction(keySelector, items, 16)
                val typeFunction = ContentTypeFunction(items, 10)
                val itemContent = ItemContentLambda(items, itemsProvider, content, 1)
                scope.items(size, keyFunction, typeFunction, ComposableBlock(802480018, true, itemContent))
                Unit
            }
            17 -> {
                val networkModel = this.first as TextEditorState
                val listener = this.second as (Any?) -> Any?
                val preference = this.third as MutableReadableState<Any?>
                val it = receiver as Caption
                preference.value = it
                val annotated = it.annotated
                // Same as the title branch, but compares the caption text with the editor state's
                // text before calling the listener.
                if (annotated.text != networkModel.text) {
                    listener(annotated.text)
                }
                Unit
            }
            18 -> {
                val chatMessage = this.first as ChatViewModel
                val pickerSheet = this.second as PickerSheetState
                val loggingHeaders = this.third as MutableReadableState<Any?>
                val it = receiver as Map<*, *>
                // An empty result map dispatches nothing and leaves the state untouched, yet the
                // picker sheet is hidden in every case.
                if (it.isNotEmpty()) {
                    chatMessage.dispatch(ImageAction)
                    // Stores a pair of the current snapshot and a fixed emoji string in the
                    // captured state.
                    loggingHeaders.value = SdkDependentFactory.FACTORY.current().snapshot() to "📸"
                }
                pickerSheet.hide()
                Unit
            }
            19 -> {
                val account = this.first as ActiveAccount
                val userId = (this.second as UserInfo).userId
                val chatMessage = this.third as ChatViewModel
                // A true receiver records the user action and dispatches the delete action; the
                // copy action is dispatched for either value.
                if (receiver as Boolean) {
                    ConfigStore.record(UserActionEvent(account.id, userId, ScreenSource.MATCH_CARD))
                    chatMessage.dispatch(DeleteAction(userId))
                }
                chatMessage.dispatch(CopyAction)
                Unit
            }
            20 -> {
                val metrics = this.first as AvatarMetrics
                val offsetFraction = this.second as () -> Any?
                val sizeFraction = this.third as () -> Any?
                val it = receiver as PixelDensity
                // Converts the metric sizes to pixels with the receiver density, then sums base
                // offset, stroke width, half of the scaled offset range and the interpolated size.
                val strokeWidth = it.toPx(metrics.strokeWidth)
                val offsetRange = it.toPx(metrics.maxOffset)
                // The offset fraction scales the full offset range and is then halved; for a
                // fraction 0.5 and a 20 px range this gives 5 px.
                val halfOffset = (offsetFraction() as Number).toFloat() * offsetRange / 2.0f
                val minSize = metrics.minSize
                val minSizePx = it.toPx(minSize)
                val sizeRange = it.toPx(metrics.maxSize) - it.toPx(minSize)
                // The size fraction interpolates from the minimum size; with minimum 10 px,
                // maximum 30 px and fraction 0.5 the size is 0.5 × 20 + 10 = 20 px.
                val actualSize = (sizeFraction() as Number).toFloat() * sizeRange + minSizePx
                // The rounded sum is kept in the low 32 bits of the packed value, and the upper 32
                // bits are zero.
                val packed = MathUtils.roundToInt(
                    it.toPx(metrics.baseOffset) + strokeWidth + halfOffset + actualSize
                ).toLong() and 0xffffffffL
                PackedIntOffset(packed)
            }
            21 -> {
                val pressedState = this.first as MutableReadableState<Any?>
                val onPress = this.second as () -> Any?
                val haptics = this.third as HapticHandler
                // The pressed offset is only cast and never used; a press always sets the state,
                // calls the handler and then vibrates.
                receiver as PackedOffset?
                pressedState.value = true
                onPress()
                (haptics as HapticHandlerImpl).vibrate()
                Unit
            }
            22 -> {
                val action = this.first as List<*>
                val postTrayEntry = this.second as String
                val roomJoinInfo = this.third as RoomJoinInfo
                val controller = receiver as ControllerListener
                // Passes the captured list, string and room info unchanged to the received
                // listener.
                controller.handle(
                    action,
                    postTrayEntry,
                    roomJoinInfo
                )
                Unit
            }
            23 -> {
                val originState: ReadableState<*> = this.first as MutableReadableState<*>
                val scale = this.second as AnimatedValue
                val alpha = this.third as AnimatedValue
                val layer = receiver as LayerProperties
                // Copies the current animated scale to both axes, the animated alpha and the
                // origin value onto the receiver layer on each call.
                layer.setScaleX((scale.value as Number).toFloat())
                layer.setScaleY((scale.value as Number).toFloat())
                layer.setAlpha((alpha.value as Number).toFloat())
                layer.setTransformOrigin((originState.value as OriginValue).packedOrigin)
                Unit
            }
            24 -> {
                val trackedServerInstanceIds = this.first as Set<*>
                val namer = this.second as ScopeRegistry
                val serverInstanceIds = this.third as Holder
                // Receivers that are not in the tracked set are ignored.
                if (trackedServerInstanceIds.contains(receiver)) {
                    val found = namer.scopeMap.lookup(receiver)
                    if (found != null) {
                        // The lookup result is either a set of scopes or a single scope; both
                        // paths add to a list that is created in the holder only on first use.
                        if (found is ScopeSet) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // The metadata holds one 64-bit word per group of eight slots, so
                            // lastIndex is the index of the final word to scan.
                            val lastIndex = metadata.size - 2
                            // Walk every occupied slot, eight metadata bytes per group
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Tests the whole 8-byte word at once; only when the test
                                    // passes are its individual bytes examined.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For every word before the last this yields 8, and for
                                        // the last word (i equal to lastIndex) it yields 7, which
                                        // also ends the scan through the check below.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A low byte under 128 is treated as an occupied slot,
                                            // and its element sits at word index times eight plus
                                            // the byte position.
                                            if ((slot and 0xffL) < 128L) {
                                                val scope = elements[(i shl 3) + j] as TrackedScope
                                                if (serverInstanceIds.value == null) {
                                                    serverInstanceIds.value = ArrayList<Any?>()
                                                }
                                                (serverInstanceIds.value as MutableList<Any?>).add(scope)
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            val scope = found as TrackedScope
                            if (serverInstanceIds.value == null) {
                                serverInstanceIds.value = ArrayList<Any?>()
                            }
                            (serverInstanceIds.value as MutableList<Any?>).add(scope)
                        }
                    }
                }
                Unit
            }
            25 -> {
                val tabModels = this.first as List<*>
                val loggingListener = this.second as MusicTab
                val onAction = this.third as (Any?) -> Any?
                val scope = receiver as ItemListScope
                // Registers one lazy item per tab model, building key, content-type and content
                // functions over the same captured list.
                val keySelector = TabKeySelectorFunction(28)
                val size = tabModels.size
                val keyFunction = IndexedKeyFunction(keySelector, tabModels, 21)
                val typeFunction = ContentTypeFunction(tabModels, 17)
                val tabContent = TabContentLambda(tabModels, loggingListener, onAction, 7)
                scope.items(size, keyFunction, typeFunction, ComposableBlock(802480018, true, tabContent))
                Unit
            }
            26 -> {
                val onFinished = this.first as (Any?) -> Any?
                val onVideoPicked = this.second as ((Any?) -> Any?)?
                val loading = this.third as MutableReadableState<Any?>
                val item = receiver as MediaItem2?
                loading.value = false
                if (item != null) {
                    // An image is wrapped and passed to the finish callback, a video goes to the
                    // optional video callback and is skipped when that callback is null, and any
                    // other item type is reported as unsupported and the branch returns null.
                    when (item) {
                        is GalleryImage -> onFinished(MaskPath(item.path))
                        is Video3 -> onVideoPicked?.invoke(item)
                        else -> {
                            CodecUtilsHandler.throwUnsupported()
                            return null
                        }
                    }
                }
                Unit
            }
            27 -> {
                val cachedDataManifestInfoJob = this.first as MediaConsumer2
                val onCleanDataManifestInfo = this.second as ValueCallback<*>
                val cleanedDataManifestInfo = this.third as Holder
                // The throwable is only cast; whether or not it is null, the same delivery is
                // posted to the consumer.
                receiver as Throwable?
                cachedDataManifestInfoJob.post(ValueDelivery(onCleanDataManifestInfo, cleanedDataManifestInfo, 4))
                Unit
            }
            28 -> {
                val account = this.first as ActiveAccount
                val loggingListener = this.second as LinkResolver
                val dismissSignal = this.third as AccountMenuController
                val shouldBlock = receiver as Boolean
                // A true receiver records the block action for the requested user and sends a
                // block request; false sends the dismissal event.
                val event: AccountMenuEvent = if (shouldBlock) {
                    val user = (loggingListener as RequestAction).user
                    ConfigStore.record(UserActionEvent(account.id, user.userId, ScreenSource.ACCOUNT_MENU))
                    BlockRequested(user.userId)
                } else {
                    BlockDismissed
                }
                dismissSignal.send(event)
                Unit
            }
            else -> {
                val account = this.first as ActiveAccount
                val userBlock = this.second as ProfileSource
                val dismissSignal = this.third as ProfileMenuController
                val shouldBlock = receiver as Boolean
                // Same decision as the account-menu branch, but the user id comes from the loaded
                // profile and the event goes to the profile menu controller.
                val event: ProfileMenuEvent = if (shouldBlock) {
                    val loaded = userBlock as LoadedProfile
                    ConfigStore.record(UserActionEvent(account.id, loaded.profile.userId, ScreenSource.ACCOUNT_MENU))
                    ProfileBlockRequested(loaded.profile.userId)
                } else {
                    ProfileBlockDismissed
                }
                dismissSignal.send(event)
                Unit
            }
        }
    }
}
