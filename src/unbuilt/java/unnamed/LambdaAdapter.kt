/*
 * Packs many small two-argument callbacks into one class. The kind byte picks a branch in invoke,
 * which casts the two captured values and the two call arguments to the types that branch expects
 * and runs it. Most branches are composable bodies that receive a composer and an Int of change
 * flags. These either forward to another composable with a fixed flags value or build a layout
 * node themselves, skipping the group when the composer reports no change. Other branches hand
 * media buffers to a sink with a track, fill a URLBuilder from an API base URL, launch an offset
 * animation, or build a text-selection context menu from a cached classification. All casts are
 * checked only at run time, so a mismatch between kind and the captured values fails only when the
 * lambda is invoked.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.salo.platform.widget.group.HomeScreenWidgetState
import app.salo.platform.widget.group.components.dailyContentBody
import app.salo.platform.widget.group.components.dailyContentBox
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import java.nio.ByteBuffer

/**
 * Two-argument lambda whose body is selected by [kind]; [first] and [second] are the captured values.
 */
class LambdaAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // The Int argument is accepted but not used.
    constructor(first: Any?, second: Any?, extra: Int, kind: Byte) : this(first, second, kind)

    /**
     * Dispatches on kind converted to Int. Values 0 through 27 have their own branches, and every
     * other byte, including negative ones, falls to the final URL branch. Each branch except 23
     * and 24 returns Unit; those two return whatever their composable returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        obj: Any?,
        obj2: Any?,
    ): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                // obj2 is cast to Int only to check its type. The incoming flags are dropped and
                // the result of ChangedFlagsUtil.update(1) is passed instead. Branches 6, 8 to 12,
                // 14 to 16 and 18 follow the same pattern with their own constants.
                val scope = this.first as ScreenScope?
                val iconKind = this.second as IconKind?
                val composer = obj as UiComposer?
                (obj2 as Int)
                TitleText.drawTitleText(scope, iconKind, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            1 -> {
                val state = this.first as ContentState?
                val args = this.second as ContentArgs?
                val flags = obj2 as Int
                // changed is false only when the low two bits of flags are exactly 2: flags 2
                // gives false, flags 0 or 3 give true. shouldExecute also receives bit 0, and when
                // it declines, the whole group is skipped. Branches 2, 5, 7 and 20 use the same
                // test.
                val changed = (flags and 3) != 2
                val composerImpl = obj as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // The state is cast to ContentStateImpl, so a ContentState of any other
                    // implementation throws here.
                    ContentRenderer.render((state as ContentStateImpl).content, args, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val state = this.first as MutableValueState<*>
                val content = this.second as ComposableContent?
                val flags = obj2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = obj as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Builds a box node with a background and a rectangle shape, then provides
                    // state.value through ValueLocals.local to the remembered ContentLambda that
                    // wraps content.
                    val background =
                        Backgrounds.background(
                            ModifierCompanion.instance,
                            Colors.fromArgb(4278190080L),
                            Shapes.rectangle,
                        )
                    val policy = BoxAlign.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierUtils.materialize(composerImpl, background)
                    val factory = ComposeNodeFactory.nodeConstructor
                    // Node setup runs in this order. Start a reusable node, then create it when
                    // inserting or reuse the existing one otherwise. Next apply the measure
                    // policy, local map, key hash, the deactivation reconcile and the modifier.
                    // end(true) closes the node after its children. Branch 5 repeats the same
                    // sequence.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers5.set(composerImpl, policy, ComposeNodeFactory.setMeasurePolicy)
                    ComposeHelpers5.set(composerImpl, localMap, ComposeNodeFactory.setLocalMap)
                    ComposeHelpers5.set(composerImpl, keyHash, ComposeNodeFactory.setKeyHash)
                    ComposeHelpers5.reconcile(composerImpl, ComposeNodeFactory.deactivationCheck)
                    ComposeHelpers5.set(composerImpl, materialized, ComposeNodeFactory.setModifier)
                    // The content lambda is remembered by ComposableLambdaFactory under a fixed
                    // integer key before being passed to provide.
                    ButtonRowKt.provide(
                        ValueLocals.local.provides(state.value),
                        ComposableLambdaFactory.remember(
                            -495188137,
                            ContentLambda(content, 12.toByte()),
                            composerImpl,
                        ),
                        composerImpl,
                        56,
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val holder = this.first as RoomHolder
                val format = this.second as FormatHolder?
                val list = obj as List<*>
                // Only obj is used; obj2 is ignored. The list and the optional format reach the
                // holder together as one ListFormatUpdate.
                holder.submit(ListFormatUpdate(list, format))
                Unit
            }
            4 -> {
                val onAllZero = this.first as Action
                val onAnyNonZero = this.second as Action
                val counts = obj2 as IntArray
                // Exactly one of the two actions runs. For [0, 0] the loop finds no non-zero entry
                // and onAllZero runs. For [0, 3] onAnyNonZero runs at the second entry and the
                // method returns at once. An empty array skips the loop and runs onAnyNonZero.
                if (counts.isNotEmpty()) {
                    for (count in counts) {
                        if (count != 0) {
                            onAnyNonZero.invoke()
                            return Unit
                        }
                    }
                    onAllZero.invoke()
                    return Unit
                }
                onAnyNonZero.invoke()
                Unit
            }
            5 -> {
                val dimens = this.first as Dimens
                val onClick = this.second as Function0<*>?
                val flags = obj2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = obj as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    val alignment = Alignments.rowAlignment
                    // The row measure policy spaces its items by dimens.itemSpacing through a
                    // HoistWrapper with an AlignmentLambda. The row then holds one action button
                    // whose click handler is onClick.
                    val spacing = dimens.itemSpacing
                    val policy =
                        RowMeasure.measurePolicy(
                            HoistWrapper(spacing, true, AlignmentLambda(6.toByte())),
                            alignment,
                            composerImpl,
                            48,
                        )
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierUtils.materialize(composerImpl, ModifierCompanion.instance)
                    val factory = ComposeNodeFactory.nodeConstructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers5.set(composerImpl, policy, ComposeNodeFactory.setMeasurePolicy)
                    ComposeHelpers5.set(composerImpl, localMap, ComposeNodeFactory.setLocalMap)
                    ComposeHelpers5.set(composerImpl, keyHash, ComposeNodeFactory.setKeyHash)
                    ComposeHelpers5.reconcile(composerImpl, ComposeNodeFactory.deactivationCheck)
                    ComposeHelpers5.set(composerImpl, materialized, ComposeNodeFactory.setModifier)
                    ActionButtons.render(null, onClick, ButtonContents.label, composerImpl, 384)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val source = this.first as SlotSource?
                val function = this.second as Function0<*>?
                val composer = obj as UiComposer?
                (obj2 as Int)
                WorkDatabaseFactory.render(source, function, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            7 -> {
                val pageState = this.first as PageState
                val function = this.second as Function1<*, *>?
                val flags = obj2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = obj as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Passes the page state's current value and the optional callback on to
                    // PageControls.
                    PageControls.render(null, pageState.current, false, function, composerImpl, 0, 5)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val text = this.first as String?
                val content = this.second as ComposableContent?
                val composer = obj as UiComposer?
                (obj2 as Int)
                PageComposables2.section(text, content, composer, ChangedFlagsUtil.update(49))
                Unit
            }
            9 -> {
                val feature = this.first as AddMediaFeature?
                val options = this.second as FeatureOptions?
                val composer = obj as UiComposer?
                (obj2 as Int)
                MediaFeatureViews.render(feature, options, composer, ChangedFlagsUtil.update(9))
                Unit
            }
            10 -> {
                val screenData = this.first as ScreenData?
                val function = this.second as Function0<*>?
                val composer = obj as UiComposer?
                (obj2 as Int)
                CardComposablesKt.card(screenData, function, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            11 -> {
                val modifier = this.first as Modifier2?
                val video = this.second as Video3?
                val composer = obj as UiComposer?
                (obj2 as Int)
                OverlayRenderer.renderVideo(modifier, video, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            12 -> {
                val modifier = this.first as Modifier2?
                val mediaItem = this.second as MediaItem2?
                val composer = obj as UiComposer?
                (obj2 as Int)
                OverlayRenderer.renderMedia(modifier, mediaItem, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            13 -> {
                val sink = this.first as Callback3
                val encoder = this.second as MediaEncoder
                // Forwards the buffer and its BufferInfo to the sink together with the encoder's
                // track. Branches 21 and 22 do the same for a transcoder and a remuxer.
                val buffer = obj as ByteBuffer
                val info = obj2 as MediaCodec.BufferInfo
                sink.invoke(encoder.track, buffer, info)
                Unit
            }
            14 -> {
                val function = this.first as Function0<*>?
                val content = this.second as ComposableContent?
                val composer = obj as UiComposer?
                (obj2 as Int)
                ComposeLayoutsKt.content(function, content, composer, ChangedFlagsUtil.update(49))
                Unit
            }
            15 -> {
                val panel = this.first as PanelState?
                val function = this.second as Function0<*>?
                val composer = obj as UiComposer?
                (obj2 as Int)
                ComposeWidgets2.panelWithAction(panel, function, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            16 -> {
                val panel = this.first as PanelState?
                val function = this.second as Function1<*, *>?
                val composer = obj as UiComposer?
                (obj2 as Int)
                ComposeWidgets2.panelWithInput(panel, function, composer, ChangedFlagsUtil.update(1))
                Unit
            }
            17 -> {
                // transform must return a DurationValue; its packed value becomes the animation
                // target.
                val transform = this.first as Function1<Any?, Any?>
                val animator = this.second as OffsetAnimator
                val change = obj as PointerChange
                val delta = obj2 as DurationValue
                // Reads the animator's current offset and adds the drag delta in packed form.
                // transform then maps that sum to the target offset.
                val current = (animator.offsetHolder.state as StateValue<*>).value as DurationValue
                val sum = DurationValue.plus(current.packed, delta.packed)
                val target = (transform.invoke(DurationValue(sum)) as DurationValue).packed
                // The pointer change is consumed before the animation task toward target is
                // launched in the animator's scope.
                change.consume()
                ScopeLauncher.launch(animator.scope, null, null, OffsetAnimationTask(animator, target, null), 3)
                Unit
            }
            18 -> {
                val handler = this.first as SubtitleFormatHandler
                val drawable = this.second as Drawable?
                val composer = obj as UiComposer?
                (obj2 as Int)
                handler.drawDrawable(drawable, composer, ChangedFlagsUtil.update(49))
                Unit
            }
            19 -> {
                val controller = this.first as TextSelectionController
                val scope = this.second as SelectionScope?
                val menu = obj as MenuBuilder
                val context = obj2 as Context
                // Builds the text-selection context menu. Classification items come only from a
                // cache entry that matches both the current text and the mapped selection.
                val editable = controller.isEditable()
                val textValue = controller.currentText()
                val text: String? = textValue?.text
                val selection = controller.selection
                val mappedRange: PackedTextRange? =
                    if (selection != null) {
                        val packed = selection.packed
                        val mapper = controller.offsetMapping
                        // Map both ends of the selection (high and low 32 bits) into the displayed text.
                        val range =
                            TextRanges.of(
                                mapper.map((packed shr 32).toInt()),
                                mapper.map((packed and 0xffffffffL).toInt()),
                            )
                        PackedTextRange(range)
                    } else {
                        null
                    }
                val cache = controller.classificationCache
                // baseItems adds the controller's own menu entries. It is invoked exactly once on
                // every path below.
                val baseItems = MenuLambda(controller, scope, context, 20.toByte())
                val defaults = ClassifierDefaults.instance
                // With no text, no selection or no cache, only the base items are added. The text
                // items follow only when both text and selection exist.
                if (text != null && mappedRange != null && cache != null) {
                    val range = mappedRange.packed
                    val source = cache.source
                    val lock = cache.lock
                    var cached: CachedValue? = null
                    // tryLock keeps the menu from waiting on the cache. If the lock is busy,
                    // cached stays null and the menu is built as on a cache miss. A cached entry
                    // is accepted only when both its range and its text equal the current ones.
                    if (lock.tryLock()) {
                        val value = (cache.state as StateValue<*>).value as CachedValue?
                        cached =
                            if (value == null || !PackedTextRange.isEqual(range, value.range) || text != value.text) {
                                null
                            } else {
                                value
                            }
                        // unlock runs only after a successful tryLock and before any menu work, so
                        // the lock is held just while the entry is read.
                        lock.unlock(null)
                    }
                    if (cached == null) {
                        baseItems.invoke(menu)
                    } else {
                        val icons = cached.icons
                        val classification: TextClassification = cached.classification
                        // When the classification has actions, action 0 goes first with icon 0.
                        // Otherwise a single item with index -1 is added if there is an icon or
                        // label together with an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            val icon = icons[0] as Drawable?
                            val item = TextClassificationMenuItem(source, classification, 0, icon)
                            menu.items.add(item)
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            val icon = classification.icon
                            val item = TextClassificationMenuItem(source, classification, -1, icon)
                            menu.items.add(item)
                        }
                        // Base items sit between the primary classification item and the remaining
                        // actions. With three actions the order is action 0, base items, action 1,
                        // action 2. icons is indexed in step with actions.
                        baseItems.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (index in 0 until size) {
                            val action: RemoteAction = actions[index]
                            if (index > 0) {
                                val icon = icons[index] as Drawable?
                                val item = TextClassificationMenuItem(source, classification, index, icon)
                                menu.items.add(item)
                            }
                        }
                    }
                    // Text items are appended last and receive the mapped range, not the raw
                    // selection.
                    CountryPickerScreens.appendTextItems(menu, context, editable, text, mappedRange.packed)
                } else {
                    baseItems.invoke(menu)
                    if (text != null && mappedRange != null) {
                        CountryPickerScreens.appendTextItems(menu, context, editable, text, mappedRange.packed)
                    }
                }
                Unit
            }
            20 -> {
                val style = this.first as TextStyleKey?
                val content = this.second as ComposableContent?
                val flags = obj2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = obj as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Provides style through TextComposable.local around the remembered
                    // ContentLambda that wraps content.
                    ButtonRowKt.provide(
                        TextComposable.local.provides(style),
                        ComposableLambdaFactory.remember(
                            -964446331,
                            ContentLambda(content, 14.toByte()),
                            composerImpl,
                        ),
                        composerImpl,
                        56,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val sink = this.first as Callback3
                val transcoder = this.second as MediaTranscoder
                val buffer = obj as ByteBuffer
                val info = obj2 as MediaCodec.BufferInfo
                sink.invoke(transcoder.track, buffer, info)
                Unit
            }
            22 -> {
                val sink = this.first as Callback3
                val remuxer = this.second as MediaRemuxer
                val buffer = obj as ByteBuffer
                val info = obj2 as MediaCodec.BufferInfo
                sink.invoke(remuxer.track, buffer, info)
                Unit
            }
            // Returns the composable's result directly. Here obj2 passes the caller's flags
            // through, unlike the forwarding branches, which substitute a constant.
            23 ->
                dailyContentBody(
                    this.first as HomeScreenWidgetState,
                    this.second as Function1<*, *>,
                    obj as UiComposer,
                    obj2 as Int,
                )
            24 ->
                dailyContentBox(
                    this.first as Dimens,
                    this.second as HomeScreenWidgetState,
                    obj as UiComposer,
                    obj2 as Int,
                )
            25 -> {
                val api = this.first as FriendApi
                val groupId = this.second as GroupId
                val builder = obj as URLBuilder
                // Builds the group reply URL into builder from the base URL, the prefix, the
                // path-encoded text of the group id and the suffix.
                FriendApi2.buildUrl(
                    api.baseUrl,
                    "v1/group/",
                    groupId.toString().encodeURLPath(),
                    "/add-reply",
                    builder,
                )
                Unit
            }
            26 -> {
                val api = this.first as HttpApiClient
                val isrc = this.second as String?
                val builder = obj as URLBuilder
                val base = api.baseUrl
                // A null isrc becomes the text "null" through toString before encoding. The string
                // passed to takeFrom is base URL + "track/isrc:" + encoded value, and takeFrom
                // parses it into builder.
                val encoded = isrc.toString().encodeURLPath()
                builder.takeFrom(StringBuilder(base).append("track/isrc:").append(encoded).toString())
                Unit
            }
            27 -> {
                val api = this.first as HttpApiB
                val schoolId = this.second as GroupId
                val builder = obj as URLBuilder
                val base = api.baseUrl
                val encoded = schoolId.toString().encodeURLPath()
                // Follows the same pattern as branch 26, using the "v1/school/" prefix and the
                // path-encoded id.
                builder.takeFrom(StringBuilder(base).append("v1/school/").append(encoded).toString())
                Unit
            }
            else -> {
                // Reached for every kind not matched above. userId is cast to non-null String, so
                // a null captured value throws here.
                val api = this.first as ApiApi
                val userId = this.second as String
                val builder = obj as URLBuilder
                FriendApi2.buildUrl(
                    api.baseUrl,
                    "v2/user/",
                    userId.encodeURLPath(),
                    "/profile",
                    builder,
                )
                Unit
            }
        }
    }
}
