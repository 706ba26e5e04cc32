/*
 * Lays out and draws a list of items inside a constraints scope, one keyed group per item. For
 * each item it remembers the position, scale, rotation and drag offsets. Launched effects keep
 * these in step with the item's layout, and the values feed a graphics-layer block. When animate
 * is set, a transform handler and then a move handler are chained as pointer input. The icon's
 * concrete type then picks how the item is drawn, using images looked up in the maps. After every
 * item has been drawn, an overlay is placed above all of them whenever an icon is selected.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Objects

/**
 * Composable content that places each item at its stored position, lets the items be moved and
 * transformed while [animate] is set, and draws an overlay for the selected item.
 */
class ChartContent(
    density: PixelDensity,
    states: List<ItemKey>,
    icons: ItemIcon?,
    startOffsetState: Int,
    startOffsetInt: Map<Any?, Any?>,
    availableMaxHeightInt: Int,
    contentSizeState: Boolean,
    onBackAction: () -> Any?,
    labelPadding: TriFunction,
    translatedLabels: TriFunction,
    labelColors: LaunchScope,
    visibleStarts: (Any?) -> Any?,
    onItemChangeInt: (Any?) -> Any?,
    onItemDownFloat: () -> Any?,
    onItemUpFloat: (Any?, Any?) -> Any?,
    onItemDown: Map<Any?, Any?>,
    onItemUp: Map<Any?, Any?>,
    isChanging: AssetLoader,
    isDotted: Context,
    isThick: Map<Any?, Any?>,
    isMonth: StandaloneContent?,
    isNight: MutableBox,
    config1State: MutableBox,
    config2State: MutableBox,
    maxX1Int: MutableBox,
    onRetryInt1: MutableBox,
    onRetryInt2: MutableBox,
    onRetryCheck: FloatBox,
    onExportToCalendarClick: FloatBox,
    onExportToCalendarClick1: MutableBox,
    onNextHeight: () -> Any?
) : TriFunction {

    val density = density

    /**
     * Items in drawing order; each gives an icon, which keys its group and pointer input, and a
     * layout with edges, scale, rotation, zIndex and frame style.
     */
    val sizeState = states

    /**
     * Icon of the selected item, or null; it is compared by equality with each item's icon to dim
     * the others, and a non-null value adds the overlay.
     */
    val selectedIconState = icons

    val onRetryInt = startOffsetState

    /**
     * Map from the selected icon to its ItemLayout; it is read only for the overlay's zIndex.
     */
    val heightProgress = startOffsetInt

    /**
     * Used as the counter for CounterEffectTask and as the key of its effect, so a new value
     * relaunches that effect.
     */
    val size = availableMaxHeightInt

    /**
     * When true, gesture handlers are attached to every item and standalone items also get a click
     * action; when false, items are only drawn.
     */
    val animate = contentSizeState

    val onBack = onBackAction

    val onSubmitted = labelPadding

    val title = translatedLabels

    val showTitle = labelColors

    val onDateCreated = visibleStarts

    val isMany = onItemChangeInt

    val isLeft = onItemDownFloat

    val isScroll = onItemUpFloat

    /**
     * Map from a media key to its MediaImage; a MediaIcon with no entry here draws nothing.
     */
    val lastX1 = onItemDown

    /**
     * Map from a media key to a LoadedResult whose value is an AssetInfo; it is read only for the
     * ASSET frame style.
     */
    val progressBar = onItemUp

    val enabled = isChanging

    val onItemCreated = isDotted

    /**
     * Map from a NumberedIcon's number to the ImageEntry whose bitmap is drawn.
     */
    val onTap = isThick

    /**
     * Content drawn for StandaloneIcon items; when null those items draw nothing.
     */
    val onState = isMonth

    val selectedDays = isNight

    val linksPosition = config1State

    val isEditing = config2State

    val centers = maxX1Int

    val shape = onRetryInt1

    val onValueChange = onRetryInt2

    val searchQuery = onRetryCheck

    val onReturnPressed = onExportToCalendarClick

    /**
     * Box read as a nullable Boolean for the selection overlay and also handed to the move
     * handler.
     */
    val eventName = onExportToCalendarClick1

    /**
     * Wrapped in an InvokeAction and used as the click action of standalone items while animate is
     * set.
     */
    val onCreateEvent = onNextHeight

    /**
     * Called by the composition with the constraints scope, the composer and the change flags, in
     * that order; it always returns Unit.
     */
    override fun invoke(w: Any?, co: Any?, flags: Any?): Any? {
        val scope = w as ConstraintsScope
        val composition = co as ComposeContext
        var dirty = flags as Int
        // When the low bits masked by 6 are clear, the caller has not said whether the scope
        // changed, so the composer is asked: 4 means changed and 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composition as ComposeContextImpl).changed(scope)) 4 else 2
        }
        // The body is skippable only when the bits under 0x13 equal 18, that is, when bit 2 and
        // bit 16 are set and bit 1 is clear; any other pattern forces it to run.
        val shouldRun = (dirty and 0x13) != 18
        val composer = composition as ComposeContextImpl
        // If the composer declines to execute, the whole group is skipped through skipToGroupEnd
        // at the end.
        if (composer.shouldExecute(dirty and 1, shouldRun)) {
            val maxWidth = scope.maxWidth()
            val maxHeight = scope.maxHeight()
            // Pixel sizes go to the layer block and the gesture handlers, while the dp sizes are
            // used for the item width and height modifiers.
            val widthPx = density.dpToPx(maxWidth)
            val heightPx = density.dpToPx(maxHeight)
            composer.startGroup(-1058873410)
            val selected = selectedIconState
            val baseModifier = BaseModifier.INSTANCE
            // Keying each group by the item's icon lets its remembered slots follow the item when
            // the list is reordered.
            sizeState.forEachIndexed { index, item ->
                composer.startKeyedGroup(-2076863465, item.icon)
                val icon = item.icon
                val layout = item.layout
                val rotation = layout.rotation
                val scale = layout.scale
                val top = layout.top
                val left = layout.left
                val latestIntState = androidx.compose.runtime.e.j(onRetryInt, composer)
                val latestLayoutState = androidx.compose.runtime.e.j(layout, composer)
                val empty = ComposeSlots.EMPTY

                // Slot values are created on first composition and reused afterwards.
                var leftSlot = composer.rememberedValue()
                if (leftSlot === empty) {
                    leftSlot = androidx.compose.runtime.e.d(left)
                    composer.updateRememberedValue(leftSlot)
                }
                val leftState = leftSlot as FloatBox
                var topSlot = composer.rememberedValue()
                if (topSlot === empty) {
                    topSlot = androidx.compose.runtime.e.d(top)
                    composer.updateRememberedValue(topSlot)
                }
                val topState = topSlot as FloatBox
                var scaleSlot = composer.rememberedValue()
                if (scaleSlot === empty) {
                    scaleSlot = androidx.compose.runtime.e.d(scale)
                    composer.updateRememberedValue(scaleSlot)
                }
                val scaleState = scaleSlot as FloatBox
                var rotationSlot = composer.rememberedValue()
                if (rotationSlot === empty) {
                    rotationSlot = androidx.compose.runtime.e.d(rotation)
                    composer.updateRememberedValue(rotationSlot)
                }
                val rotationState = rotationSlot as FloatBox
                var dragXSlot = composer.rememberedValue()
                if (dragXSlot === empty) {
                    dragXSlot = androidx.compose.runtime.e.d(0.0f)
                    composer.updateRememberedValue(dragXSlot)
                }
                val dragXState = dragXSlot as FloatBox
                var dragYSlot = composer.rememberedValue()
                if (dragYSlot === empty) {
                    dragYSlot = androidx.compose.runtime.e.d(0.0f)
                    composer.updateRememberedValue(dragYSlot)
                }
                val dragYState = dragYSlot as FloatBox

                // The frame style is read here and later picks between the asset frame and the
                // plain frame for media items.
                val frameStyle = layout.frameStyle
                val right = layout.right
                // The position task is rebuilt whenever the layout instance changes. Its effect is
                // keyed on left and top, so it relaunches when either edge moves.
                val positionChanged = composer.changedInstance(layout)
                var positionTask = composer.rememberedValue()
                if (positionChanged || positionTask === empty) {
                    positionTask = PositionSyncTask(layout, leftState, topState, dragXState, dragYState, null, 1.toByte())
                    composer.updateRememberedValue(positionTask)
                }
                Effects.launchEffectForPair(left, top, positionTask as Function2<Any?, Any?, Any?>, composer)

                // The same pattern applies to scale and rotation, which are synced through a
                // separate task and effect keyed on those two values.
                val transformChanged = composer.changedInstance(layout)
                var transformTask = composer.rememberedValue()
                if (transformChanged || transformTask === empty) {
                    transformTask = ValueSyncTask(layout, scaleState, rotationState, null, 14.toByte())
                    composer.updateRememberedValue(transformTask)
                }
                Effects.launchEffectForPair(scale, rotation, transformTask as Function2<Any?, Any?, Any?>, composer)

                // The pulse animatable starts at 1.0 and is created once per item. It is shared by
                // the counter task and the layer block.
                var animatableSlot = composer.rememberedValue()
                if (animatableSlot === empty) {
                    animatableSlot = Animations.animatable(1.0f)
                    composer.updateRememberedValue(animatableSlot)
                }
                val pulse = animatableSlot as AnimatableFloat
                var counterSlot = composer.rememberedValue()
                val counter = size
                if (counterSlot === empty) {
                    counterSlot = androidx.compose.runtime.e.i(counter)
                    composer.updateRememberedValue(counterSlot)
                }
                val counterState = counterSlot as MutableBox
                // The counter task is rebuilt when the counter, the pulse or the item's index
                // changes, but its effect is keyed only on the counter.
                val counterChanged = composer.changedInt(counter) or composer.changedInstance(pulse) or
                    composer.changedInt(index)
                var counterTask = composer.rememberedValue()
                if (counterChanged || counterTask === empty) {
                    counterTask = CounterEffectTask(counter, pulse, index, counterState, null)
                    composer.updateRememberedValue(counterTask)
                }
                Effects.launchEffect(composer, counter, counterTask as Function2<Any?, Any?, Any?>)

                // Items other than the selected one are dimmed while an item is selected.
                val isSelected = selected == icon
                // With an icon selected, every other item animates to 0.4 alpha and the selected
                // one stays at 1.0; with nothing selected, all items are at 1.0.
                val alpha = FloatAnimations.animateAsState(
                    if (selected != null && !isSelected) 0.4f else 1.0f,
                    null,
                    null,
                    composer,
                    0,
                    30
                )
                // Edges are fractions of the available size: with left 0.2, right 0.7 and maxWidth
                // 300 dp, the item is 0.5 × 300 = 150 dp wide.
                val widthFraction = right - left
                val itemWidth = widthFraction * maxWidth + 0.0f
                // Height is derived the same way from the bottom and top edges scaled by
                // maxHeight.
                val itemHeight = MathHelpers.scaledSpan(layout.bottom, top, maxHeight, 0.0f)
                val layered = LayerModifiers.withZIndex(baseModifier, layout.zIndex)
                // The layer block is rebuilt when the pixel sizes, the pulse or the alpha state
                // change. The remembered position, drag, scale and rotation boxes it receives are
                // read from it rather than copied in.
                val layerChanged = composer.changedFloat(widthPx) or composer.changedFloat(heightPx) or
                    composer.changedInstance(pulse) or composer.changed(alpha)
                var layerBlock = composer.rememberedValue()
                if (layerChanged || layerBlock === empty) {
                    layerBlock = LayerBlock(
                        widthPx, heightPx, pulse, leftState, dragXState, topState, dragYState,
                        scaleState, rotationState, alpha
                    )
                    composer.updateRememberedValue(layerBlock)
                }
                var modifier = GraphicsModifiers.withLayer(layered, layerBlock as Function1<Any?, Any?>)
                // Standalone icons keep their own size, while every other icon type is given an
                // explicit width and height taken from its layout edges.
                if (icon !is StandaloneIcon) {
                    modifier = modifier.then(
                        SizeModifiers.height(SizeModifiers.width(baseModifier, itemWidth), itemHeight)
                    )
                }

                // Both branches open a group with its own key, so toggling animate swaps groups
                // cleanly instead of misaligning the remembered slots.
                if (animate) {
                    composer.startGroup(44019194)
                    // The transform handler is recreated when the icon, the pixel sizes or any of
                    // the three callbacks change; otherwise the remembered handler is reused.
                    val transformHandlerChanged = composer.changedInstance(icon) or
                        composer.changedFloat(widthPx) or composer.changedFloat(heightPx) or
                        composer.changed(onBack) or composer.changed(onSubmitted) or composer.changed(title)
                    var transformHandler = composer.rememberedValue()
                    if (transformHandlerChanged || transformHandler === empty) {
                        transformHandler = TransformGestureHandler(
                            icon, selectedDays, linksPosition, isEditing, centers, onBack, shape,
                            onValueChange, scaleState, searchQuery, rotationState, onReturnPressed,
                            widthPx, heightPx, leftState, topState, dragXState, dragYState, onSubmitted, title
                        )
                        composer.updateRememberedValue(transformHandler)
                    }
                    // Pointer input is keyed on the icon, so a different icon restarts gesture
                    // handling for that item.
                    val withTransform = PointerModifiers.onPointerInput(
                        modifier,
                        icon,
                        transformHandler as PointerInputEventHandler
                    )
                    // The move handler depends on many inputs, including the latest-value holders
                    // for the layout and the int state, so a change to any of them recreates it.
                    val moveHandlerChanged = composer.changedFloat(widthPx) or composer.changed(density) or
                        composer.changedInstance(showTitle) or composer.changedFloat(heightPx) or
                        composer.changedInstance(layout) or composer.changed(latestLayoutState) or
                        composer.changed(onDateCreated) or composer.changedInstance(icon) or
                        composer.changed(isMany) or composer.changed(isLeft) or
                        composer.changed(latestIntState) or composer.changed(isScroll)
                    var moveHandler = composer.rememberedValue()
                    if (moveHandlerChanged || moveHandler === empty) {
                        val handler = MoveGestureHandler(
                            widthPx, density, heightPx, showTitle, layout, onDateCreated, icon, eventName,
                            rotationState, scaleState, leftState, topState, latestLayoutState, isMany,
                            isLeft, isScroll, latestIntState
                        )
                        composer.updateRememberedValue(handler)
                        moveHandler = handler
                    }
                    // The move handler wraps the modifier that already carries the transform
                    // handler, so both handlers receive events for the item.
                    modifier = PointerModifiers.onPointerInput(
                        withTransform,
                        icon,
                        moveHandler as PointerInputEventHandler
                    )
                    composer.endGroup(false)
                } else {
                    composer.startGroup(50479036)
                    composer.endGroup(false)
                }

                Objects.checkIndex(0, 4)
                // Drawing depends on the icon's concrete type; a type matched by none of the
                // branches throws.
                when (icon) {
                    is MediaIcon -> {
                        composer.startGroup(50568006)
                        val mediaKey = icon.mediaKey
                        val image = lastX1.get(mediaKey) as MediaImage?
                        if (image != null) {
                            composer.startGroup(50670988)
                            // The ASSET style passes the loaded asset's url along with the width
                            // fraction; the url is null while no AssetInfo result is present.
                            when (frameStyle) {
                                FrameStyle.ASSET -> {
                                    composer.startGroup(50734042)
                                    val result = progressBar.get(mediaKey) as? LoadedResult<*>
                                    val asset = result?.value as AssetInfo?
                                    val assetUrl = asset?.url
                                    ItemRenderers.renderAssetFrame(
                                        modifier, image, assetUrl, enabled, onItemCreated, widthFraction, composer, 0
                                    )
                                    composer.endGroup(false)
                                }
                                else -> {
                                    composer.startGroup(51167329)
                                    ItemRenderers.renderFrame(modifier, image, frameStyle, composer, 0)
                                    composer.endGroup(false)
                                }
                            }
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(51407548)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                    is NumberedIcon -> {
                        composer.startGroup(51468246)
                        // Numbered icons look up their image by number, and the bitmap is drawn
                        // with cover scaling.
                        val entry = onTap.get(icon.number) as ImageEntry?
                        if (entry != null) {
                            composer.startGroup(51567384)
                            ImageRenderers.renderImage(entry.bitmap, null, modifier, ScaleModes.COVER, composer, 1572912)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(51769628)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                    is StandaloneIcon -> {
                        composer.startGroup(51829086)
                        val content = onState
                        if (content != null) {
                            composer.startGroup(51860427)
                            composer.startGroup(-2076534887)
                            // The click action is only added while animate is set, inside its own
                            // group, so turning animate off removes it.
                            if (animate) {
                                val action = onCreateEvent
                                val actionChanged = composer.changed(action)
                                var clickAction = composer.rememberedValue()
                                if (actionChanged || clickAction === empty) {
                                    clickAction = InvokeAction(action, 16.toByte())
                                    composer.updateRememberedValue(clickAction)
                                }
                                modifier = modifier.then(
                                    ClickModifiers.onClick(baseModifier, clickAction as () -> Any?, composer, 0)
                                )
                            }
                            composer.endGroup(false)
                            ItemRenderers.renderStandalone(modifier, content.content, content.style, composer, 0)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(52153532)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                    else -> throw ComposeErrors.noBranchMatched(composer, -2076579606, false)
                }
            }
            composer.endGroup(false)
            // An overlay over the full area is drawn only when some icon is selected.
            if (selected != null) {
                composer.startGroup(1545193360)
                // A zIndex of Float.MAX_VALUE puts the overlay above every item, whatever zIndex
                // those items carry.
                val overlayModifier = LayerModifiers.withZIndex(
                    SizeModifiers.fillMaxSize(baseModifier, 1.0f),
                    Float.MAX_VALUE
                )
                // When the selected icon has no layout in the map, the overlay receives a zIndex
                // of 0.
                val selectedLayout = heightProgress.get(selected) as ItemLayout?
                ItemRenderers.renderSelectionOverlay(
                    overlayModifier,
                    onRetryInt,
                    selectedLayout?.zIndex ?: 0f,
                    eventName.value as Boolean?,
                    composer,
                    6
                )
                composer.endGroup(false)
            } else {
                composer.startGroup(1545430727)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
