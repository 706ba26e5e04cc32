/*
 * Holds a graphics layer's transform, shadow, clipping and compositing properties, and keeps a
 * bitmask of which of them have changed. Each setter returns early when the new value matches the
 * stored one; otherwise it ORs that property's bit into changedFlags and stores the value. reset()
 * puts the properties back to their defaults through those same setters, then zeroes changedFlags.
 * Density and font scale are forwarded to a delegate fixed at scale 1.
 */
package unnamed

class GraphicsLayerState(): Density {

    /**
     * Bitmask of properties changed since the last reset, one bit per property; for example,
     * setScaleY(2f) then setAlpha(0.5f) from defaults leaves 0x2 or 0x4 = 0x6.
     */
    private var changedFlags = 0

    private var scaleX = 1f
    /**
     * Float == here is an IEEE comparison, so NaN never equals NaN, and each call with NaN sets
     * 0x1 again even if scaleX is already NaN.
     */
    fun setScaleX(v: Float) { if (scaleX == v) return; changedFlags = changedFlags or 0x1 ; scaleX = v }

    private var scaleY = 1f
    fun setScaleY(v: Float) { if (scaleY == v) return; changedFlags = changedFlags or 0x2 ; scaleY = v }

    private var alpha = 1f
    fun setAlpha(v: Float) { if (alpha == v) return; changedFlags = changedFlags or 0x4 ; alpha = v }

    private var translationX = 0f
    fun setTranslationX(v: Float) { if (translationX == v) return; changedFlags = changedFlags or 0x8 ; translationX = v }

    private var translationY = 0f
    fun setTranslationY(v: Float) { if (translationY == v) return; changedFlags = changedFlags or 0x10; translationY = v }

    private var shadowElevation = 0f
    fun setShadowElevation(v: Float) { if (shadowElevation == v) return; changedFlags = changedFlags or 0x20 ; shadowElevation = v }

    private var ambientShadowColor: Long = color(0xFF000000)
    /**
     * Colors are compared with colorsEqual instead of ==, and bit 0x40 is set only when that
     * reports a difference.
     */
    fun setAmbientShadowColor(v: Long) { if (!colorsEqual(ambientShadowColor, v)) { changedFlags = changedFlags or 0x40 ; ambientShadowColor = v } }

    private var spotShadowColor: Long = color(0xFF000000)
    fun setSpotShadowColor(v: Long) { if (!colorsEqual(spotShadowColor, v)) { changedFlags = changedFlags or 0x80 ; spotShadowColor = v } }

    private var rotationX = 0f
    fun setRotationX(v: Float) { if (rotationX == v) return; changedFlags = changedFlags or 0x200 ; rotationX = v }

    private var rotationY = 0f
    fun setRotationY(v: Float) { if (rotationY == v) return; changedFlags = changedFlags or 0x400 ; rotationY = v }

    private var cameraDistance = 8.0f
    fun setCameraDistance(v: Float) { if (cameraDistance == v) return; changedFlags = changedFlags or 0x800 ; cameraDistance = v }

    /**
     * The default origin is built from 0.5f, 0.5f; changes are detected with transformOriginsEqual
     * rather than raw Long equality.
     */
    private var transformOrigin: Long = transformOriginOf(0.5f, 0.5f)
    fun setTransformOrigin(v: Long) { if (!transformOriginsEqual(transformOrigin, v)) { changedFlags = changedFlags or 0x1000; transformOrigin = v } }

    private var shape: Shape2 = RectangleShape
    fun setShape(v: Shape2) { if (shape != v) { changedFlags = changedFlags or 0x2000; shape = v } }

    private var clip = false
    fun setClip(v: Boolean) { if (clip != v) { changedFlags = changedFlags or 0x4000; clip = v } }

    private var offscreenCompositing = false
    /**
     * Only v equal to 0 or 1 can match the current state and return early; any other nonzero v is
     * stored as true and sets 0x8000 even if the flag was already true.
     */
    fun setOffscreenCompositing(v: Int) { if ((if (offscreenCompositing) 1 else 0) == v) return; changedFlags = changedFlags or 0x8000; offscreenCompositing = v != 0 }

    private var colorFilter: ColorFilter2? = null
    fun setColorFilter(v: ColorFilter2?) { if (colorFilter != v) { changedFlags = changedFlags or 0x20000; colorFilter = v } }

    /**
     * blendMode has no setter, so reset() is the only code shown that changes it, flagging 0x80000
     * when it moves back to 3.
     */
    private var blendMode: Byte = 3

    private var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto

    /**
     * reset() restores this same value directly, without setting any bit.
     */
    private var size: Long = 9205357640488583168L
    /**
     * Writes to this public property bypass changedFlags entirely.
     */
    var renderEffect: PaintOutline? = null


    private var densityDelegate: Density = DensityFactory.createScale(1f)
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    fun reset() {
        setScaleX(1.0f)
        setScaleY(1.0f)
        setAlpha(1.0f)
        setTranslationX(0.0f)
        setTranslationY(0.0f)
        setShadowElevation(0.0f)
        setAmbientShadowColor(color(0xFF000000))
        setSpotShadowColor(color(0xFF000000))
        setRotationX(0.0f)
        setRotationY(0.0f)
        setCameraDistance(8.0f)
        setTransformOrigin(transformOriginOf(0.5f, 0.5f))
        setShape(RectangleShape)
        setClip(false)
        setColorFilter(null)
        // blendMode and compositingStrategy have no setters, so reset() repeats the compare, flag
        // and store steps inline.
        if (blendMode != 3.toByte()) { changedFlags = changedFlags or 0x80000; blendMode = 3 }
        setOffscreenCompositing(0)
        if (compositingStrategy != CompositingStrategy.Auto) { changedFlags = changedFlags or 0x100000; compositingStrategy = CompositingStrategy.Auto }
        size = 9205357640488583168L
        renderEffect = null

        // Zeroing last discards the bits the setters above just set, along with any set before
        // reset(), so a reset leaves no change recorded.
        changedFlags = 0
    }

    /**
     * Both values come from densityDelegate, which is created once with scale 1f and never
     * reassigned.
     */
    override val density: Float get() = densityDelegate.density
    override val fontScale: Float get() = densityDelegate.fontScale
}
