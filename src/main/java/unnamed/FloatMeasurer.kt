/*
 * Measures a Float width from a Density2 and a Long value.
 */
package unnamed

public interface FloatMeasurer {
    public fun measureWidth(density: Density2, str: Long): Float
}
