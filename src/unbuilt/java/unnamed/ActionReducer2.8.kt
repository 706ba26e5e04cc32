/*
 * Turns each editor intent into a new immutable EditorState2 and keeps a few side effects next to
 * it. dispatch sends every intent either to a small inline copy or to a private case helper.
 * Afterwards, if an adding intent changed the item list, it saves the converted items through the
 * store and flags the state. Text and list intents only change their draft while the matching
 * panel is open. New board items get a slot from ItemPlacement.findPlacement, size 1 for small and
 * 2 for big, and a key made of a type prefix plus the current milliseconds.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every result comes from copying the passed-in state. The only outside
 * effects go through store: the search flow, title lookup, transforms and saving.
 */
class ActionReducer2(private val store: StateHolder7) {

    // --- MAIN DISPATCHER ---
    fun dispatch(state: EditorState2, intent: SquareIntent2): EditorState2 {
        val newState = when (intent) {
            is SearchQuery -> updateFandoms(state, intent)
            is SetCaptionAction -> modifyCaption(state, intent)
            is SetTimeAction -> updateTime(state, intent)

            AddMusicAction -> addMusic(state)

            // Opens the ClearedEditor panel and leaves items and fandom data unchanged.
            SwitchFandomAction -> state.updateEditor(ClearedEditor)
            ResetTextAction -> resetTextAction(state)
            ApplyFilterAction -> applyFilterAction(state)
            is TogglePickerFandomId -> togglePickerFandomId(state, intent)
            is SetTitleAction -> setTitleAction(state, intent)
            // Turns search mode on but keeps the current query and results.
            EnableLoopAction -> state.updateCategoryData {
                it.copy(
                    isSearchActive = true
                )
            }

            // Leaves search mode and wipes the query and results together, so a later SearchQuery
            // is dropped by updateFandoms.
            SetVolumeAction -> state.updateCategoryData {
                it.copy(
                    isSearchActive = false,
                    searchQuery = "",
                    searchResults = emptyList()
                )
            }

            is PickerSearchQuery -> {
                // tryEmit does not suspend, so it can run inside this plain function; its Boolean
                // result is not checked.
                store.searchQueries.tryEmit(intent.text)
                // The raw text is stored so updateFandoms can match incoming results against it.
                state.updateCategoryData {
                    it.copy(
                        searchQuery = intent.text
                    )
                }
            }

            ClearAllAction -> clearAllAction(state)
            ClearSelectionAction -> clearSelectionAction(state)
            DismissAction2 -> state.updateEditor(null)
            is AddSongAction -> addSongAction(state, intent)
            ResetFilterAction -> state.updateEditor(ResetFilterEditor)
            ConfirmAction -> state.updateEditor(null)
            is AddStickerAction -> {
                // Stickers ask for a size-1 slot and become SMALL items; adding one also closes
                // any open panel.
                val (row, col) = ItemPlacement.findPlacement(1, state.items)
                val segmentId = "sticker_${System.currentTimeMillis()}"
                state.copy(
                    items = state.items + PlacedItem(
                        key = segmentId,
                        size = ItemSize.SMALL,
                        row = row,
                        column = col,
                        label = intent.label,
                        content = StickerItemPayload(intent.appearance)
                    ),
                    editor = null
                )
            }

            is AddPictureAction -> {
                // Pictures ask for a size-2 slot and are stored as BIG with an empty label.
                val (row, col) = ItemPlacement.findPlacement(2, state.items)
                val segmentId = "pic_${System.currentTimeMillis()}"
                state.copy(
                    items = state.items + PlacedItem(
                        key = segmentId,
                        size = ItemSize.BIG,
                        row = row,
                        column = col,
                        label = "",
                        content = PictureItemPayload(intent.url)
                    ),
                    editor = null
                )
            }
            // Opens a fresh text editor from TextEditorState.DEFAULT, dropping any earlier draft.
            SetBackgroundAction -> state.updateEditor(TextEditorWrapper(TextEditorState.DEFAULT))
            CancelAction -> state.updateEditor(null)
            is SetTextColorAction -> state.updateTextEditor { it.copy(text = intent.color) }
            is SelectEditorFontItem -> state.updateTextEditor { it.copy(fontId = intent.fontId) }
            is SetTextSizeAction -> state.updateTextEditor { it.copy(fontColor = intent.size) }
            is SetTextAlignAction -> state.updateTextEditor { it.copy(backgroundColor = intent.align) }
            is SetTextStyleAction -> state.updateTextEditor { it.copy(alignment = intent.style) }
            is SetTextFontFamilyAction -> state.updateTextEditor {
                it.copy(
                    // Selecting the active control again deselects it
                    activeControl = if (it.activeControl == intent.fontFamily) null else intent.fontFamily
                )
            }

            is SetTextOpacityAction -> state.updateTextEditor {
                // The value is clamped, so 0.05 becomes 0.2 and 1.5 becomes 1.0. addTexAction
                // multiplies it by 60, which keeps the text size between 12 and 60.
                it.copy(fontSizeRelative = intent.opacity.coerceIn(0.2f, 1.0f))
            }

            AddTextAction -> addTexAction(state)

            ClearStickersAction -> state.updateEditor(ClearStickersEditor)
            RemoveAction -> state.updateEditor(null)
            // Opens a fresh list editor from ListEditorState.DEFAULT.
            SetStickerAction -> state.updateEditor(ListEditorWrapper(ListEditorState.DEFAULT))
            ShowPanelAction -> state.updateEditor(null)
            is SetStickerStyleAction -> state.updateListEditor { it.copy(title = intent.style) }
            is AddFilterAction -> store.transformCurrent(state, addFilterStep(intent.style))
            is AddEffectAction -> store.transformCurrent(state, addEffectStep(intent.effect))
            ResetEffectAction -> store.transformCurrent(state, resetEffectStep())
            is AddSpeedAction -> store.transformCurrent(state, addSpeedStep(intent.speed))
            is SetStickerColorAction -> state.updateListEditor { it.copy(fontId = intent.color) }

            is SetStickerOpacityAction -> state.updateListEditor {
                it.copy(fontColor = intent.opacity)
            }

            is SetStickerSizeAction -> state.updateListEditor {
                it.copy(backgroundColor = intent.size)
            }

            is SetStickerRotationAction -> state.updateListEditor {
                it.copy(alignment = intent.rotation)
            }

            is AddTransitionAction -> store.transformCurrent(
                state,
                addTransitionStep(intent.transition)
            )

            is SetStickerAlphaAction -> state.updateListEditor {
                it.copy(itemFontSizeSp = intent.alpha)
            }

            AddListAction -> addListAction(state)
        }

        // Persist the board when an adding action changed the item list
        val isAddAction = intent is AddMusicAction || intent is AddTextAction || intent is AddListAction ||
            intent is AddSongAction || intent is AddStickerAction || intent is AddPictureAction
        // The list comparison skips saving when an add changed nothing, for example when blank
        // text only closed the editor.
        if (isAddAction && newState.items != state.items) {
            // Items that ItemConverter.toStoredItem maps to null are left out of the saved list.
            val savedItems = newState.items.mapNotNull { ItemConverter.toStoredItem(it) }
            // The save is launched, not awaited, so dispatch returns before the store has written
            // anything.
            ApplicationScope.launch { store.saveItems(savedItems) }
            // hasNewItems is set only on this path, after a successful add.
            return newState.copy(hasNewItems = true)
        }
        return newState
    }

    // --- STATE HELPERS ---

    private fun EditorState2.updateEditor(editor: EditorPanel?): EditorState2 =
        copy(editor = editor)

    private inline fun EditorState2.updateCategoryData(
        transform: (FandomDataState) -> FandomDataState
    ): EditorState2 = copy(fandoms = transform(fandoms))

    private inline fun EditorState2.updateTextEditor(
        transform: (TextEditorState) -> TextEditorState
    ): EditorState2 {
        // If no text editor is open, the state comes back unchanged and the intent has no effect.
        val current = editor as? TextEditorWrapper ?: return this
        return copy(editor = TextEditorWrapper(transform(current.editor)))
    }

    private inline fun EditorState2.updateListEditor(
        transform: (ListEditorState) -> ListEditorState
    ): EditorState2 {
        // Same guard for the list editor: with any other panel, or none, the intent is ignored.
        val current = editor as? ListEditorWrapper ?: return this
        return copy(editor = ListEditorWrapper(transform(current.editor)))
    }

    // --- CASE FUNCTIONS ---

    private fun updateFandoms(state: EditorState2, intent: SearchQuery): EditorState2 {
        val data = state.fandoms
        // Results that arrive after search was switched off are thrown away.
        if (!data.isSearchActive) return state
        // Late results for an older query are dropped: results for "ab" arriving after the user
        // typed "abc" don't match. The stored query is trimmed first, so "ab " still matches "ab".
        if (intent.query != data.searchQuery.trim()) return state

        return replaceLanguages(state, data, intent)
    }

    private fun replaceLanguages(
        state: EditorState2,
        data: FandomDataState,
        intent: SearchQuery
    ): EditorState2 =
        state.copy(
            fandoms = data.replaceLanguages(
                query = intent.query,
                newLanguages = intent.languages
            )
        )

    private fun modifyCaption(state: EditorState2, intent: SetCaptionAction): EditorState2 {
        // Once locked, later SetCaptionAction intents are ignored, so only the first one takes
        // effect.
        if (state.captionLocked) return state

        return claimIfAvailable(state, intent)
    }

    /**
     * Replaces the whole item list with the converted items and sets the lock in the same copy.
     */
    private fun claimIfAvailable(
        state: EditorState2,
        intent: SetCaptionAction
    ): EditorState2 =

        state.copy(
            items = ItemConverter.toListItems(intent.items),
            captionLocked = true
        )

    private fun updateTime(state: EditorState2, intent: SetTimeAction): EditorState2 =
        state.copy(fandoms = buildLocaleState(intent.time, state.fandoms))

    private fun addMusic(state: EditorState2): EditorState2 {
        return addMusicToPanel(state)
    }

    /**
     * Brings the board's interest items in line with the picker selection and then closes the
     * picker.
     */
    private fun addMusicToPanel(state: EditorState2): EditorState2 {
        val data = state.fandoms
        val selectedIds = data.selectedIds
        val selectedList = data.selectedInterests()
        // Titles already on the board count as present, so those interests are not added twice.
        val existingIds = store.collectTitles(state)

        // Interest items stay only while still selected; other items always stay
        val itemsAdd = state.items.filter {
            val interest = (it.content as? InterestItemPayload)?.interest
            interest == null || interest.id in selectedIds
        }
        val newLovedItems = selectedList.filterNot { it.id in existingIds }

        // One timestamp serves the whole batch, and the index suffix keeps keys apart, as in
        // interest_T_0 and interest_T_1.
        val nextIndex = System.currentTimeMillis()
        val updatedItems = newLovedItems.foldIndexed(itemsAdd) { index, acc, interest ->
            val (row, col) = ItemPlacement.findPlacement(1, acc)
            acc + ItemPlacement.newSmallItem(
                key = "interest_${nextIndex}_$index",
                interest = interest,
                row = row,
                col = col
            )
        }

        // The selection and search are cleared so the next picker session starts empty.
        return state.copy(
            items = updatedItems,
            fandoms = data.copy(
                selectedIds = emptySet(),
                isSearchActive = false,
                searchQuery = "",
                searchResults = emptyList()
            ),
            editor = null
        )
    }

    private fun togglePickerFandomId(state: EditorState2, intent: TogglePickerFandomId) =
        state.updateCategoryData {
            // Flips one id: with selection {a}, toggling a gives {} and toggling b gives {a, b}.
            val isSelected = it.selectedIds.contains(intent.id)
            val updatedIds = if (isSelected) {
                it.selectedIds - intent.id
            } else {
                it.selectedIds + intent.id
            }
            it.copy(
                selectedIds = updatedIds
            )
        }

    private fun setTitleAction(state: EditorState2, intent: SetTitleAction) =
        state.updateCategoryData {
            // Changing the category also resets search, so results from the old category are not
            // shown.
            it.copy(
                activeCategoryId = intent.title,
                isSearchActive = false,
                searchQuery = "",
                searchResults = emptyList()
            )
        }


    private fun applyFilterAction(state: EditorState2): EditorState2 {
        // Pre-selects the ids already on the board, so unchecking one lets addMusicToPanel remove
        // that item.
        val titles = store.collectTitles(state)
        return state.copy(
            editor = FilterEditor,
            fandoms = state.fandoms.copy(selectedIds = titles)
        )
    }

    /**
     * Cancels the picker: closes the panel and discards the selection and search without touching
     * items.
     */
    private fun resetTextAction(state: EditorState2): EditorState2 =
        state.copy(
            editor = null,
            fandoms = state.fandoms.copy(
                selectedIds = emptySet(),
                isSearchActive = false,
                searchQuery = "",
                searchResults = emptyList()
            )
        )

    private fun clearAllAction(state: EditorState2) = state.updateEditor(null)

    private fun clearSelectionAction(state: EditorState2) = state.updateEditor(ClearSelectionEditor)

    private fun addSongAction(state: EditorState2, intent: AddSongAction): EditorState2 {
        val selectedSong = intent.track

        // Songs take a size-2 slot, and the track value is used as the label.
        val (row, col) = ItemPlacement.findPlacement(2, state.items)
        val segmentId = "song_${System.currentTimeMillis()}"
        val artistName = selectedSong

        return state.copy(
            items = state.items + ItemPlacement.newBigItem(
                id = segmentId,
                label = artistName,
                row = row,
                col = col
            ),
            editor = null
        )
    }

    private fun addTexAction(state: EditorState2): EditorState2 {
        val textEditor = state.editor
        val contentItems = state.items
        // This is null unless a text editor panel is open.
        val textState = (textEditor as? TextEditorWrapper)?.editor
        val content = textState?.text

        // Missing or blank text only closes the editor, so no item is added and nothing is saved.
        return if (textState != null && !content.isNullOrBlank()) {
            val (row, col) = ItemPlacement.findPlacement(2, contentItems)
            val segmentId = "text_${System.currentTimeMillis()}"

            // The stored size is the relative size times 60, so 0.5 becomes 30. The color fields
            // are converted to ints with toColorInt.
            val newItem = PlacedItem(
                key = segmentId,
                size = ItemSize.BIG,
                row = row,
                column = col,
                label = "",
                content = TextItemPayload(
                    size = textState.fontSizeRelative * 60,
                    color = textState.fontColor.toColorInt(),
                    backgroundColor = textState.backgroundColor.toColorInt(),
                    alignment = textState.alignment,
                    contentText = textState.text,
                    fontId = textState.fontId
                )
            )

            state.copy(
                items = contentItems + newItem,
                editor = null
            )
        } else {
            state.copy(editor = null)
        }
    }

    private fun addListAction(state: EditorState2): EditorState2 {
        val panelEditor = state.editor
        val contentItems = state.items
        val listEditor = (panelEditor as? ListEditorWrapper)?.editor
        // Entries are trimmed and empty ones dropped: [" milk ", "", "  "] becomes ["milk"].
        val listItems =
            listEditor?.items?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

        // A list with no remaining entries just closes the editor, even if it has a title.
        return if (listEditor == null || listItems.isEmpty()) {
            state.copy(editor = null)
        } else {
            val (row, col) = ItemPlacement.findPlacement(2, contentItems)
            val segmentId = "list_${System.currentTimeMillis()}"
            // The trimmed title is used both as the item label and as the list content's title.
            val listTitle = listEditor.title.trim()

            val newItem = PlacedItem(
                key = segmentId,
                size = ItemSize.BIG,
                row = row,
                column = col,
                label = listTitle,
                content = TextListContent(
                    size = listEditor.itemFontSizeSp,
                    color = listEditor.fontColor.toColorInt(),
                    backgroundColor = listEditor.backgroundColor.toColorInt(),
                    alignment = listEditor.alignment,
                    title = listTitle,
                    fontId = listEditor.fontId,
                    items = listItems
                )
            )

            state.copy(
                items = contentItems + newItem,
                editor = null
            )
        }
    }
}
