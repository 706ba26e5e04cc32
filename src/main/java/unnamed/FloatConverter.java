/*
 * Declares a pair of float-to-float conversions, forward and inverse, for implementers to supply.
 */
package unnamed;

public interface FloatConverter {
    public float forward(float value);

    public float inverse(float value);
}
