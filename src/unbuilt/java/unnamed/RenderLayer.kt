/*
 * Declares a drawing layer. Setters control its transform (rotation, scale, translation, pivot,
 * camera distance), its look (alpha, color filter, blend mode, shadow colors, elevation), its
 * clipping and outline, and its bounds. Content is captured with recordDrawing and replayed onto
 * an Android Canvas through drawInto.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline

interface RenderLayer {
    fun setRotationX(value: Float)
    fun setRotationY(value: Float)
    fun setRotationZ(value: Float)

    fun getCameraDistance(): Float
    fun setCameraDistance(value: Float)

    fun setCompositingStrategy(value: Int)
    fun setColorFilter(value: LayerColorFilter?)

    fun getAlpha(): Float
    fun setAlpha(value: Float)

    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
    fun setTranslationX(value: Float)
    fun setTranslationY(value: Float)
    fun setElevation(value: Float)

    fun getAmbientShadowColor(): Int
    fun setAmbientShadowColor(value: Int)
    fun setSpotShadowColor(value: Int)

    fun setPivotX(value: Float)
    fun setPivotY(value: Float)

    fun isClipping(): Boolean
    fun setClip(value: Boolean)

    fun getLeft(): Int
    fun getTop(): Int
    fun getWidth(): Int
    fun getHeight(): Int

    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun setOutline(outline: Outline?)
    fun hasOverlappingRendering(): Boolean
    fun setDrawWithAlpha(value: Boolean)
    fun setBlendMode(value: Int)
    fun setLayerType(value: Int)
    fun discardDisplayList()
    fun getBottom(): Int
    fun hasDisplayList(): Boolean
    fun transform(matrix: Matrix)
    fun isReleased(): Boolean

    /**
     * block receives a LayerCanvas to draw on; holder and size are passed in alongside it, and
     * size may be null.
     */
    fun recordDrawing(
        holder: VbHolder,
        size: PathBuilder?,
        block: (LayerCanvas) -> Unit,
    )

    fun drawInto(canvas: Canvas)
}
