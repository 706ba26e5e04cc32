/*
 * Computes a caret-wide rectangle at a text offset, mirrored horizontally for right-to-left text.
 */
package unnamed

fun calculateAnchorRect(
  density: Density2,
  offset: Int,
  layout: MappedText,
  anchorProvider: LayoutResult?,
  isRtl: Boolean,
  width: Int
): FloatRect {
  val anchorRect = anchorProvider?.cursorRect(layout.mapping.toDisplay(offset)) ?: FloatRect.Zero
  val marginInPx = density.roundToPixels(CaretWidth)
  // Example: width 100, left 30, margin 2 gives 68 to 70 in RTL and 30 to 32 otherwise.
  val left = if (isRtl) width - anchorRect.left - marginInPx else anchorRect.left
  val right = if (isRtl) width - anchorRect.left else anchorRect.left + marginInPx
  val top = anchorRect.top
  val bottom = anchorRect.bottom

  return FloatRect(left, top, right, bottom)
}
