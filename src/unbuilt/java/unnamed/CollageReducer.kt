/*
 * Builds a registry of reducers, each of which maps the current collage state and one action type
 * to a new state made with copy(). The move and resize reducers replace a single item's entry,
 * looked up by id. The link reducer adds or removes the shared ItemSelection entry in both items
 * and visibleItemIds, so the two stay in step. The text, font-size and tool reducers overwrite
 * plain fields.
 */
package unnamed

private val reducers = ActionReducerRegistry.create {
    on<MoveItemAction> { currentState, action ->
        val item = currentState.items[action.itemId] ?: return@on currentState
        // The size is taken before moving so it is preserved. For example, bounds 10..30 with
        // centerX 50 become 50..70.
        val width = item.maxX - item.minX
        val height = item.maxY - item.minY
        Logger.log(
            LogLevel.DEBUG,
            "COLLAGE_MOVE: itemId=${action.itemId}, newPos=(${action.centerX}, ${action.centerY}), w=$width, h=$height, scale=${item.currentScale}",
            null,
        )
        currentState.copy(
            items = currentState.items + (
                action.itemId to item.copy(
                    minX = action.centerX,
                    minY = action.centerY,
                    maxX = action.centerX + width,
                    maxY = action.centerY + height,
                )
            ),
        )
    }

    on<ResizeItemAction> { currentState, action ->
        val item = currentState.items[action.itemId] ?: return@on currentState
        // Only rotation and scale change here; the item's bounds stay as they were.
        currentState.copy(
            items = currentState.items + (
                action.itemId to item.copy(
                    rotation = action.rotation,
                    currentScale = action.scale,
                )
            ),
        )
    }

    on<SetTextAction> { currentState, action ->
        currentState.copy(copiedText = action.text)
    }

    on<SetFontSizeAction> { currentState, action ->
        currentState.copy(fontSize = action.fontSize, loadedTool = null, imageTool = null)
    }

    on<SetLinkAction> { currentState, action ->
        val link = action.link
        // An existing link's offset is carried over to the new source, or 0 if there was no link.
        val source = if (link != null) {
            ItemSource(
                offset = currentState.link?.offset ?: 0,
                id = link,
            )
        } else {
            null
        }
        // Any change of link, including clearing it, drops the current selection.
        val newState = currentState.copy(
            selectedItemId = null,
            link = source,
        )
        if (source != null) {
            // The selection item is added once, on top of all existing items
            if (ItemSelection !in currentState.visibleItemIds) {
                // The new item's zIndex is one above the highest existing zIndex, so items at 2
                // and 5 give 6, or 1 when there are no items.
                newState.copy(
                    items = currentState.items + (
                        ItemSelection to TextLayoutUtils.createDefaultTextStyle(
                            baseScale = 1f,
                            zIndex = currentState.items.maxOfOrNull { it.value.zIndex }?.plus(1) ?: 1,
                        )
                    ),
                    visibleItemIds = currentState.visibleItemIds + ItemSelection,
                )
            } else {
                newState
            }
        } else {
            // Clearing the link removes the selection entry from both collections. This also works
            // when it was never present.
            newState.copy(
                items = currentState.items - ItemSelection,
                visibleItemIds = currentState.visibleItemIds.filter { it != ItemSelection },
            )
        }
    }

    on<SetToolAction> { currentState, action ->
        val loaded = (action.tool as? ToolSource.MediaWrapper)
        // A tool that is not a MediaWrapper leaves loadedTool null, and one that is not an
        // ImageUrl leaves imageTool null, so switching tools clears the other kind.
        currentState.copy(
            tools = GroupMediaStyle.TOOLS, selectedItemId = null, loadedTool = loaded?.path,
            imageTool = (action.tool as? ToolSource.ImageUrl)?.url
        )
    }
}
