/*
 * Wraps a KType in a KTypeProjection with invariant variance, with no in or out.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

object TypeProjectionUtils {

    fun invariantProjection(
        type: KType,
    ): KTypeProjection {
        return KTypeProjection(KVariance.INVARIANT, type)
    }
}
