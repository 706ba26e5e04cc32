/*
 * Shared defaults: an inset FloatRect with all four values at 0.5f, and a per-converter threshold
 * map in which integer converters get 1f and plain floats 0.01f.
 */
package unnamed

val defaultInsets = FloatRect(0.5f, 0.5f, 0.5f, 0.5f)

/** Threshold value per converter. */
val alphas: Map<TwoWayConverter<*, *>, Float> = mapOf(
    VectorConverters.intConverter        to 1f,
    VectorConverters.intSizeConverter    to 1f,
    VectorConverters.intOffsetConverter  to 1f,
    VectorConverters.floatConverter      to 0.01f,
    VectorConverters.rectConverter       to 0.5f,
    VectorConverters.sizeConverter       to 0.5f,
    VectorConverters.offsetConverter     to 0.5f,
    VectorConverters.dpConverter         to 0.1f,
    VectorConverters.dpOffsetConverter   to 0.1f,
)
