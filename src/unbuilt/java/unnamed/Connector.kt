/*
 * Converts colors from one color space to another. In the general path, any RGB side is adapted to
 * the D50 white. The source color is turned into XYZ and may be scaled per channel. The adapted
 * destination space then builds the final color. RgbConnector handles two RGB spaces by folding
 * adaptation and both sets of primaries into one 3x3 matrix, applied between the source and
 * destination transfer functions. The companion keeps shared connectors and computes the
 * per-channel scale.
 */
package unnamed

open class Connector private constructor(
    source: ColorSpace,
    val destination: ColorSpace,
    val transformSource: ColorSpace,
    val transformDestination: ColorSpace,
    intent: RenderIntent,
    // Per-channel white point ratios, only set for absolute intent between an RGB and a non-RGB space
    val scale: FloatArray?,
) {
    /**
     * Only RGB sides are adapted to D50, so that both transform spaces share one reference white.
     * Other models are used as they are, and the scale comes from computeTransform.
     */
    constructor(source: ColorSpace, destination: ColorSpace, intent: RenderIntent) : this(
        source,
        destination,
        if (source.model == ColorModel.Rgb) ColorSpaceMath.adapt(source, Illuminant.D50) else source,
        if (destination.model == ColorModel.Rgb) ColorSpaceMath.adapt(destination, Illuminant.D50) else destination,
        intent,
        computeTransform(source, destination, intent),
    )

    /**
     * Alpha is never converted; it goes to xyzaToColor as given.
     */
    open fun transform(r: Float, g: Float, b: Float, a: Float): Long {
        val packed = transformSource.toXy(r, g, b)
        // The packed value holds x in the high 32 bits and y in the low 32 bits
        var x = Float.fromBits((packed shr 32).toInt())
        var y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        var z = transformSource.toZ(r, g, b)
        val scale = this.scale
        // Say scale[0] is 0.98: an x of 0.50 becomes 0.49 before the destination conversion.
        if (scale != null) {
            x *= scale[0]
            y *= scale[1]
            z *= scale[2]
        }
        return transformDestination.xyzaToColor(x, y, z, a, destination)
    }

    /**
     * Used for two RGB spaces. The spaces themselves serve as transform spaces with no scale,
     * because the matrix built below carries all white point adaptation.
     */
    class RgbConnector(
        val rgbSource: Rgb,
        val rgbDestination: Rgb,
        intent: RenderIntent,
    ) : Connector(rgbSource, rgbDestination, rgbSource, rgbDestination, intent, null) {
        /**
         * A single 3x3 matrix that maps linear source RGB to linear destination RGB.
         */
        val matrix: FloatArray

        init {
            var sourceTransform = rgbSource.transform
            var destinationInverse = rgbDestination.inverseTransform
            // Matching white points need no adaptation, so the path from RGB to XYZ and back to
            // RGB collapses into one matrix product.
            matrix = if (ColorSpaceMath.compare(rgbSource.whitePoint, rgbDestination.whitePoint)) {
                ColorSpaceMath.mul3x3(destinationInverse, sourceTransform)
            } else {
                // The original white points in XYZ are kept for the absolute ratio below, even
                // after both transforms are adapted to D50.
                val sourceWhitePoint = rgbSource.whitePoint
                val sourceXyz = sourceWhitePoint.toXyz()
                val destinationWhitePoint = rgbDestination.whitePoint
                val destinationXyz = destinationWhitePoint.toXyz()
                // Both sides are adapted to the D50 reference white before they are combined
                if (!ColorSpaceMath.compare(sourceWhitePoint, Illuminant.D50)) {
                    // Bradford adaptation from the source white to D50 is applied after the source
                    // RGB-to-XYZ matrix.
                    sourceTransform = ColorSpaceMath.mul3x3(
                        ColorSpaceMath.chromaticAdaptation(
                            Adaptation.Bradford.transform,
                            sourceXyz,
                            Illuminant.D50Xyz.copyOf(),
                        ),
                        sourceTransform,
                    )
                }
                if (!ColorSpaceMath.compare(destinationWhitePoint, Illuminant.D50)) {
                    // The destination side is adapted the same way and then inverted, so that it
                    // maps D50 XYZ back to destination RGB.
                    destinationInverse = ColorSpaceMath.inverse3x3(
                        ColorSpaceMath.mul3x3(
                            ColorSpaceMath.chromaticAdaptation(
                                Adaptation.Bradford.transform,
                                destinationXyz,
                                Illuminant.D50Xyz.copyOf(),
                            ),
                            rgbDestination.transform,
                        ),
                    )
                }
                ColorSpaceMath.mul3x3(
                    destinationInverse,
                    if (intent == RenderIntent.Absolute) {
                        // For Absolute intent, each channel is scaled by the source white over the
                        // destination white. For example, X whites of 0.95 and 0.96 give a factor
                        // near 0.99. Other intents use the adapted transform alone.
                        ColorSpaceMath.mul3x3Diag(
                            floatArrayOf(
                                sourceXyz[0] / destinationXyz[0],
                                sourceXyz[1] / destinationXyz[1],
                                sourceXyz[2] / destinationXyz[2],
                            ),
                            sourceTransform,
                        )
                    } else {
                        sourceTransform
                    },
                )
            }
        }

        /**
         * Decodes each channel to linear light with the source EOTF, applies the combined matrix,
         * then encodes each result with the destination OETF; alpha passes through unchanged.
         */
        override fun transform(r: Float, g: Float, b: Float, a: Float): Long {
            val linearR = rgbSource.eotfFunc.invoke(r.toDouble()).toFloat()
            val linearG = rgbSource.eotfFunc.invoke(g.toDouble()).toFloat()
            val linearB = rgbSource.eotfFunc.invoke(b.toDouble()).toFloat()
            val x = ColorSpaceMath.mul3x3Float3X(matrix, linearR, linearG, linearB)
            val y = ColorSpaceMath.mul3x3Float3Y(matrix, linearR, linearG, linearB)
            val z = ColorSpaceMath.mul3x3Float3Z(matrix, linearR, linearG, linearB)
            // The encoded channels, alpha and destination space form the returned Long.
            return ColorFactory.create(
                rgbDestination.oetfFunc.invoke(x.toDouble()).toFloat(),
                rgbDestination.oetfFunc.invoke(y.toDouble()).toFloat(),
                rgbDestination.oetfFunc.invoke(z.toDouble()).toFloat(),
                a,
                rgbDestination,
            )
        }
    }

    companion object {
        /**
         * Built once when the companion is initialised and shared by every caller.
         */
        val srgbIdentity: IdentityConnector = IdentityConnector(ColorSpaces.Srgb, RenderIntent.Relative)

        val srgbToOklab: Connector = Connector(ColorSpaces.Srgb, ColorSpaces.Oklab, RenderIntent(0))

        val oklabToSrgb: Connector = Connector(ColorSpaces.Oklab, ColorSpaces.Srgb, RenderIntent(0))

        /**
         * Returns per-channel white ratios for transform to apply, or null when no scaling
         * applies.
         */
        private fun computeTransform(source: ColorSpace, destination: ColorSpace, intent: RenderIntent): FloatArray? {
            if (intent != RenderIntent.Absolute) return null
            val isSourceRgb = source.model == ColorModel.Rgb
            val isDestinationRgb = destination.model == ColorModel.Rgb
            // Only needed when exactly one of the two spaces is RGB
            if (isSourceRgb && isDestinationRgb || !isSourceRgb && !isDestinationRgb) return null
            // The RGB side gives its white point and the non-RGB side counts as D50. A space whose
            // model is Rgb must be an Rgb instance, or the cast throws ClassCastException.
            val whitePoint = ((if (isSourceRgb) source else destination) as Rgb).whitePoint
            // Say the RGB source white has an X of 0.95 and the D50 X is 0.96: the first ratio is
            // about 0.99, and with the roles swapped it would be about 1.01.
            val sourceXyz = if (isSourceRgb) whitePoint.toXyz() else Illuminant.D50Xyz
            val destinationXyz = if (isDestinationRgb) whitePoint.toXyz() else Illuminant.D50Xyz
            return floatArrayOf(
                sourceXyz[0] / destinationXyz[0],
                sourceXyz[1] / destinationXyz[1],
                sourceXyz[2] / destinationXyz[2],
            )
        }
    }
}
