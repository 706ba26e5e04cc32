/*
 * Contract exposing paired functions converting values to and from an animation vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import kotlin.jvm.functions.Function1

interface TwoWayConverter<T, V : AnimationVector> {
    fun getConvertToVector(): Function1<T, V>
    fun getConvertFromVector(): Function1<V, T>
}
