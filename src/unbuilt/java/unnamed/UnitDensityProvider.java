/*
 * Supplies fixed drawing parameters through one shared instance: a Density3 built from 1.0f and
 * 1.0f, the Ltr layout direction, and a constant packed size.
 */
package unnamed;

public final class UnitDensityProvider implements DrawCacheParams {
    public static final UnitDensityProvider INSTANCE = new UnitDensityProvider();
    public static final LayoutDirection DefaultLayoutDirection = LayoutDirection.Ltr;
    public static final Density3 DefaultDensity = new Density3(1.0f, 1.0f);

    public Density2 getDensity() {
        return DefaultDensity;
    }

    public LayoutDirection getLayoutDirection() {
        return DefaultLayoutDirection;
    }

    public long getSize_NH_jbRc() {
        // Every call returns the same packed long, whatever the caller's state.
        return 9205357640488583168L;
    }
}
