/*
 * Holds the live activity editor's state in read-only properties: the current, preset and template
 * designs, images, undo and redo history, the open panel, and the text, drawing, photo and cutout
 * states.
 */
package unnamed

data class LiveActivityEditorState(
    val params: LiveActivityEditorParams,
    val design: DesignSnapshot,
    val preset: DesignSnapshot,
    val templateSnapshot: DesignSnapshot?,
    val showsSuggestedTemplates: Boolean,
    val images: ImageSet,
    val undo: List<EditSnapshot>,
    val redo: List<EditSnapshot>,
    val panel: CustomizationTab?,
    val layerItemId: String?,
    val textSession: TextSession?,
    val drawing: DrawingSession?,
    val isPhotoSheetOpen: Boolean,
    val isCutoutLoading: Boolean,
)
