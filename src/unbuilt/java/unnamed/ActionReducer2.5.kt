/*
 * Computes the next editor state from the current state and one action. Design edits go through
 * viewModel.withDesign, and preset lookups go through viewModel.resolvePreset. Some branches also
 * have side effects: they post events to viewModel.events, update the shared styleProperties flow,
 * or log through EventLogger. Text-style actions only change styleProperties and return the state
 * as it was. SetScale later reads styleProperties.value to build a text layer, so those style
 * updates must happen before it runs. Drawing actions work on state.drawing, a session that
 * SetRotation starts and that FitStrokes or ClearStrokes ends.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Reduces a [LiveActivityEditorAction] into the next [LiveActivityEditorState].
 */
internal object ActionReducer2 {

    /**
     * The when is used as the returned expression and has no else branch, so every action subtype
     * needs its own case here. Several branches leave early with return state or a partial copy
     * instead of falling through.
     */
    fun reduceSync(
        viewModel: LiveActivityEditorViewModel,
        state: LiveActivityEditorState,
        action: LiveActivityEditorAction,
    ): LiveActivityEditorState {
        // Both are read from the view model once per call; events takes one-shot posts, and
        // styleProperties holds the text draft that lives outside the returned state.
        val events = viewModel.events
        val styleProperties = viewModel.styleProperties
        return when (action) {
            is TransformItem -> {
                // Replaces only the transform of the matching item, passes the new design through
                // withDesign and then clears the layer selection.
                viewModel.withDesign(
                    state,
                    state.design.updateItem(action.itemId) { item -> item.copy(transform = action.transform) }
                ).copy(layerItemId = null)
            }

            is SelectTextItem -> {
                // Works as a toggle: while a layer item is selected, the action only clears that
                // selection, and only the next one selects the item by id.
                val isItemSelected = state.layerItemId != null
                if (isItemSelected) {
                    state.copy(layerItemId = null)
                } else {
                    viewModel.selectById(state, action.itemId)
                }
            }

            is SelectById -> {
                viewModel.selectById(state, action.itemId)
            }

            is SelectPreset -> {
                // Unlike SelectById, this sets layerItemId directly without going through
                // selectById, and it closes any open panel.
                state.copy(
                    panel = null,
                    layerItemId = action.itemId
                )
            }

            is ClearSelection -> {
                // Closes the panel as well as clearing the selection, whereas ClearLayer below
                // only clears the selection.
                state.copy(panel = null, layerItemId = null)
            }

            is SelectIndex -> {
                val itemIndex = action.index
                val selectedId = state.layerItemId
                val design = state.design
                // Reorders only when an item is selected and its current layer index differs from
                // the target; in every other case the state is returned unchanged.
                if (selectedId != null && design.layerIndexOf(selectedId) != itemIndex) {
                    // Move the selected item to the requested position and renumber all z-indices
                    val layers = design.layers()
                    // If the selected id is not among the layers, the design stays as it was.
                    val reorderedDesign = layers.find { it.id == selectedId }?.let { item ->
                        val items = ArrayList(layers - item)
                        // The index is clamped to the list that no longer holds the item, so
                        // out-of-range targets land at an end: with three layers, two remain, and
                        // index 5 inserts at position 2, the top.
                        items.add(
                            RangeUtils.clamp(itemIndex, 0, items.size),
                            item
                        )
                        // Each z-index becomes the item's position in the new order. For example,
                        // with layers [a, b, c] and a moved to index 2, the order is [b, c, a] and
                        // the z-indices are b=0, c=1, a=2. Items missing from layers get -1,
                        // because indexOfFirst returns -1.
                        design.copy(items = design.items.map { existing ->
                            existing.copy(zIndex = items.indexOfFirst { it.id == existing.id }.toFloat())
                        })
                    } ?: design
                    viewModel.withDesign(state, reorderedDesign)
                } else {
                    state
                }
            }

            is ClearLayer -> {
                state.copy(layerItemId = null)
            }

            is SelectPhoto -> {
                val source = action.source
                // The id "photo" is never removed here; any other source id is removed from the
                // design and the selection is cleared.
                if (source == "photo") {
                    state
                } else {
                    viewModel.withDesign(state, state.design.removeItem(source))
                        .copy(layerItemId = null)
                }
            }

            is SelectPanel -> {
                // Choosing the panel that is already open gives null, which closes it. The current
                // design is saved as templateBackup only when TEMPLATES opens; opening any other
                // panel or closing drops the backup.
                val next = action.panel.takeIf { it != state.panel }
                state.copy(
                    templateBackup = if (next == PanelType.TEMPLATES) state.design else null,
                    activePopup = null,
                    panel = next,
                    layerItemId = null
                )
            }

            is SelectBorder -> {
                // getValue throws NoSuchElementException when the color is not a key in
                // BorderStyles.all.
                val styleInfo = BorderStyles.all.getValue(action.color)
                val design = state.design
                val isSelected = action.color == design.color
                // Re-picking the current color only applies that style's border width; no event is
                // posted and the preset is not rebuilt.
                if (isSelected) {
                    viewModel.withDesign(
                        state,
                        design.copy(borderWidth = styleInfo.borderWidth)
                    )
                } else {
                    val designLanguage = action.style
                    // The event is posted before the new design is built, so it goes out even
                    // though the state is returned only afterwards.
                    events.post(SetBorderEvent(designLanguage))

                    val captionSettings = state.params.captionSettings
                    // Existing caption text is reused only when captionSettings.text is not blank;
                    // otherwise, or when captionText returns null, the default text for the new
                    // color is used.
                    val previousLanguage = design.captionText()
                        .takeIf { captionSettings.text.isNotBlank() }
                    val language = previousLanguage
                        ?: captionSettings.defaultText(action.color)

                    // The resolved preset design supplies the base items, and it is also stored
                    // below as state.preset, which SetPanelReset and SetImage later read.
                    val draftSnapshot = viewModel.resolvePreset(state, action.color, language)
                    val preservedItems = draftSnapshot.items

                    // Keep every item except photo and caption, stacked above the new preset's items
                    val carriedOverItems = design.layers()
                        .filterNot { it.id == "photo" || it.id == "caption" }
                    // Carried items start one above the highest preset z-index. For example, a
                    // preset maximum of 3 gives two carried items 4 and 5; an empty preset uses 0,
                    // so they start at 1.
                    val maxZIndex = preservedItems.maxOfOrNull { it.zIndex } ?: 0f
                    val newItems = preservedItems + carriedOverItems.mapIndexed { i, w ->
                        w.copy(zIndex = maxZIndex + 1f + i)
                    }

                    // The old borderStyle is kept over the preset's own, and the selection is
                    // cleared because carried items keep their ids but the layout changed.
                    viewModel.withDesign(
                        state, draftSnapshot.copy(borderStyle = design.borderStyle, items = newItems)
                    ).copy(
                        preset = draftSnapshot,
                        layerItemId = null
                    )
                }
            }

            is LogAnalytics -> {
                // Commits the template choice: the backup is dropped, so a later ClearTextSession
                // can no longer restore it.
                EventLogger.log(AnalyticsEvent)
                state.copy(templateBackup = null, panel = null)
            }

            is ClearTextSession -> {
                // Without a backup there is nothing to restore, so only the panel closes.
                val backup = state.templateBackup ?: return state.copy(panel = null)
                // withDesign is skipped when the backup equals the current design, so an unchanged
                // design is not pushed through it again.
                val designWithBackup = if (backup == state.design) state
                else viewModel.withDesign(state, backup)
                val color = backup.color
                // The preset is re-resolved for the backup's color with the default caption text,
                // not with the caption currently in the design.
                val resolvedPreset = viewModel.resolvePreset(
                    state, color, state.params.captionSettings.defaultText(color)
                )
                designWithBackup.copy(
                    preset = resolvedPreset,
                    templateBackup = null,
                    panel = null
                )
            }

            is ResetAction -> state.copy(activePopup = null)

            is SetDesign -> {
                // SetDesign writes action.type into borderWidth, and SetFont below writes
                // action.enabled into borderStyle; both go through withDesign.
                viewModel.withDesign(
                    state,
                    state.design.copy(borderWidth = action.type)
                )
            }

            is SetFont -> viewModel.withDesign(
                state,
                state.design.copy(borderStyle = action.enabled)
            )

            is ResetStyle -> viewModel.reset(state)

            is ClearBackground -> state.copy(hasPendingChanges = false)

            is SetImage -> {
                // The photo setting counts as enabled only when the request enables it and a photo
                // image is present.
                val settings = action.size
                val design = state.design
                val photo = state.images.photo
                val current = design.photoSize
                val enabled = settings.enabled && photo != null
                var updatedDesign = design.copy(photoSize = PhotoSettings(enabled, settings.style))
                // The photo item is rescaled only when the enabled flag actually flips; a
                // style-only change keeps the current transform.
                if (enabled != current.enabled) {
                    val photoTransform = state.preset.findItem("photo")?.transform
                    val ratio = if (enabled && photo != null) {
                        // The cast throws ClassCastException if the photo is not a BitmapImage.
                        val bitmap = (photo as BitmapImage).bitmap
                        // Enabling uses the bitmap's aspect ratio, for example 300x200 gives 1.5.
                        bitmap.width.toFloat() / bitmap.height
                    } else {
                        if (photoTransform == null) {
                            // When disabling with no photo item in the preset, the design is
                            // applied without any rescale.
                            return viewModel.withDesign(state, updatedDesign).copy(hasPendingChanges = false)
                        }
                        // Disabling takes the preset photo's ratio in canvas pixels. For example,
                        // scaleX 0.5 and scaleY 1 give 204/160 = 1.275.
                        photoTransform.scaleX * 408f / (photoTransform.scaleY * 160f)
                    }
                    // scaleX is set so that the pixel width equals the pixel height times the
                    // ratio. For example, scaleY 1 and ratio 1.5 give 160*1.5/408, about 0.588.
                    updatedDesign = updatedDesign.updateItem("photo") { item ->
                        item.copy(
                            transform = item.transform.copy(scaleX = item.transform.scaleY * 160f * ratio / 408f)
                        )
                    }
                }
                // Both the normal path and the early return above clear hasPendingChanges.
                viewModel.withDesign(state, updatedDesign).copy(hasPendingChanges = false)
            }

            is SetOpacity -> {
                val images = state.images
                // A null image keeps the current photo, and the background is always kept; the
                // image picker closes either way.
                state.copy(
                    images = EditorImages(images.background, action.image ?: images.photo),
                    isImagePickerOpen = false
                )
            }

            is ApplyDefaultTemplate -> viewModel.applyTemplate(state, null)

            is SetOutline -> {
                // update applies the change atomically against the flow's current value. This and
                // the following style branches return the state unchanged, so no design change
                // comes from them.
                styleProperties.update { it.copy(fontFamily = action.family) }
                state
            }

            is SetAlignment -> {
                styleProperties.update { it.copy(textAlign = action.align) }
                state
            }

            is SetSize -> {
                styleProperties.update { it.copy(fontSize = action.sp) }
                state
            }

            is SetColor -> {
                styleProperties.update { it.copy(color = action.color) }
                state
            }

            is SetBackground -> {
                styleProperties.update { it.copy(background = action.color) }
                state
            }

            is SetFontId -> {
                // Selecting the current font again clears it
                styleProperties.update {
                    it.copy(fontId = if (action.fontId != it.fontId) action.fontId else null)
                }
                state
            }

            is SetLineHeight -> {
                styleProperties.update { it.copy(lineHeight = action.sp) }
                state
            }

            is SetScale -> {
                val sizePacked = action.size
                // Without an active text edit the action is ignored.
                val selectedItemId = state.textEdit ?: return state
                val selectedDesign = state.design
                val draft = styleProperties.value
                val itemId = selectedItemId.itemId

                // Blank text removes the edited item
                if (draft.fontFamily.isBlank()) {
                    // Blank draft text removes the edited item if it already existed; a new blank
                    // text adds nothing. textEdit is cleared in both cases.
                    return (if (itemId != null) viewModel.withDesign(state, selectedDesign.removeItem(itemId)) else state)
                        .copy(textEdit = null)
                }

                val existingItem = itemId?.let { selectedDesign.findItem(it) }
                // The existing text style is passed on only when the item's content is a
                // BackgroundLayer; other content, or no item, passes null.
                val existingStyle = (existingItem?.content as? BackgroundLayer)?.text

                val cssStyle = draft.toTextContent(existingStyle)
                val layer = BackgroundLayer(cssStyle)
                // Size is packed as two float bit patterns (width high, height low), normalised to the 408x160 canvas
                val scaleX = Float.fromBits((sizePacked shr 32).toInt()) / 408f
                val scaleY = Float.fromBits(sizePacked.toInt()) / 160f

                viewModel.withDesign(
                    state,
                    if (existingItem != null) {
                        // An existing item gets new content and scale, while transform.copy keeps
                        // its other transform fields, such as position.
                        selectedDesign.updateItem(existingItem.id) { item ->
                            item.copy(
                                content = layer,
                                transform = item.transform.copy(scaleX = scaleX, scaleY = scaleY)
                            )
                        }
                    } else {
                        // A new text item gets a random id, is centred at 0.5, 0.5 and starts at
                        // z-index 0.
                        selectedDesign.addItem(
                            ItemWrapper(
                                id = UuidFactory.random().toString(),
                                content = layer,
                                transform = CoreTransform(
                                    positionX = 0.5f,
                                    positionY = 0.5f,
                                    scaleX = scaleX,
                                    scaleY = scaleY,
                                ),
                                zIndex = 0f
                            )
                        )
                    }
                ).copy(textEdit = null)
            }

            is SetOffset -> state.copy(textEdit = null)

            is SetRotation -> {
                // Starts a fresh drawing session with no strokes and a stroke width of 6, closing
                // any popup and panel and clearing the selection.
                val empty = emptyList<LiveActivityPoint>()
                val drawing = DrawingSession(
                    strokes = empty,
                    redoStrokes = empty,
                    color = BackgroundColor(4294967295L),
                    strokeWidth = 6f,
                )
                state.copy(
                    activePopup = null,
                    panel = null,
                    layerItemId = null,
                    drawing = drawing
                )
            }

            is AddStroke -> {
                val activeDrawing = state.drawing
                // Adding a stroke clears the redo list, as usual for undo history. Without an
                // active drawing the result stays null, so the stroke is dropped.
                val updatedDrawing = activeDrawing?.copy(
                    strokes = activeDrawing.strokes + action.stroke,
                    redoStrokes = emptyList()
                )
                state.copy(drawing = updatedDrawing)
            }

            is UndoStroke -> {
                val activeDrawing = state.drawing
                val updatedDrawing = if (activeDrawing == null) {
                    null
                } else {
                    // The last stroke moves onto the redo list; an empty stroke list leaves the
                    // drawing unchanged.
                    val poppedPoint = activeDrawing.strokes.lastOrNull()
                    if (poppedPoint == null) {
                        activeDrawing
                    } else {
                        activeDrawing.copy(
                            strokes = activeDrawing.strokes.dropLast(1),
                            redoStrokes = activeDrawing.redoStrokes + poppedPoint
                        )
                    }
                }
                state.copy(drawing = updatedDrawing)
            }

            is RedoStroke -> {
                val activeDrawing = state.drawing
                val updatedDrawing = if (activeDrawing == null) {
                    null
                } else {
                    // The most recently undone stroke moves back to the end of the strokes; an
                    // empty redo list changes nothing.
                    val restored = activeDrawing.redoStrokes.lastOrNull()
                    if (restored == null) {
                        activeDrawing
                    } else {
                        activeDrawing.copy(
                            strokes = activeDrawing.strokes + restored,
                            redoStrokes = activeDrawing.redoStrokes.dropLast(1)
                        )
                    }
                }
                state.copy(drawing = updatedDrawing)
            }

            is SetPhotoSize -> {
                val drawing = state.drawing
                // This branch sets the drawing color, and SetHeight below sets the stroke width;
                // both do nothing when no drawing is active.
                state.copy(drawing = drawing?.copy(color = action.color))
            }

            is SetHeight -> {
                state.copy(
                    drawing = state.drawing?.copy(strokeWidth = action.width)
                )
            }

            is ClearStrokes -> state.copy(drawing = null)

            is FitStrokes -> {
                val drawing = state.drawing
                // A missing drawing is treated as having no strokes, so it ends in the discard
                // branch below.
                val points = drawing?.strokes ?: emptyList()
                // Bounding box of all strokes, widened by half the stroke width
                val bounds = points.takeIf { it.isNotEmpty() }?.let { pathList ->
                    var minX = Float.MAX_VALUE
                    var minY = Float.MAX_VALUE
                    // -Float.MAX_VALUE is the lowest starting value, because Float.MIN_VALUE is
                    // the smallest positive float, not a negative one.
                    var maxX = -Float.MAX_VALUE
                    var maxY = -Float.MAX_VALUE
                    pathList.forEach { path ->
                        val halfWidth = path.width / 2f
                        path.points.forEach { point ->
                            val x = Float.fromBits((point.packedValue shr 32).toInt())
                            val y = Float.fromBits(point.packedValue.toInt())
                            minX = minOf(minX, x - halfWidth)
                            minY = minOf(minY, y - halfWidth)
                            maxX = maxOf(maxX, x + halfWidth)
                            maxY = maxOf(maxY, y + halfWidth)
                        }
                    }
                    Rect2(minX, minY, maxX, maxY)
                }
                // Clip to the 408x160 canvas
                val clampedBounds = bounds?.let {
                    Rect2(
                        maxOf(it.left, 0f),
                        maxOf(it.top, 0f),
                        minOf(it.right, 408f),
                        minOf(it.bottom, 160f)
                    )
                }
                // When there are no strokes, or the clipped box reports isEmpty (for example, when
                // every stroke lies off the canvas), the drawing is discarded and no layer is
                // added.
                if (clampedBounds == null || clampedBounds.isEmpty) {
                    state.copy(drawing = null)
                } else {
                    val layerId = UuidFactory.random().toString()
                    // Points are shifted so that the box's top-left becomes the origin of the new
                    // layer's own coordinate space, whose size is the box size.
                    val transformedPaths = points.map { path ->
                        path.copy(
                            points = path.points.map { it - clampedBounds.offset }
                        )
                    }
                    // The box is normalised to the canvas. For example, a box from 102 to 306 by
                    // 40 to 120 gives position 0.25, 0.25 and scale 0.5, 0.5.
                    val patch = ItemWrapper(
                        id = layerId,
                        content = ItemLayout(
                            strokes = transformedPaths,
                            coordinateSpace = clampedBounds.size
                        ),
                        transform = CoreTransform(
                            positionX = Float.fromBits((clampedBounds.topLeft.packedValue shr 32).toInt()) / 408f,
                            positionY = Float.fromBits(clampedBounds.topLeft.packedValue.toInt()) / 160f,
                            scaleX = (clampedBounds.right - clampedBounds.left) / 408f,
                            scaleY = (clampedBounds.bottom - clampedBounds.top) / 160f,
                        ),
                        zIndex = 0f
                    )
                    // The drawing session ends once its strokes are stored as a design item.
                    viewModel.withDesign(
                        state,
                        state.design.addItem(patch)
                    ).copy(drawing = null)
                }
            }

            is SelectNext -> {
                // Steps back one design: the last undo entry becomes the design and the current
                // design goes on the redo stack. The design is assigned directly rather than
                // through withDesign; an empty undo stack does nothing.
                val lastUndone = state.undo.lastOrNull() ?: return state

                state.copy(
                    design = lastUndone,
                    undo = state.undo.dropLast(1),
                    redo = state.redo + state.design,
                    layerItemId = null
                )
            }

            is SelectPrevious -> {
                // The reverse of SelectNext: the last redo entry becomes the design and the
                // current design goes back on the undo stack.
                val lastUndone = state.redo.lastOrNull() ?: return state
                val newRedoStack = state.redo.dropLast(1)
                state.copy(
                    design = lastUndone,
                    undo = state.undo + state.design,
                    redo = newRedoStack,
                    layerItemId = null
                )
            }

            is SetPanelReset -> {
                // Restores the design last stored as state.preset, which SelectBorder and
                // ClearTextSession set, and closes the panel.
                viewModel.withDesign(state, state.preset)
                    .copy(panel = null)
            }

            is LogMetrics -> {
                EventLogger.log(MetricsEvent)
                val design = state.design
                val images = state.images
                // Posts the current design and images for applying and leaves the state unchanged;
                // ApplyChanges below posts only the completion event.
                events.post(ApplyRequest(design, images))
                state
            }

            is ApplyChanges -> {
                events.post(ApplyDone)
                state
            }
        }
    }
}
