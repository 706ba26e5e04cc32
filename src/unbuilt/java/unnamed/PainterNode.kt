/*
 * Compose modifier node that draws a background of a color fill and an optional image, then the
 * node's own content. For the RECTANGLE painter it draws plain rects; otherwise it fills an
 * outline, either a rect, a rounded rect or a path. The outline is reused while size, layout
 * direction and painter stay unchanged; otherwise it is taken from pendingContent after
 * ContentDrawProcessor runs under observeReads. onObservedReadsChanged clears these keys and
 * requests a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier

// Packs two floats into one long, the first in the high 32 bits.
private fun packFloats(x: Float, y: Float): Long =
  (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

class PainterNode : Modifier.Node(), DrawModifier,
  OwnerNode, SemanticsModifierNode {
  var color: Long = 0L
  var image: ImageBitmapHolder? = null
  var alpha: Float = 0f
  lateinit var painter: ImageRect
  // Starts at the same value onObservedReadsChanged restores; compared with the draw size to
  // decide whether cachedContent can be reused.
  private var lastSize = 9205357640488583168L
  private var lastLayoutDirection: LayoutDirection? = null
  private var cachedContent: ShapeOutline? = null
  private var previousPainter: ImageRect? = null
  private var pendingContent: ShapeOutline? = null
  override val shouldAutoInvalidate: Boolean get() = false
  override val isImportantForBounds: Boolean get() = false

  override fun applySemantics(vsf1: SemanticsPropertyReceiver) {
    vsf1.contentDescription = painter
    vsf1.set(PainterSemanticsAction) { painter }
  }

  override fun draw(nj: ContentDrawScope) {
    val color = color
    val painter = painter
    // This painter skips outline computation and caching entirely.
    if (painter === ButtonDefaults.RECTANGLE) {
      // A color equal to this value draws no fill.
      if (color != ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, CurveTables.UNSPECIFIED)) {
        nj.drawRect(color)
      }
      val image = image
      if (image != null) {
        nj.drawRect(image, alpha = alpha)
      }
      nj.drawContent()
      return
    }
    val cachedContent = if (
      nj.getSize_NH_jbRc() == lastSize &&
      nj.getLayoutDirection() == lastLayoutDirection &&
      previousPainter == painter
    ) {
      this.cachedContent!!
    } else {
      NodeSnapshotUtil.observeReads(this, ContentDrawProcessor(this, nj, 13))
      // pendingContent is handed over once and cleared, so a later pass cannot pick up a stale
      // outline.
      pendingContent.also { pendingContent = null }
    }
    this.cachedContent = cachedContent
    // Keys are recorded after the outline is chosen so the next draw can compare against them.
    lastSize = nj.getSize_NH_jbRc()
    lastLayoutDirection = nj.getLayoutDirection()
    previousPainter = painter
    // Throws if neither the cache nor the processor produced an outline.
    cachedContent!!
    if (color != ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, CurveTables.UNSPECIFIED)) {
      val v0 = color
      when (cachedContent) {
        is OutlineRect -> nj.drawRect(
          v0, packFloats(
            cachedContent.rect.left,
            cachedContent.rect.top
          ), ListBase.sizeOf(cachedContent.rect), 1f, FillStyle, null, 3
        )

        is OutlineRounded -> {
          val path = cachedContent.path
          if (path == null) {
            val roundRect = cachedContent.roundRect
            // The first packed float of the top-left radius is used for both axes of every corner.
            val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
            nj.drawRoundRect(
              v0,
              packFloats(roundRect.left, roundRect.top),
              packFloats(roundRect.right - roundRect.left, roundRect.bottom - roundRect.top),
              packFloats(radius, radius),
              FillStyle
            )
          } else {
            nj.drawPath(path, v0, FillStyle, 3)
          }
        }

        is OutlinePath -> nj.drawPath(cachedContent.path, v0, FillStyle, 3)
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // The image is drawn after the color so it sits on top, clipped to the same outline and scaled
    // by alpha.
    val image = image
    if (image != null) {
      val alpha = alpha
      when (cachedContent) {
        is OutlineRect -> nj.drawRect(
          image, packFloats(cachedContent.rect.left, cachedContent.rect.top),
          ListBase.sizeOf(cachedContent.rect), alpha, FillStyle, null, 3
        )
        is OutlineRounded -> {
          val path = cachedContent.path
          if (path == null) {
            val roundRect = cachedContent.roundRect
            val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
            nj.drawRoundRect(
              image,
              packFloats(roundRect.left, roundRect.top),
              packFloats(roundRect.right - roundRect.left, roundRect.bottom - roundRect.top),
              packFloats(radius, radius),
              alpha, FillStyle, null, 3
            )
          } else {
            nj.drawPath(path, image, alpha, FillStyle, null, 3)
          }
        }
        is OutlinePath -> nj.drawPath(cachedContent.path, image, alpha, FillStyle, null, 3)
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // Content is drawn last so it appears above the background.
    nj.drawContent()
  }

  override fun onObservedReadsChanged() {
    // Resetting every key forces the next draw to recompute the outline.
    lastSize = 9205357640488583168L
    lastLayoutDirection = null
    cachedContent = null
    previousPainter = null
    invalidateDraw(this)
  }
}
