/*
 * Implements MeasureScope2 by forwarding the scale factor, density and layout direction to another
 * scope, so callers get the wrapped scope's values.
 */
package unnamed;

public final class DensityDelegate2 implements MeasureScope2 {
    /**
     * Read on each call; this wrapper caches no value.
     */
    public final MeasureScope2 delegate;

    public DensityDelegate2(MeasureScope2 delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.MeasureScope2
    public final float getScaleFactor() {
        return this.delegate.getScaleFactor();
    }

    @Override // unnamed.MeasureScope2
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override // unnamed.MeasureScope2
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }
}
