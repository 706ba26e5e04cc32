/*
 * Density2 that forwards both getFontScale and getDensity to the Density fetched from
 * densitySource on every call.
 */
package unnamed;

public final class DensityScope implements Density2 {
    /**
     * Must be set before either getter runs, since both dereference it.
     */
    public DensityProvider densitySource;
    public DrawCommand fontScaleSource;

    @Override
    public final float getFontScale() {
        return this.densitySource.getDensity().getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.densitySource.getDensity().getDensity();
    }
}
