/*
 * Shared animation vectors whose every component is positive or negative infinity, one for each
 * dimension from one to four, plus a factory for Float Animatables.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConverter

object InfiniteVectors {

    /**
     * Each vector is a single instance held by the object, so every access returns that same
     * instance rather than a fresh copy.
     */
    val posInfinityVector1 = AnimationVector1D(Float.POSITIVE_INFINITY)
    val posInfinityVector2 = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    val posInfinityVector3 = AnimationVector3D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val posInfinityVector4 = AnimationVector4D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val negInfinityVector1 = AnimationVector1D(Float.NEGATIVE_INFINITY)
    val negInfinityVector2 = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    val negInfinityVector3 = AnimationVector3D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    val negInfinityVector4 = AnimationVector4D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    /**
     * Creates an Animatable over Float through Float's VectorConverter, starting at initialValue,
     * with 0.01f as the visibility threshold for its animations; it does not use the infinity
     * vectors above.
     */
    fun newAnimatable(
        initialValue: Float
    ): Animatable<Float, AnimationVector1D> {
        return Animatable(
            typeConverter = Float.Companion.VectorConverter,
            initialValue = initialValue,
            visibilityThreshold = 0.01f
        )
    }

}
