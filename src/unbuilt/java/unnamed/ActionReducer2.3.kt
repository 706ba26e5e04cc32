/*
 * Reduces one pending editor event against the current EditorState and returns the next state. The
 * three fields hold the inputs: the view model in owner, the state in action and the event in
 * event, all read at the top of reduce. The reducer never mutates the state; each branch builds a
 * new EditorState through the static copy. Layer edits go through EditorViewModel.applyLayer and
 * panel exits through EditorViewModel.closePanel. A few events also launch a job in the view
 * model's scope or emit on its event flow, and a path with no matching branch reaches the final
 * Unreachable call.
 */
package unnamed

import java.util.Objects

/**
 * Plain holder whose fields are filled before reduce runs; reduce reads them but never writes them
 * back.
 */
class ActionReducer(owner: Any?) : SuspendTask, ComposeFunction3 {
    /**
     * Cast to EditorViewModel in reduce, which uses it for the coroutine scope, the event flow and
     * the save jobs.
     */
    @JvmField
    val owner: Any? = owner

    /**
     * Read as a non-null EditorState, so reduce throws if it is still null or holds any other type
     * when reduce runs.
     */
    @JvmField
    var action: Any? = null

    /**
     * Read as a nullable EditAction. A null event matches no branch of the when and falls through
     * to the Unreachable call at the end.
     */
    @JvmField
    var event: Any? = null

    // Applies the pending event to the editor state and returns the resulting state.
    // The last argument of every static copy is a bit mask of the parameters that keep their current value.
    private fun reduce(result: Any?): Any? {
        // var because the path undo and redo branches rebind it before returning it.
        var state = this.action as EditorState
        val event = this.event as EditAction?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        ResultUtils.throwOnFailure(result)
        // The scope and event flow are read up front, but only the caption, auto-save, back, apply
        // and finish branches use them.
        val viewModel = this.owner as EditorViewModel
        val scope: TaskScope = viewModel.scope
        val events: EventFlow = viewModel.eventFlow
        Objects.checkIndex(0, 47)
        when (event) {
            is SelectAction -> {
                val layer: LayerState = (event as SelectAction).layer
                // The chosen layer goes into both the second and third copy parameters.
                return EditorState.copy(state, null, layer, layer, null, null, null, null, null, null, null, null, null, null, false, 65511)
            }
            is TextAction -> {
                return EditorState.copy(state, null, null, null, null, null, (event as TextAction).value, null, null, null, null, null, null, null, false, 65407)
            }
            is ToolAction -> {
                return EditorState.copy(state, null, null, null, null, null, null, (event as ToolAction).value, null, null, null, null, null, null, false, 65279)
            }
            is ShapeAction -> {
                return EditorState.copy(state, null, null, null, null, null, null, null, (event as ShapeAction).value, null, null, null, null, null, false, 65023)
            }
            is ColorAction -> {
                // The color is applied first, and the tab lookup below reads the old state, not
                // updated.
                val updated = EditorState.copy(state, (event as ColorAction).value, null, null, null, null, null, null, null, null, null, null, null, null, false, 57339)
                val tab: TabKind? = state.currentTab()
                // Maps the open tab to the panel it belongs to. No tab, or the TEXT tab, closes
                // the panel straight away. BORDER, PHOTOS and BACKGROUND each map to the panel of
                // the same name.
                val panel: PanelKind = when (tab) {
                    null -> return EditorViewModel.closePanel(updated)
                    TabKind.BORDER -> PanelKind.BORDER
                    TabKind.PHOTOS -> PanelKind.PHOTOS
                    TabKind.BACKGROUND -> PanelKind.BACKGROUND
                    TabKind.TEXT -> return EditorViewModel.closePanel(updated)
                    else -> {
                        Unreachable.throwNoWhenBranchMatched()
                        return null
                    }
                }
                // If the panel is no longer available under the new color, it is closed instead of
                // being left open.
                if (updated.isPanelAvailable(panel)) {
                    return updated
                }
                return EditorViewModel.closePanel(updated)
            }
            is PanelAction -> {
                val panel: PanelKind = (event as PanelAction).panel
                // Requesting an unavailable panel is a no-op that returns the same state object.
                if (!state.isPanelAvailable(panel)) {
                    return state
                }
                // Ordinals map 0 to BORDER, 1 to PHOTOS, 2 to BACKGROUND and 3 to TEXT. Ordinal 4
                // does not open a tab; it starts a drawing.
                val ordinal: Int = panel.ordinal
                val tab: TabKind
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    val empty = EmptyItems.INSTANCE
                                    // Starts drawing with empty path and redo lists, a fixed color
                                    // constant and a stroke width of 6.0. Any open panel is closed
                                    // first.
                                    return EditorState.copy(EditorViewModel.closePanel(state), null, null, null, null, null, null, null, null, null, null, PathState(empty, empty, ColorConversions.fromLong(4294967295L), 6.0f), null, null, false, 61439)
                                }
                                Unreachable.throwNoWhenBranchMatched()
                                return null
                            }
                            tab = TabKind.TEXT
                        } else {
                            tab = TabKind.BACKGROUND
                        }
                    } else {
                        tab = TabKind.PHOTOS
                    }
                } else {
                    tab = TabKind.BORDER
                }
                // Requesting the tab that is already open closes it, so the same PanelAction
                // toggles the panel.
                if (tab == state.currentTab()) {
                    return EditorViewModel.closePanel(state)
                }
                // The analytics call happens only on opening PHOTOS, after the toggle check, so
                // closing PHOTOS is not tracked.
                if (tab == TabKind.PHOTOS) {
                    Analytics.track(AnalyticsEvent.INSTANCE)
                }
                val empty = EmptyItems.INSTANCE
                // Opens a fresh PanelSession with empty undo and redo lists that starts from the
                // current layer. Size class S forces PhotoKind.PHOTO; other sizes keep the
                // existing photo kind.
                return EditorState.copy(EditorViewModel.closePanel(state), null, null, null, null, null, null, null, null, PanelSession(tab, state.layer, empty, empty), if (state.sizeClass == SizeClass.S) PhotoKind.PHOTO else state.photoKind, null, null, null, false, 62463)
            }
            is ResetAction -> {
                return EditorViewModel.closePanel(state)
            }
            is ClearAction -> {
                val session: PanelSession? = state.panelSession
                if (session != null) {
                    // Puts back the layer captured when the session opened, which discards every
                    // edit made inside the panel.
                    return EditorState.copy(state, null, session.layer, null, null, null, null, null, null, null, null, null, null, null, false, 64503)
                }
                return state
            }
            is OpacityAction -> {
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, (event as OpacityAction).value, null, null, null, false, 63487)
            }
            is ScaleAction -> {
                // Scale is written into the first LayerState parameter.
                return EditorViewModel.applyLayer(state, LayerState.copy(state.layer, (event as ScaleAction).value, null, null, null, null, 0, 0, null, null, null, 1022))
            }
            is RotationAction -> {
                // Two chained copies. The first stores the value converted by
                // ColorConversions.toArgb in the second parameter. The second then writes
                // FontStyle.STANDARD into the first parameter, the same slot ScaleAction sets,
                // overriding any earlier value there.
                return EditorViewModel.applyLayer(state, LayerState.copy(LayerState.copy(state.layer, null, ColorConversions.toArgb((event as RotationAction).value), null, null, null, 0, 0, null, null, null, 1021), FontStyle.STANDARD, null, null, null, null, 0, 0, null, null, null, 1022))
            }
            is SizeAction -> {
                val layer: LayerState = state.layer
                val color: ColorValue? = (event as SizeAction).value
                // A null color passes null in the third parameter rather than converting.
                return EditorViewModel.applyLayer(state, LayerState.copy(layer, null, null, if (color != null) ColorConversions.toArgb(color.value) else null, null, null, 0, 0, null, null, null, 1019))
            }
            is ZoomAction -> {
                var layer: LayerState = state.layer
                val sizeClass = state.sizeClass
                val zoom = (event as ZoomAction).value
                val ordinal: Int = sizeClass.ordinal
                val limit: Byte = sizeClass.limit
                // Ordinal 0 leaves the layer as is. Ordinal 1 writes the zoom into the sixth copy
                // parameter and ordinal 2 into the seventh, each bounded by Ranges.coerceIn
                // between 1 and the size class limit. For example, zoom 9 with limit 4 is passed
                // through coerceIn(9, 1, 4).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.throwNoWhenBranchMatched()
                            return null
                        }
                        layer = LayerState.copy(layer, null, null, null, null, null, 0, Ranges.coerceIn(zoom, 1, limit.toInt()), null, null, null, 959)
                    } else {
                        layer = LayerState.copy(layer, null, null, null, null, null, Ranges.coerceIn(zoom, 1, limit.toInt()), 0, null, null, null, 991)
                    }
                }
                // With more than one column, any non-default alignment is reset to
                // Alignment.DEFAULT; a null alignment stays null.
                if (layer.columns > 1) {
                    val alignment: Alignment? = layer.alignment
                    if (alignment != null) {
                        val defaultAlignment: Alignment = Alignment.DEFAULT
                        if (alignment != defaultAlignment) {
                            layer = LayerState.copy(layer, null, null, null, null, defaultAlignment, 0, 0, null, null, null, 1007)
                        }
                    }
                }
                return EditorViewModel.applyLayer(state, layer)
            }
            is FontAction -> {
                return EditorViewModel.applyLayer(state, LayerState.copy(state.layer, null, null, null, (event as FontAction).value, null, 0, 0, null, null, null, 1015))
            }
            is CaptionAction -> {
                val caption: String = (event as CaptionAction).caption
                // The save runs in the view model's scope, and the state is returned unchanged
                // without waiting for it.
                CoroutineLauncher.launch(scope, null, null, SaveJob(viewModel, caption, null, 16.toByte()), 3)
                return state
            }
            is AlignAction -> {
                val layer: LayerState = state.layer
                val alignment = (event as AlignAction).value
                // The identity check means choosing the current alignment again passes null in
                // that slot instead of the same value.
                return EditorViewModel.applyLayer(state, LayerState.copy(layer, null, null, null, null, if (alignment !== layer.alignment) alignment else null, 0, 0, null, null, null, 1007))
            }
            is FilterAction -> {
                return EditorViewModel.applyLayer(state, state.layer.withFilter((event as FilterAction).value))
            }
            is AddPathAction -> {
                val drawing = state.pathState
                // The new stroke takes the drawing's current color and stroke width. The redo list
                // is replaced with EmptyItems, so a new stroke discards redo history. Without a
                // drawing, the state is returned unchanged.
                return if (drawing != null) EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, PathState.copy(drawing, drawing.paths + LiveActivityStroke.copy((event as AddPathAction).stroke, null, drawing.color, drawing.strokeWidth, 1), EmptyItems.INSTANCE, 0L, 0.0f, 12), null, null, false, 61439) else state
            }
            is UndoPathAction -> {
                val drawing = state.pathState
                if (drawing != null) {
                    val paths = drawing.paths
                    // Moves the last path onto the redo list, for example paths [p1, p2] with redo
                    // [] become [p1] and [p2]. An empty path list keeps the drawing as is.
                    state = EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, if (!paths.isEmpty()) PathState.copy(drawing, paths.dropLast(1), drawing.redoPaths + paths.last(), 0L, 0.0f, 12) else drawing, null, null, false, 61439)
                }
                return state
            }
            is NextPathAction -> {
                val drawing = state.pathState
                if (drawing != null) {
                    val redoPaths = drawing.redoPaths
                    // The inverse of UndoPathAction: the last redo entry is appended back to the
                    // paths.
                    state = EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, if (!redoPaths.isEmpty()) PathState.copy(drawing, drawing.paths + redoPaths.last(), redoPaths.dropLast(1), 0L, 0.0f, 12) else drawing, null, null, false, 61439)
                }
                return state
            }
            is StrokeAction -> {
                val drawing = state.pathState
                if (drawing != null) {
                    // Only the color field is changed, and only while drawing.
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, PathState.copy(drawing, null, null, (event as StrokeAction).value, 0.0f, 11), null, null, false, 61439)
                }
                return state
            }
            is WidthAction -> {
                val drawing = state.pathState
                if (drawing != null) {
                    // Only the stroke width is changed; without a drawing the state is returned
                    // unchanged.
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, PathState.copy(drawing, null, null, 0L, (event as WidthAction).value, 7), null, null, false, 61439)
                }
                return state
            }
            is UndoAction -> {
                return EditorViewModel.undo(state)
            }
            is ReorderAction -> {
                val layer: LayerState = state.layer
                val items: Iterable<UpdateLayerRequest> = layer.items
                // Rebuilds the list in its original order, replacing every item whose id matches
                // the event item. If no id matches, the copy equals the old list.
                val list: ArrayList<UpdateLayerRequest> = ArrayList(CollectionsKt2.collectionSizeOrDefault(items, 10))
                for (item in items) {
                    var current = item
                    val id: String = current.id
                    val replacement: UpdateLayerRequest = (event as ReorderAction).item
                    if (id == replacement.id) {
                        current = replacement
                    }
                    list.add(current)
                }
                return EditorViewModel.applyLayer(state, LayerState.copy(layer, null, null, null, null, null, 0, 0, list, null, null, 895))
            }
            is MoveLayerAction -> {
                val move = event as MoveLayerAction
                val id: String = move.id
                val offset: Int = move.offset
                val items: List<UpdateLayerRequest> = state.layer.items
                // Linear search for the first item with the id; index ends at -1 when no item
                // matches.
                val iterator = items.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (iterator.next().id == id) {
                        break
                    }
                    index++
                }
                // The target index is the found index plus offset, bounded to the list range. For
                // example, items [a, b, c, d] with id c (index 2) and offset -5 give coerceIn(-3,
                // 0, 3). That puts c first: [c, a, b, d].
                val target: Int = Ranges.coerceIn(offset + index, 0, items.size - 1)
                // An unknown id, or a move that lands on the same index, returns the state
                // untouched.
                if (index >= 0 && index != target) {
                    val list: ArrayList<UpdateLayerRequest> = ArrayList(items)
                    list.add(target, list.removeAt(index))
                    return EditorViewModel.applyLayer(state, LayerState.copy(state.layer, null, null, null, null, null, 0, 0, list, null, null, 895))
                }
                return state
            }
            is RemoveLayerAction -> {
                val layer: LayerState = state.layer
                val items: Iterable<UpdateLayerRequest> = layer.items
                val list: ArrayList<UpdateLayerRequest> = ArrayList()
                // Keeps every item whose id differs, so all items sharing the id are removed; an
                // unknown id leaves the list the same.
                for (item in items) {
                    if (item.id != (event as RemoveLayerAction).id) {
                        list.add(item)
                    }
                }
                return EditorViewModel.applyLayer(state, LayerState.copy(layer, null, null, null, null, null, 0, 0, list, null, null, 895))
            }
            is CommitAction -> {
                // Passes only nulls and clears the same mask bit the path-state branches clear, so
                // the drawing state is not kept.
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 61439)
            }
            is SelectLayerAction -> {
                val layer: LayerState = state.layer
                // Searches the slot indices 0 until slotCount for the first one with no entry in
                // layer.slots.
                val slotCount: Int = layer.slotCount(state.sizeClass)
                val slots: Map<Int, SlotState> = layer.slots
                val iterator = Ranges.until(0, slotCount).iterator()
                // First slot index that is not taken yet
                var candidate: Any?
                do {
                    if (!(iterator as IntStepIterator).hasNextValue) {
                        candidate = null
                        break
                    }
                    candidate = (iterator as IntValueIterator).next()
                } while (slots.containsKey((candidate as Number).toInt()))
                // With slots {0, 1} taken out of 4, candidate ends as 2. When every slot is taken,
                // or slotCount is 0, candidate is null and slot 0 is used.
                val free = candidate as Int?
                val slot = if (free != null) free.toInt() else 0
                // Closes any panel and opens a PinSession on the chosen slot with an empty string
                // and a view of the layer's current slots.
                return EditorState.copy(EditorViewModel.closePanel(state), null, null, null, null, null, null, null, null, null, null, null, PinSession(slot, "", slots), null, false, 57343)
            }
            is PinSelectAction -> {
                val session = state.pinSession
                if (session != null) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, PinSession.copy(session, null, (event as PinSelectAction).value, null, 5), null, false, 57343)
                }
                return state
            }
            is SetSelectionAction -> {
                val content: SlotContent = (event as SetSelectionAction).content
                val session = state.pinSession
                if (session == null) {
                    return state
                }
                val slot: Int = session.slot
                val slots: Map<Int, SlotState> = session.slots
                val kept: LinkedHashMap<Int, SlotState> = LinkedHashMap()
                for (entry in slots.entries) {
                    // Drops any slot already holding this content before placing it at the session
                    // slot, so a content appears at most once. For example, {0: A, 1: B} with
                    // session slot 2 and content A become {1: B, 2: A}.
                    if (entry.value.content != content) {
                        kept[entry.key] = entry.value
                    }
                }
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, PinSession.copy(session, kept + (slot to SlotState(content)), 0, null, 6), null, false, 57343)
            }
            is SetUnionAction -> {
                val session = state.pinSession
                if (session != null) {
                    // Removes whatever is stored at the session's current slot and leaves the
                    // other slots as they are.
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, PinSession.copy(session, session.slots - session.slot, 0, null, 6), null, false, 57343)
                }
                return state
            }
            is PinMaskAction -> {
                val session = state.pinSession
                if (session != null) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, PinSession.copy(session, null, 0, (event as PinMaskAction).value, 3), null, false, 57343)
                }
                return state
            }
            is ApplyMaskAction -> {
                val session = state.pinSession
                if (session != null) {
                    val layer: LayerState = state.layer
                    val slots: Map<Int, SlotState> = session.slots
                    val selection: Set<SlotState>? = layer.selection
                    // Writes the session's slots into the layer. An existing selection is combined
                    // with the slot values, and a null selection stays null. The outer copy then
                    // clears the pin-session bit so the session ends.
                    return EditorState.copy(EditorViewModel.applyLayer(state, LayerState.copy(layer, null, null, null, null, null, 0, 0, null, slots, if (selection != null) SetUnion.combine(selection, slots.values) else null, 255)), null, null, null, null, null, null, null, null, null, null, null, null, null, false, 57343)
                }
                return state
            }
            is ExportAction -> {
                // Passes no values and clears the pin-session bit, like the end of
                // ApplyMaskAction.
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 57343)
            }
            is OpenOverlayAction -> {
                // Closes any open panel before switching the mode to OverlayMode.
                return EditorState.copy(EditorViewModel.closePanel(state), null, null, null, null, null, null, null, null, null, null, null, null, OverlayMode.INSTANCE, false, 49151)
            }
            is ToggleAction -> {
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, IdleMode.INSTANCE, false, 49151)
            }
            is SelectTool -> {
                val layer: LayerState = state.layer
                val selection: Set<SlotState>? = (event as SelectTool).selection
                val updated: LayerState
                if (selection == null) {
                    // A null selection passes null for both slot parameters under mask 511.
                    updated = LayerState.copy(layer, null, null, null, null, null, 0, 0, null, null, null, 511)
                } else {
                    val slots: Map<Int, SlotState> = layer.slots
                    val kept: LinkedHashMap<Int, SlotState> = LinkedHashMap()
                    // Keeps only slots whose SlotState is in the selection. For example, slots {0:
                    // A, 1: B} with selection {B} keep {1: B}. The selection itself is stored
                    // alongside them.
                    for (entry in slots.entries) {
                        val value: SlotState = entry.value
                        val content: SlotContent = value.content
                        if (selection.contains(value)) {
                            kept[entry.key] = entry.value
                        }
                    }
                    updated = LayerState.copy(layer, null, null, null, null, null, 0, 0, null, kept, selection, 255)
                }
                return EditorState.copy(EditorViewModel.applyLayer(state, updated), null, null, null, null, null, null, null, null, null, null, null, null, IdleMode.INSTANCE, false, 49151)
            }
            is SelectWidgetBorder -> {
                val session: PanelSession? = state.panelSession
                val undoStack: List<LayerState> = state.undoStack
                val layer: LayerState = state.layer
                // Layer undo. Inside a panel session it uses only the session stacks, moving the
                // current layer onto the session redo stack. An empty session stack returns the
                // state and does not fall back to the global stacks.
                if (session != null) {
                    val sessionUndo: List<LayerState> = session.undoStack
                    val previous = sessionUndo.lastOrNull()
                    if (previous != null) {
                        return EditorState.copy(state, null, previous, null, null, null, null, null, null, PanelSession.copy(session, sessionUndo.dropLast(1), session.redoStack + layer), null, null, null, null, false, 64503)
                    }
                } else {
                    // Outside a session it pops the global undo stack and pushes the current layer
                    // onto the global redo stack; an empty stack leaves the state as is.
                    val previous = undoStack.lastOrNull()
                    if (previous != null) {
                        return EditorState.copy(state, null, previous, null, undoStack.dropLast(1), state.redoStack + layer, null, null, null, null, null, null, null, null, false, 65431)
                    }
                }
                return state
            }
            is RedoAction -> {
                val session: PanelSession? = state.panelSession
                val redoStack: List<LayerState> = state.redoStack
                val layer: LayerState = state.layer
                // Mirror of the undo branch: it pops the redo stack of the session, or the global
                // one, and pushes the current layer onto the matching undo stack.
                if (session != null) {
                    val sessionRedo: List<LayerState> = session.redoStack
                    val next = sessionRedo.lastOrNull()
                    if (next != null) {
                        val rest: List<LayerState> = sessionRedo.dropLast(1)
                        return EditorState.copy(state, null, next, null, null, null, null, null, null, PanelSession.copy(session, session.undoStack + layer, rest), null, null, null, null, false, 64503)
                    }
                } else {
                    val next = redoStack.lastOrNull()
                    if (next != null) {
                        val rest: List<LayerState> = redoStack.dropLast(1)
                        return EditorState.copy(state, null, next, null, state.undoStack + layer, rest, null, null, null, null, null, null, null, null, false, 65431)
                    }
                }
                return state
            }
            is BackAction -> {
                // Back unwinds one level at a time, checked in this order: drawing, pin session, a
                // non-idle mode, panel session, then unsaved layer changes. Reordering these
                // checks changes which level a single Back closes.
                if (state.pathState != null) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 61439)
                }
                if (state.pinSession != null) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 57343)
                }
                if (state.mode != IdleMode.INSTANCE) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, IdleMode.INSTANCE, false, 49151)
                }
                if (state.panelSession != null) {
                    return EditorViewModel.closePanel(state)
                }
                // Unsaved changes, meaning a layer that differs from savedLayer, switch the mode
                // to EmptyState instead of leaving.
                if (state.layer != state.savedLayer) {
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, EmptyState.INSTANCE, false, 49151)
                }
                // Reached only when there is nothing left to close and no unsaved change.
                events.emit(NoOp.INSTANCE)
                return state
            }
            is ApplyAction -> {
                events.emit(NoOp.INSTANCE)
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, IdleMode.INSTANCE, false, 49151)
            }
            is RevertAction -> {
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, IdleMode.INSTANCE, false, 49151)
            }
            is AutoSaveAction -> {
                // Only one auto-save at a time: the boolean passed as true here is the isSaving
                // flag checked above, and SaveFinishedAction sets it back to false.
                if (!state.isSaving && state.canSave()) {
                    CoroutineLauncher.launch(scope, null, null, AutoSaveJob(viewModel, null, 23.toByte()), 3)
                    return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, true, 32767)
                }
                return state
            }
            is SaveFinishedAction -> {
                // Passes false into the same boolean slot the auto-save branch sets to true.
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 32767)
            }
            is FrameAction -> {
                // Replaces the mode with FrameNone and leaves the rest of the state as is.
                return EditorState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, FrameNone.INSTANCE, false, 49151)
            }
            is FinishAction -> {
                // Emits NoOp and returns the state unchanged.
                events.emit(NoOp.INSTANCE)
                return state
            }
            else -> {
            }
        }
        // Reached only by a null event or a type with no branch above.
        Unreachable.throwNoWhenBranchMatched()
        return null
    }
}
