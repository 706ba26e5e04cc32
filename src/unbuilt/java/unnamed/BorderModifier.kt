/*
 * Draws a border of a given width and brush around a node's content, picking a drawing strategy
 * from the outline the shape yields for the current size, layout direction and density. Generic
 * outlines are painted into an offscreen bitmap that is then drawn with an optional tint, unless
 * the stroke covers the whole size. Rounded outlines become a simple round-rect stroke or a
 * ring-shaped path, and rectangles a stroke or a fill. The bitmap, canvas, path and draw scope
 * kept in drawCache are reused each time the block runs, and init delegates to the node the block
 * builds.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import kotlin.math.ceil
import kotlin.math.min

class BorderModifier(
    var borderWidth: Float,
    var brush: Brush,
    var shape: Shape,
) : ModifierNodeBase() {

    var drawCache: CacheHolder? = null

    val drawModifier: CacheDrawNode = androidx.compose.ui.draw.c.a buildDrawCache@{
        val border = borderWidth * density
        // Negative widths and empty sizes draw only the content; a NaN width also fails the test.
        if (!(border >= 0f && size.minDimension > 0f)) {
            return@buildDrawCache onDrawWithContent { drawContent() }
        }

        // A width of exactly zero becomes a 1px hairline; otherwise the width is rounded up to
        // whole pixels and capped, e.g. 3.5px on a 10x4 size gives min(4, 2) = 2.
        val strokeWidth =
            min(if (DpUnit.areEqual(borderWidth, 0f)) 1f else ceil(borderWidth * density), ceil(size.minDimension / 2f))
        // The stroke is centred on the edge, so the rectangle is inset by half of it: 100x50 with
        // a 4px stroke gives top-left (2,2) and size 96x46.
        val halfStroke = strokeWidth / 2
        val topLeft = Offset(halfStroke, halfStroke)
        val borderSize = Size(size.width - strokeWidth, size.height - strokeWidth)

        // This can hold despite the cap because the cap is rounded up: with minDimension 5 the
        // stroke is ceil(2.5) = 3, and 6 > 5.
        val isStrokeFillingEntireSize = strokeWidth * 2 > size.minDimension
        val outline = shape.createOutline(size, layoutDirection, this)
        if (outline is Outline.Generic) {
            val borderBrush = brush
            if (isStrokeFillingEntireSize) {
                onDrawWithContent(GenericOutlineDraw(outline, borderBrush))
            } else {
                var config = 0
                var colorFilter: ColorFilter? = null
                // A solid colour is drawn into a bitmap of config Mask and tinted when drawn; any
                // other brush keeps config 0 and no filter.
                if (borderBrush is SolidColor) {
                    config = ImageBitmapConfig.Mask
                    colorFilter = ColorFilters.tint(borderBrush.value)
                }
                val bounds = outline.path.getBounds()
                val cache = drawCache ?: CacheHolder().also { drawCache = it }
                val path = cache.path ?: PathFactory.create().also { cache.path = it }
                // The shared path starts as the outline's bounding rectangle and is then combined
                // with the outline; this result is what the Clear draw below erases from the
                // bitmap.
                path.reset()
                path.addRect(bounds)
                path.op(path, outline.path, 0)
                val bitmapRef = ObjectHolder<ImageBitmap>()
                val bitmapSize = IntSize(ceil(bounds.width).toInt(), ceil(bounds.height).toInt())

                // The cached bitmap is reused only if it is large enough and its config fits.
                var imageBitmap = cache.imageBitmap
                var canvas = cache.canvas
                val currentConfig = imageBitmap?.config
                // A bitmap of config 0 is accepted whatever config is requested.
                val compatibleConfig = currentConfig == 0 || currentConfig == config
                // The cached bitmap and canvas are replaced when either is missing, the layout
                // size exceeds the bitmap, or the config does not fit.
                if (imageBitmap == null || canvas == null || size.width > imageBitmap.width ||
                    size.height > imageBitmap.height || !compatibleConfig
                ) {
                    imageBitmap = createImageBitmap(bitmapSize.width, bitmapSize.height, config)
                    cache.imageBitmap = imageBitmap
                    canvas = createCanvas(imageBitmap)
                    cache.canvas = canvas
                }

                val drawScope = cache.drawScope ?: CanvasDrawScope().also { cache.drawScope = it }
                val drawSize = bitmapSize.toSize()
                val params = drawScope.drawParams
                val prevDensity = params.density
                val prevLayoutDirection = params.layoutDirection
                val prevCanvas = params.canvas
                val prevSize = params.size
                // The shared scope's parameters are pointed at this bitmap and restored
                // afterwards, so the scope can be reused on the next run.
                params.density = this
                params.layoutDirection = layoutDirection
                params.canvas = canvas
                params.size = drawSize
                canvas.save()
                // Clears leftovers, since a reused bitmap may hold a previous border.
                drawScope.drawRect(Color2.clearColor, size = drawSize)

                // Shifts drawing so the bounds' top-left corner lands on the bitmap origin.
                val translateX = -bounds.left
                val translateY = -bounds.top
                val drawContext = drawScope.drawContext
                drawContext.transform.translate(translateX, translateY)
                // The stroke is doubled and centred on the outline; the Clear draw below erases
                // the part that the combined path covers.
                drawScope.drawPath(outline.path, borderBrush, style = Stroke(strokeWidth * 2))

                // Draw the cut-out path slightly enlarged around the center.
                val scaleX = (drawScope.size.width + 1) / drawScope.size.width
                val scaleY = (drawScope.size.height + 1) / drawScope.size.height
                val pivot = drawScope.center
                val prevContextSize = drawContext.size
                drawContext.canvas.save()
                drawContext.transform.scale(scaleX, scaleY, pivot)
                drawScope.drawPath(path, borderBrush, blendMode = BlendMode.Clear)
                drawContext.canvas.restore()
                // Steps are undone in reverse order: scale, size, translation, then the canvas
                // save.
                drawContext.size = prevContextSize
                drawContext.transform.translate(-translateX, -translateY)
                canvas.restore()
                params.density = prevDensity
                params.layoutDirection = prevLayoutDirection
                params.canvas = prevCanvas
                params.size = prevSize

                // bitmapRef carries the finished bitmap into CachedBorderDraw, which draws it at
                // the bounds.
                imageBitmap.prepareToDraw()
                bitmapRef.value = imageBitmap
                onDrawWithContent(CachedBorderDraw(bounds, bitmapRef, bitmapSize, colorFilter))
            }
        } else if (outline is Outline.Rounded) {
            val borderBrush = brush
            val roundRect = outline.roundRect
            // Corners that isSimpleRoundRect accepts are drawn from the top-left radius alone;
            // other shapes go through a path.
            if (isSimpleRoundRect(roundRect)) {
                val cornerRadius = roundRect.topLeftRadius
                onDrawWithContent(
                    SimpleRoundRectDraw(
                        isStrokeFillingEntireSize,
                        borderBrush,
                        cornerRadius,
                        halfStroke,
                        strokeWidth,
                        topLeft,
                        borderSize,
                        Stroke(strokeWidth)
                    )
                )
            } else {
                val cache = drawCache ?: CacheHolder().also { drawCache = it }
                val path = cache.path ?: PathFactory.create().also { cache.path = it }
                path.reset()
                path.addRoundRect(roundRect)
                // Unless the stroke fills the shape, the outer round rect is combined with one
                // inset by strokeWidth on every side with shrunk radii, giving a ring.
                if (!isStrokeFillingEntireSize) {
                    val innerPath = PathFactory.create()
                    // These are right and bottom coordinates, so the inner rectangle spans
                    // strokeWidth to width minus strokeWidth.
                    val innerRight = roundRect.width - strokeWidth
                    val innerBottom = roundRect.height - strokeWidth
                    innerPath.addRoundRect(
                        RoundRect(
                            strokeWidth,
                            strokeWidth,
                            innerRight,
                            innerBottom,
                            shrinkCornerRadius(roundRect.topLeftRadius, strokeWidth),
                            shrinkCornerRadius(roundRect.topRightRadius, strokeWidth),
                            shrinkCornerRadius(roundRect.bottomRightRadius, strokeWidth),
                            shrinkCornerRadius(roundRect.bottomLeftRadius, strokeWidth)
                        )
                    )
                    path.op(path, innerPath, 0)
                }
                onDrawWithContent(RoundRectPathDraw(path, borderBrush))
            }
        } else {
            // Any outline other than Generic, Rounded or Rectangle throws.
            if (outline !is Outline.Rectangle) {
                throw NoWhenBranchMatchedException()
            }
            val borderBrush = brush
            var rectTopLeft = topLeft
            // When the stroke would fill the box, the whole size is filled from the origin instead
            // of stroked.
            if (isStrokeFillingEntireSize) {
                rectTopLeft = Offset.Default
            }
            val rectSize = if (isStrokeFillingEntireSize) size else borderSize
            val style: DrawStyle = if (isStrokeFillingEntireSize) Fill else Stroke(strokeWidth)
            onDrawWithContent(RectBorderDraw(borderBrush, rectTopLeft, rectSize, style))
        }
    }

    init {
        delegate(drawModifier)
    }
}
