/*
 * Builds the screen for editing a live activity's effects, in Compose. EffectScreen gets its state
 * from a view model and sends every user action back as an EditorEvent. It turns the view model's
 * one-off effects into the caller's save, select and back callbacks. EffectPanel shows the
 * preview, where effects are dragged to reorder them or dropped on a delete chip. While a drawing
 * session exists, a stroke-capturing overlay covers the preview and the effect drag gesture is
 * switched off. loadEffects builds the list of effect providers, creating the visual effects by
 * reflection with the app's AssetManager.
 */
package unnamed

import android.content.res.AssetManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import app.salo.effects.visual.dither.DitherDrawable
import app.salo.effects.visual.fisheye.FisheyeDrawable
import app.salo.effects.visual.fuji.Fuji400HDrawable
import app.salo.effects.visual.kaleidoscope.KaleidoscopeDrawable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * A white pill button with the done icon and the done label. EffectDetails uses it as the Save
 * action when no drawing or template panel is active.
 */
@Composable
fun ActionItem(
    onClick: () -> Unit,
) {
    val dimensions = LocalDimens.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current

    // Modifier order matters here: clip comes before background and clickable, so both the fill
    // and the touch ripple follow the pill shape. Padding comes last, so the whole padded area
    // stays clickable.
    Row(
        modifier = Modifier
            .height(dimensions.actionButtonHeight)
            .clip(shapes.pill)
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(horizontal = dimensions.spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the Text beside it already carries the
        // button's label.
        Icon(
            painter = painterResource(Res.drawable.ic_done),
            contentDescription = null,
            modifier = Modifier.size(dimensions.spacingLarge),
            tint = Color.Black,
        )
        Text(
            text = stringResource(Res.string.done),
            modifier = Modifier.padding(start = dimensions.spacingTiny),
            color = Color.Black,
            fontSize = typography.button,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Collects one stroke at a time in a local list and draws it as it grows. When the drag ends, it
 * emits StrokeDrawn with that list and the current session, then clears the list for the next
 * stroke.
 */
@Composable
fun PointerInputArea(
    session: DrawingSession,
    onEvent: (EditorEvent) -> Unit,
    modifier: Modifier,
) {
    // Points of the stroke that is being drawn right now
    val strokes = remember { mutableStateOf(emptyList<Offset>()) }
    // pointerInput is keyed on Unit, so the gesture coroutine is never restarted on recomposition.
    // Reading the session through this updated state lets onDragEnd report the latest session
    // rather than the one captured on first composition.
    val currentSession by rememberUpdatedState(session)

    // The draw block reads strokes.value, so every point appended during a drag triggers a redraw
    // of the stroke in progress.
    Canvas(
        modifier = modifier.pointerInput(Unit) {
            // onDragStart seeds the list with the touch-down point, and each drag event appends
            // the new pointer position. For example, a press at (10,10) followed by two moves
            // gives a three-point stroke.
            detectDragGestures(
                onDragStart = { strokes.value = listOf(it) },
                onDragEnd = {
                    onEvent(EditorEvent.StrokeDrawn(currentSession, strokes.value))
                    strokes.value = emptyList()
                },
            ) { change, _ ->
                strokes.value = strokes.value + change.position
            }
        },
    ) {
        // Draws the strokes the session already holds together with the points of the unfinished
        // stroke.
        drawStrokes(session, strokes.value)
    }
}

/**
 * Lays out the preview with its effect drag handling, the delete chip or reset button, the
 * expanded settings and the selection palette. Drag callbacks are converted to EditorEvents. Two
 * measured values feed the drag position: panelTop, the preview's root y, and dragOffset, the
 * distance accumulated since the drag started. The column's height is reported upward so
 * EffectScreen can size the templates panel.
 */
@Composable
fun EffectPanel(
    state: LiveActivityEditorState,
    onEvent: (EditorEvent) -> Unit,
    onPanelHeightChanged: (Float) -> Unit,
    modifier: Modifier,
) {
    val dimensions = LocalDimens.current
    val params = state.params
    val effects = params.effects
    val session = state.drawingSession
    val expanded = state.isExpanded
    // Held as updated state so the drag callback reports the params of the latest composition, not
    // the ones present when the lambda was created.
    val currentParams by rememberUpdatedState(params)
    val listState = rememberEffectListState(effects)
    // Remembered for the panel's lifetime. It holds the list and delete-target bounds set during
    // layout, plus the dragged id and hover flag that its onDrag and onDrop update.
    val deleteZone = remember { DeleteZoneState() }
    // Vertical distance dragged since the current drag began, in pixels. It is reset to zero on
    // each drag start.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val panelTop = remember { mutableFloatStateOf(0f) }
    val templates = state.panel == PanelState.TEMPLATES

    // Each effect is reduced to its id, title and preview for the drag state. The list is rebuilt
    // on every recomposition, so it follows reorders and removals.
    val items = effects.map {
        TypedFunction2(it.id, it.title, it.preview)
    }

    // The callbacks are passed by position, so their order decides which event each one handles:
    // click, drag start, reorder, drag end, drag move, long press, delete-zone drag and drop.
    val dragState = rememberEffectDragState(
        items,
        { onEvent(EditorEvent.EffectClicked(it)) },
        { id ->
            dragOffset.floatValue = 0f
            // The offset is cleared before the start event is sent, so each drag measures from
            // zero and not from where the previous drag left off.
            onEvent(EditorEvent.EffectDragStarted(id))
        },
        { from, to -> onEvent(EditorEvent.EffectsReordered(from, to)) },
        { onEvent(EditorEvent.EffectDragEnded) },
        { id, delta ->
            dragOffset.floatValue += delta
            // The reported position is the preview's root top plus the accumulated delta. For
            // example, with panelTop 200 and deltas of 15 then -5, the second event reports 210.
            onEvent(EditorEvent.EffectDragged(currentParams, id, panelTop.floatValue + dragOffset.floatValue))
        },
        { onEvent(EditorEvent.EffectLongPressed(it)) },
        { id, position -> deleteZone.onDrag(id, position) },
        { id, position ->
            if (deleteZone.onDrop(id, position)) {
                // Removal only happens when the delete zone reports that the drop landed on its
                // target.
                onEvent(EditorEvent.RemoveEffect(id))
            }
        },
    )

    // A tap on any part of the panel that does not handle the tap itself sends ClearSelection.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onEvent(EditorEvent.ClearSelection) },
    ) {
        // When collapsed, an unbounded wrapContentHeight lets the column keep its natural height,
        // aligned to the top, even past the available space. When expanded, the height is bounded
        // and the column scrolls instead. The scroll state is only remembered while expanded, so
        // collapsing the panel discards the scroll position.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = !expanded)
                .then(if (expanded) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .padding(horizontal = dimensions.screenPadding)
                .padding(bottom = if (templates) dimensions.spacingHuge else dimensions.spacingLarge)
                .onGloballyPositioned { onPanelHeightChanged(it.size.height.toFloat()) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SheetHandle(
                Modifier
                    .padding(vertical = dimensions.spacingLarge)
                    .height(dimensions.handleHeight),
                false,
            )
            // This box's bounds and top are recorded on every layout. The delete zone uses the
            // bounds for hit testing, and the drag callback uses the top as its base y.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        deleteZone.listBounds = it.boundsInRoot()
                        panelTop.floatValue = it.positionInRoot().y
                    },
            ) {
                ActivityPreview(
                    params,
                    state.previewConfig,
                    state.activity.style,
                    Modifier
                        .fillMaxWidth()
                        .then(
                            // Effects can only be dragged while no drawing is in progress
                            if (session == null) {
                                // Keyed on both states, so the gesture detector restarts with
                                // fresh instances if either one changes. It is only attached when
                                // no drawing session exists, so drags then go to the stroke
                                // overlay.
                                Modifier.pointerInput(listState, dragState) {
                                    detectEffectDrag(dragState, listState)
                                }
                            } else {
                                Modifier
                            },
                        ),
                    { listState.onPreviewChanged(it) },
                )
                if (session != null) {
                    // Placed after the preview and matched to its size, so the overlay sits on top
                    // of the preview and receives touches first.
                    PointerInputArea(session, onEvent, Modifier.matchParentSize())
                }
            }

            if (!templates) {
                // The fixed chip height keeps the layout from jumping when this slot switches
                // between the delete chip, the reset button or nothing.
                Box(
                    modifier = Modifier
                        .padding(top = dimensions.spacingExtraLarge)
                        .height(dimensions.chipHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    // While an effect is being dragged, the delete chip takes the reset button's
                    // place. Its root bounds are stored so onDrop can test whether the drop landed
                    // on it.
                    if (deleteZone.draggedId.value != null) {
                        SelectableChip(
                            deleteZone.isHovered.value,
                            Modifier.onGloballyPositioned { deleteZone.targetBounds = it.boundsInRoot() },
                        )
                    } else if (state.params != state.originalParams && session == null) {
                        InfoButton(onEvent)
                    }
                }
            }

            // Settings appear only when the panel is expanded and the templates panel is closed.
            if (expanded && !templates) {
                EffectSettings(state, onEvent, Modifier.padding(top = dimensions.spacingSmall))
            }
        }

        val selectedId = state.selectedEffectId
        if (selectedId != null) {
            // Drawn after the column in the outer Box and aligned to its bottom, so the palette
            // overlays the panel content.
            ColorPalette(
                params,
                selectedId,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(end = dimensions.spacingSmall),
            )
        }
    }
}

/**
 * A row of six editor option buttons, each sending its own event. Only Background, Border and
 * Adjustments show a selected state, taken from the current panel or the adjustments flag; the
 * other three always show unselected.
 */
@Composable
fun OptionToggles(
    state: LiveActivityEditorState,
    onToggle: (EditorEvent) -> Unit,
) {
    val dimensions = LocalDimens.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.spacingSmall, vertical = dimensions.spacingMedium),
    ) {
        EditorOptionButton(
            Res.drawable.ic_templates,
            stringResource(Res.string.templates),
            selected = false,
            onClick = { onToggle(EditorEvent.OpenTemplates) },
        )
        EditorOptionButton(
            Res.drawable.ic_background,
            stringResource(Res.string.background),
            selected = state.panel == PanelState.BACKGROUND,
            onClick = { onToggle(EditorEvent.OpenBackground) },
        )
        EditorOptionButton(
            Res.drawable.ic_border,
            stringResource(Res.string.border),
            selected = state.panel == PanelState.BORDER,
            onClick = { onToggle(EditorEvent.OpenBorder) },
        )
        EditorOptionButton(
            Res.drawable.ic_draw,
            stringResource(Res.string.draw),
            selected = false,
            onClick = { onToggle(EditorEvent.StartDrawing) },
        )
        EditorOptionButton(
            Res.drawable.ic_adjustments,
            stringResource(Res.string.adjustments),
            selected = state.showsAdjustments,
            onClick = { onToggle(EditorEvent.ToggleAdjustments) },
        )
        EditorOptionButton(
            Res.drawable.ic_more,
            stringResource(Res.string.more),
            selected = false,
            onClick = { onToggle(EditorEvent.OpenMore) },
        )
    }
}

/**
 * The top bar. During a drawing session it shows close, stroke undo and redo, and apply. Otherwise
 * it shows close, editor undo and redo, and either apply-template or Save, depending on whether
 * the templates panel is open.
 */
@Composable
fun EffectDetails(
    state: LiveActivityEditorState,
    onAction: (EditorEvent) -> Unit,
) {
    val dimensions = LocalDimens.current
    val session = state.drawingSession
    val redoStack = state.redoStack
    val templates = state.panel == PanelState.TEMPLATES

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (session != null) {
            // Closing here leaves drawing mode, not the editor.
            EditorIconButton(
                Res.drawable.ic_close,
                onClick = { onAction(EditorEvent.ExitDrawing) },
            )
            // Undo and redo stay visible in drawing mode but are enabled only when the session has
            // strokes in the matching stack.
            EditorIconButton(
                Res.drawable.ic_undo,
                enabled = session.undoStrokes.isNotEmpty(),
                onClick = { onAction(EditorEvent.UndoStroke) },
            )
            EditorIconButton(
                Res.drawable.ic_redo,
                enabled = session.redoStrokes.isNotEmpty(),
                onClick = { onAction(EditorEvent.RedoStroke) },
            )
            Spacer(Modifier.weight(1f))
            EditorIconButton(
                Res.drawable.ic_done,
                onClick = { onAction(EditorEvent.ApplyDrawing) },
            )
        } else {
            // With templates open, close only dismisses the templates panel.
            EditorIconButton(
                Res.drawable.ic_close,
                onClick = { onAction(if (templates) EditorEvent.CloseTemplates else EditorEvent.Close) },
            )
            // Undo stays visible, though disabled, while only redo is available. For example,
            // after one edit and one undo, the undo stack is empty and the redo stack holds one
            // entry, so both icons show and undo is greyed out.
            AnimatedVisibility(
                visible = !templates && (state.undoStack.isNotEmpty() || redoStack.isNotEmpty()),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                EditorIconButton(
                    Res.drawable.ic_undo,
                    enabled = state.undoStack.isNotEmpty(),
                    onClick = { onAction(EditorEvent.Undo) },
                )
            }
            AnimatedVisibility(
                visible = !templates && redoStack.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                EditorIconButton(
                    Res.drawable.ic_redo,
                    onClick = { onAction(EditorEvent.Redo) },
                )
            }
            Spacer(Modifier.weight(1f))
            // With templates open, the done icon applies the chosen template. Otherwise,
            // ActionItem saves.
            if (templates) {
                EditorIconButton(
                    Res.drawable.ic_done,
                    onClick = { onAction(EditorEvent.ApplyTemplate) },
                )
            } else {
                ActionItem(
                    onClick = { onAction(EditorEvent.Save) },
                )
            }
        }
    }
}

/**
 * Shows one small bar per effect, in reversed order. The bar whose effect id equals name is drawn
 * wider to mark the selection; if no id matches, all bars have the same width.
 */
@Composable
fun ColorPalette(
    params: LiveActivityParams,
    name: String,
    modifier: Modifier,
) {
    val dimensions = LocalDimens.current
    val shapes = LocalShapes.current

    Column(
        modifier = modifier
            .clip(shapes.card)
            .background(Color.White)
            .padding(horizontal = dimensions.spacingSmall, vertical = dimensions.indicatorPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingTiny),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Topmost effect first; the selected one is drawn wider
        for (effect in params.orderedEffects().asReversed()) {
            Box(
                Modifier
                    .size(
                        width = if (effect.id == name) dimensions.spacingHuge else dimensions.spacingTiny,
                        height = dimensions.spacingTiny,
                    )
                    .clip(shapes.pill)
                    .background(Color.Black),
            )
        }
    }
}

/**
 * Hosts the editor. It creates the view model from editorParams, collects its state, and passes
 * one callback that forwards each EditorEvent to the view model. Measured heights of the whole
 * column and of the effect panel decide how tall the templates panel is. Pickers and the
 * adjustments sheet are drawn over the column when the state asks for them.
 */
@Composable
fun EffectScreen(
    editorParams: LiveActivityEditorParams,
    onEvent: (LiveActivityParams, PreviewConfig) -> Unit,
    onSelect: (String) -> Unit,
    onBack: () -> Unit,
) {
    val dimensions = LocalDimens.current
    val viewModel = rememberViewModel(editorParams) { _, _ -> LiveActivityEditorViewModel(editorParams) }
    val state by viewModel.state.collectAsState()
    val onEditorEvent: (EditorEvent) -> Unit = { viewModel.onEvent(it) }
    val templates = state.panel == PanelState.TEMPLATES
    val density = LocalDensity.current
    // Total height of the column in pixels, after the system bar padding.
    val headerHeight = remember { mutableFloatStateOf(0f) }
    // Height of EffectPanel's content column in pixels, as that panel reports it.
    val panelHeight = remember { mutableFloatStateOf(0f) }

    // One-off effects become the screen's callbacks: save passes params and preview config, select
    // passes an id, and close goes back.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is LiveActivityEditorEffect.Save -> onEvent(effect.params, effect.previewConfig)
            is LiveActivityEditorEffect.Select -> onSelect(effect.id)
            is LiveActivityEditorEffect.Close -> onBack()
        }
    }

    BackHandler {
        // Back is handled in priority order: leave drawing first, then close templates, then close
        // the editor. Pressing back while drawing only ends the drawing.
        when {
            state.drawingSession != null -> onEditorEvent(EditorEvent.ExitDrawing)
            templates -> onEditorEvent(EditorEvent.CloseTemplates)
            else -> onEditorEvent(EditorEvent.Close)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .noRippleClickable {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .onGloballyPositioned { headerHeight.floatValue = it.size.height.toFloat() },
        ) {
            // Takes whatever height the templates panel and the bottom controls leave free.
            Box(Modifier.weight(1f)) {
                PreviewBackground(
                    Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(bottomEnd = dimensions.cornerRadius, bottomStart = dimensions.cornerRadius)),
                )
                Column {
                    EffectDetails(state, onEditorEvent)
                    EffectPanel(
                        state,
                        onEditorEvent,
                        { panelHeight.floatValue = it },
                        Modifier.weight(1f),
                    )
                }
            }

            AnimatedVisibility(
                visible = templates,
                enter = expandVertically() + slideInVertically { it },
                exit = shrinkVertically() + slideOutVertically { it },
            ) {
                TemplatesPanel(
                    state,
                    onEditorEvent,
                    with(density) { (headerHeight.floatValue - panelHeight.floatValue).toDp() },
                )
            }

            val session = state.drawingSession
            // The bottom area shows the drawing toolbar during a session, and the carousel with
            // option toggles otherwise, unless templates are open.
            if (session != null) {
                DrawingToolbar(session, onEditorEvent)
            } else if (!templates) {
                EffectCarousel(state, onEditorEvent, Modifier.animateContentSize())
                OptionToggles(state, onEditorEvent)
            }
        }

        // Sheets are composed after the column inside the root Box, so they draw above everything
        // else.
        if (state.activePicker != null) {
            EditorPickerSheet(viewModel.pickerState, onEditorEvent)
        }

        if (state.showsAdjustments) {
            AdjustmentsSheet(
                state.params,
                state.originalParams,
                state.previewConfig,
                state.canCompare,
                { onEditorEvent(EditorEvent.AdjustmentsChanged(it)) },
                { onEditorEvent(EditorEvent.AdjustmentsDismissed) },
            )
        }
    }
}

@Composable
fun InfoButton(
    onEvent: (EditorEvent) -> Unit,
) {
    val dimensions = LocalDimens.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current

    Text(
        text = stringResource(Res.string.reset),
        modifier = Modifier
            .clip(shapes.pill)
            .background(Color.White.copy(alpha = 0.1f))
            .clickable { onEvent(EditorEvent.Reset) }
            .padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingTiny),
        color = Color.White,
        fontSize = typography.body,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
fun SelectableChip(
    selected: Boolean,
    modifier: Modifier,
) {
    val dimensions = LocalDimens.current
    val shapes = LocalShapes.current
    val scale by animateFloatAsState(if (selected) 1.13f else 1f)

    Box(
        modifier = modifier
            .size(width = dimensions.chipWidth, height = dimensions.chipHeight)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(shapes.chip)
            .background(if (selected) Color.Red else Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier.size(dimensions.spacingExtraLarge),
            tint = Color.White,
        )
    }
}

/**
 * Returns the two fixed providers followed by four visual effects. Each visual effect is created
 * reflectively from its class and wrapped with its name in a ChannelFlowWrapper. Any failure while
 * constructing an effect throws, so the whole call fails rather than returning a partial list.
 */
fun loadEffects(): List<EffectProvider> {
    val staticEffects = listOf<EffectProvider>(
        IsolatedServiceFactory(),
        ConfigFactory(),
    )

    // Uses the held context when there is one and falls back to the held app otherwise.
    val app = AppContextHolder.context ?: AppContextHolder.app

    // Uses the first public constructor of each class. If a class has no public constructor,
    // first() throws NoSuchElementException. Java does not specify the order of the constructors
    // array, so a class with several constructors has no fixed pick.
    return staticEffects + listOf(
        "dither" to DitherDrawable::class.java,
        "400H" to Fuji400HDrawable::class.java,
        "fisheye" to FisheyeDrawable::class.java,
        "kald" to KaleidoscopeDrawable::class.java,
    )
        .map { (name, cls) ->
            val constructor = cls.constructors.first()

            // Every constructor parameter must be an AssetManager
            val assets = constructor.parameterTypes.map { type ->
                if (type != AssetManager::class.java) {
                    // Any parameter type other than AssetManager stops loading with an
                    // IllegalStateException.
                    error("Not supported constructor!")
                }
                // Every parameter gets the same app AssetManager. A no-argument constructor yields
                // an empty array and is called with no arguments.
                app.assets
            }.toTypedArray()

            // The cast throws ClassCastException if the created object is not a
            // VisualEffectDrawable.
            val effect = constructor.newInstance(*assets) as VisualEffectDrawable

            name to effect
        }.map {
            // Each name-and-effect pair is wrapped so it can sit in the same provider list as the
            // fixed factories.
            ChannelFlowWrapper(it)
        }
}
