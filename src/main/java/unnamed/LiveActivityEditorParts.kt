package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The live-activity editor's classes that no first-commit file holds, written from their callers
// (LiveActivityPage, LiveActivityEditorState, LiveActivityEditorParams, LiveActivitySavedDesigns).

/** A page's design: its entries by path (withCaption sets "caption"). */
data class Design(val entries: Map<String, Any?> = emptyMap()) {
    fun withEntry(path: String, entry: Any?): Design = copy(entries = entries + (path to entry))
}

/** What the caption field hands LiveActivityPage.withCaption. */
class CaptionInput(val text: String)

/**
 * The editor's design (LiveActivityEditorState's design, preset and undo/redo entries, ApplyRequest's
 * design); no built file reads a member of it.
 */
class DesignSpec

// The editor state's and params' other parts; no built file reads a member of them.
class ImageSet
class TextSession
class ActivityDesign
class ImagesMode
class HeaderConfig
class CaptionsConfig

/** A saved page, with the fields and serial names SavedPageSerializer (out, a repeat) gives. */
@Serializable
data class LiveActivitySavedDesignsPage(
    @SerialName("") val name: String,
    val layoutId: Int,
    val backgroundId: Int,
    val borderColor: Int?,
    val isCutout: Boolean,
    val outlineColor: Int?,
    val items: List<SavedItem>,
)

/** guess: a saved item's drawing, its strokes. */
@Serializable
data class SavedDrawing(val strokes: List<SavedStroke>)

/** guess: a saved stroke's point. */
@Serializable
data class SavedPoint(val x: Float, val y: Float)
