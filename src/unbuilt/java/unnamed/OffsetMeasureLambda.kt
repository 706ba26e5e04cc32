/*
 * Derives an adjusted packed value from baseTime through the clock's coordinate resolver. It takes
 * away the primary offset, then the height resolved for that shifted value, and asks resolveOffset
 * for a correction at that point and height. All arithmetic goes through FloatUtilsKt.subtract on
 * packed values.
 */
package unnamed

class OffsetMeasureLambda(val clock: OffsetSource) {
    suspend operator fun invoke(baseTime: FloatUtilsKt): FloatUtilsKt {
        val floatUtils = baseTime.packedValue
        val coordinateResolver = clock.coordinates
        val coordinateResolver2 = coordinateResolver.resolvePrimaryOffset(floatUtils)

        val translation = coordinateResolver2.packedValue
        val translatedBase = FloatUtilsKt.subtract(floatUtils, translation)

        val resolver = clock.resolveHeight(translatedBase)
        val floatUtils1 = resolver.packedValue
        val adjustedBase = FloatUtilsKt.subtract(translatedBase, floatUtils1)

        val coordinateResolver3 = coordinateResolver.resolveOffset(adjustedBase, floatUtils1)
        val floatUtils2 = coordinateResolver3.packedValue

        // Net effect: baseTime minus (height minus correction).
        val finalAdjustment = FloatUtilsKt.subtract(floatUtils1, floatUtils2)
        return FloatUtilsKt(FloatUtilsKt.subtract(floatUtils, finalAdjustment))
    }
}
