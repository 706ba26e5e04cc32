/*
 * Draws a border of a given width and brush around the node's shape and reuses one draw block
 * between frames. draw asks the shape for an outline at the current size and layout direction,
 * then turns the width into a pixel stroke. It rebuilds the block held in drawCache only when the
 * brush or outline differs from the one it was built for, then invokes the block with the scope
 * and stroke width. onDetach returns any held layer to the graphics context and drops the drawer.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

class BorderModifierNode(
    var width: Dp,
    var brush: fsg?,
    var shape: r7g,
) : Modifier.Node(), gs4, msf {
    /**
     * layer is released and cleared in onDetach; drawer is created on the first draw and dropped
     * on detach.
     */
    var layer: qu6? = null
    var drawer: dx? = null
    /**
     * Keeps the built draw block across draws, together with the brush, outline and path objects
     * it was made from.
     */
    val drawCache = cd3()

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun applySemantics(consumer: vsf) {
        tsf.e(consumer, shape)
    }

    override fun draw(scope: nj3) {
        scope.y0()
        val outline = shape.a(scope.size, scope.layoutDirection, scope)
        val width = this.width
        val brush = this.brush
        if (drawer == null) {
            drawer = dx(12, this)
        }
        val cache = drawCache
        // A zero width draws one pixel, an unspecified (NaN) width draws nothing
        val strokeWidth = if (width == Dp(0f)) {
            1f
        } else if (width == Dp(Float.NaN)) {
            0f
        } else {
            // Any other width is converted to pixels by scope.X and rounded up, so a width of 2.3
            // pixels strokes 3.
            ceil(scope.X(width))
        }
        // A stroke of 0, which comes from a NaN width, skips all drawing and leaves the cache
        // untouched.
        if (strokeWidth > 0f) {
            // The block in cache.i is rebuilt only when the brush (cache.f) or outline (cache.g)
            // is not equal to the stored one, or when no block exists yet. An unchanged frame
            // reuses the old block.
            val cached = cache.i as Function2<nj3, Float, Unit>?
            val block: Function2<nj3, Float, Unit> =
                if (brush != cache.f as fsg? || outline != cache.g as j5c? || cached == null) {
                    cache.f = brush
                    cache.g = outline
                    val created: Function2<nj3, Float, Unit> = when (outline) {
                        is g5c -> {
                            val path = outline.a
                            val bounds = path.i()
                            // The border path is allocated once and kept in cache.a, then reset
                            // and refilled on each rebuild.
                            var borderPath = cache.a as p60?
                            if (borderPath == null) {
                                borderPath = s60.a()
                                cache.a = borderPath
                            }
                            borderPath.m()
                            lcc.a(borderPath, bounds)
                            borderPath.l(borderPath, path, 0)
                            // Width and height of the bounds, rounded up and packed into one long
                            val layerSize = (ceil(bounds.c - bounds.a).toInt().toLong() shl 32) or
                                (ceil(bounds.d - bounds.b).toInt().toLong() and 0xffffffffL)
                            val colorFilter: mc1?
                            val tinted: Int
                            // With a brush, a color filter is built from it and tinted is set to
                            // 1. With no brush, the filter is null and tinted is 0. Both are
                            // passed to af1.
                            if (brush != null) {
                                val color = g33.b(1f, brush.a)
                                colorFilter = mc1(color, 5)
                                tinted = 1
                            } else {
                                colorFilter = null
                                tinted = 0
                            }
                            val cachedStroke = pae()
                            // The stroke holder starts at NaN and the layer reference at 0 before
                            // af1 receives them.
                            cachedStroke.a = Float.NaN
                            val layerRef = sae(0)
                            af1(cache, bounds, outline, brush, cachedStroke, layerRef, layerSize, tinted, borderPath, colorFilter)
                        }
                        is i5c -> {
                            val roundRect = outline.a
                            val bounds = outline.a()
                            // When szl.d accepts the rounded rect, a81 builds the block directly.
                            // Otherwise two paths are kept in cache.a and cache.b so they are
                            // allocated once, and are passed to bf1.
                            if (szl.d(roundRect)) {
                                a81(cache, bounds, roundRect, brush, 1)
                            } else {
                                var outerPath = cache.a as p60?
                                if (outerPath == null) {
                                    outerPath = s60.a()
                                    cache.a = outerPath
                                }
                                var innerPath = cache.b as p60?
                                if (innerPath == null) {
                                    innerPath = s60.a()
                                    cache.b = innerPath
                                }
                                val cachedStroke = pae()
                                cachedStroke.a = Float.NaN
                                val layerRef = sae(0)
                                bf1(cache, bounds, cachedStroke, layerRef, outerPath, innerPath, roundRect, brush)
                            }
                        }
                        is h5c -> s9(cache, outline.a, brush, 5)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Storing the new block lets the next draw with the same brush and outline
                    // skip this rebuild.
                    cache.i = created
                    created
                } else {
                    cached
                }
            block.invoke(scope, strokeWidth)
        }
    }

    override val isImportantForBounds: Boolean
        get() = false

    /**
     * The layer is released through the graphics context reached by cwl.h before the reference is
     * cleared. The drawer is dropped, so the next draw creates a new one.
     */
    override fun onDetach() {
        layer?.let { cwl.h(this).graphicsContext.a(it) }
        layer = null
        drawer = null
    }
}
