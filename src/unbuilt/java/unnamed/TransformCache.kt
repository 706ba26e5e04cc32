/*
 * Caches values derived from a Matrix that computeMatrix fills from an input, and recomputes them
 * only after invalidate. calculateInverse reads calculateMatrix, so both caches go stale together
 * and are refreshed lazily on the next call.
 */
package unnamed

import android.graphics.Matrix

/** Allows you to do matrices, and also cache it. Make sure you invalidate this any time you change your parameters. */
internal class TransformCache<T>(
    private val computeMatrix: (T, Matrix) -> Unit
) {
    private var currentMatrix: Matrix? = null
    private var lastMatrix: Matrix? = null
    private var matrixValues: FloatArray? = null
    private var inverseValues: FloatArray? = null
    private var matrixDirty = true
    private var inverseDirty = true
    private var inverseValid = true


    fun calculateInverse(o: T): FloatArray? {
        val list = inverseValues ?: Wf1.b().also { inverseValues = it }
        if (inverseDirty) {
            inverseValid = TY0.a(calculateMatrix(o), list)
            inverseDirty = false
        }
        return if (inverseValid) list else null
    }

    fun calculateMatrix(o: T): FloatArray {
        val list = matrixValues ?: Wf1.b().also { matrixValues = it }
        if (!matrixDirty) return list
        val matrix = currentMatrix ?: Matrix().also { currentMatrix = it }
        computeMatrix(o, matrix)
        // Two Matrix objects take turns. The new result becomes lastMatrix and the old one is
        // reused as scratch next time. When the values equal lastMatrix, list already holds them,
        // so the copy and the swap are skipped.
        if (lastMatrix == null || matrix != lastMatrix) {
            hd.b(matrix, list)
            currentMatrix = lastMatrix
            lastMatrix = matrix
        }
        matrixDirty = false
        return list
    }

    fun invalidate() {
        matrixDirty = true
        inverseDirty = true
    }
}
