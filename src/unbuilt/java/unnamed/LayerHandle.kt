/*
 * Declares the operations on a drawing layer: moving and resizing it, refreshing and drawing its
 * display list, mapping positions and rectangles through its transform, and releasing it.
 */
package unnamed

interface LayerHandle {
    fun move(position: Long)

    fun resize(size: Long)

    fun updateDisplayList(
        invalidateParentLayer: Function0<*>,
        updateDisplayList: Function1<*, *>,
    )

    fun drawLayer(canvas: LayerCanvas, parentLayer: Boolean)

    fun destroy()

    fun updateLayerProperties(
        scope: androidx.compose.ui.graphics.e,
        layoutDirection: LayoutDirection,
        density: Density2,
    )

    fun isInLayer(position: Long): Boolean

    /**
     * Fills the caller's array instead of returning a new one.
     */
    fun getMatrix(matrix: FloatArray)

    fun getInverseMatrix(matrix: FloatArray)

    fun mapOffset(position: Long, inverse: Boolean): Long

    fun inverseTransform(rect: Bounds)

    fun invalidate()

    fun discardDisplayList()
}
