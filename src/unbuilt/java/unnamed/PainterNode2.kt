/*
 * Draws a shadow under a node's content. The ShadowScope setters store radius, offset, color,
 * alpha and blend mode, and each real change clears the cached ShadowStyle and ShadowPainter. On
 * the first draw after a reset, draw runs block with this node as receiver while watching its
 * state reads. It then rebuilds the style and painter only when the values, converted to pixels,
 * differ from the cached ones. Attach, density changes and changed reads set drawn back to false,
 * so block runs again on the next draw.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Node that draws a shadow of [shape] before the node's own content.
 */
class PainterNode2 : Modifier.Node(),
    DrawNode,
    ReadObserverNode,
    ShadowScope {

    @JvmField
    var blendMode: Byte = 0

    /**
     * Read from the layout node. It is null until onAttach, so density and fontScale fall back to
     * 1f before that.
     */
    @JvmField
    var layoutDensity: Density2? = null

    @JvmField
    var cachedParams: ShadowStyle? = null

    @JvmField
    var cachedPainter: ShadowPainter? = null

    /**
     * While false, the next draw reruns block to collect fresh shadow values.
     */
    @JvmField
    var drawn = false

    lateinit var shape: ShadowShape

    lateinit var block: ShadowScope.() -> Unit

    @JvmField
    var radius = 0f

    /**
     * Packs two floats: x in the high 32 bits and y in the low 32 bits, which draw unpacks and
     * converts separately.
     */
    @JvmField
    var offset = 0L

    @JvmField
    var color = 0L

    @JvmField
    var alpha = 0f

    override fun onReadsChanged() {
        drawn = false
        invalidateCache()
    }

    override fun setAlpha(value: Float) {
        if (alpha == value) {
            return
        }
        alpha = value
        invalidateCache()
    }

    override val fontScale: Float
        get() = layoutDensity?.fontScale ?: 1f

    override fun setColor(value: Long) {
        var newColor = value
        // An unspecified color falls back to opaque black.
        if (newColor == 16L) {
            newColor = ColorValue.fromArgb(4278190080L)
        }
        if (!ColorValue.areEqual(color, newColor)) {
            color = newColor
            invalidateCache()
        }
    }

    override fun draw(scope: ContentScope) {
        if (!drawn) {
            drawn = true
            NodeTracker.track(this)
            // State read inside block is observed, and a later change to it arrives as
            // onReadsChanged.
            NodeSnapshotUtil.observeReads(this) { block.invoke(this) }
        }
        var params = cachedParams
        var painter = cachedPainter
        val radiusPx = toPx(radius)
        val spreadPx = toPx(0.0f)
        val offsetX = toPx(Float.fromBits((offset shr 32).toInt()))
        val offsetY = toPx(Float.fromBits((offset and 0xffffffffL).toInt()))
        // Repacks the converted pair in the same layout as offset. The mask on y stops a negative
        // y's sign-extended bits from overwriting x in the high half.
        val offsetPx = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
        // A density change alone alters the pixel values, so it also forces a rebuild here even
        // when the stored fields are unchanged.
        if (painter == null
            || params == null
            || !DensityImpl.areEqual(params.radius, radiusPx)
            || !DensityImpl.areEqual(params.spread, spreadPx)
            || !ColorValue.areEqual(params.color, color)
            || params.alpha != alpha
            || params.blendMode != blendMode
            || params.offset != offsetPx
        ) {
            params = ShadowStyle(radiusPx, color, spreadPx, offsetPx, alpha, blendMode)
            cachedParams = params
            // Needs an attached node with an owner, which the draw pass provides.
            val renderer = NodeUtils.requireOwner(this).graphicsContext.shadowContext()
            painter = ShadowPainter(shape, params, renderer)
            cachedPainter = painter
        }
        // The shadow is painted first, so the content is drawn on top of it.
        painter.draw(scope, scope.size)
        scope.drawContent()
    }

    /**
     * block is compared by identity, so two nodes built with different lambda instances are never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterNode2) return false

        if (alpha != other.alpha) return false
        if (shape != other.shape) return false
        if (block !== other.block) return false
        if (radius != other.radius) return false
        if (!DurationValue.areEqual(offset, other.offset)) return false
        if (!ColorValue.areEqual(color, other.color)) return false
        if (blendMode != other.blendMode) return false

        return true
    }

    override fun onRemeasured() = Unit

    override val density: Float
        get() = layoutDensity?.density ?: 1f

    private fun invalidateCache() {
        cachedParams = null
        cachedPainter = null
        ViewportSizeUpdater.invalidate(this)
    }

    override fun hashCode(): Int {
        var hash = alpha.hashCode() * 31
        hash = (shape.hashCode() + hash) * 31
        hash = HashUtils.hashFloat((block.hashCode() + hash) * 31, 961, radius)
        hash = KtUtils.hashLong(offset, hash, 31)
        hash = KtUtils.hashLong(color, hash, 961)
        return blendMode.hashCode() + hash
    }

    override fun onAttach() {
        super.onAttach()
        val newDensity = NodeUtils.requireLayoutNode(this).density
        if (layoutDensity != newDensity) {
            layoutDensity = newDensity
            drawn = false
            invalidateCache()
        }
    }

    /**
     * Guarded because requireLayoutNode needs an attached node; onAttach rereads the density
     * anyway.
     */
    override fun onDensityChange() {
        if (isAttached) {
            val newDensity = NodeUtils.requireLayoutNode(this).density
            if (layoutDensity != newDensity) {
                layoutDensity = newDensity
                drawn = false
                invalidateCache()
            }
        }
    }

    override fun setBlendMode(value: Int) {
        if (blendMode.toInt() == value) {
            return
        }
        blendMode = value.toByte()
        invalidateCache()
    }

    /**
     * Each setter returns early on an equal value, so a rerun of block that sets the same values
     * leaves the cache intact.
     */
    override fun setRadius(value: Float) {
        if (radius == value) {
            return
        }
        radius = value
        invalidateCache()
    }

    override fun onLayoutChanged() = Unit

    override fun setOffset(value: Long) {
        if (!DurationValue.areEqual(offset, value)) {
            offset = value
            invalidateCache()
        }
    }

}
