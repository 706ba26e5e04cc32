/*
 * EditorAction variant carrying a GroupMedia and whether it is cancellable.
 */
package unnamed

data class Segment(
    val media: GroupMedia,
    val isCancellable: Boolean,
) : EditorAction()
