/*
 * FeatureProvider that returns the Feature array it was built with. Both switch branches do the
 * same: read DefaultFeatures.features, which initializes that class on first access, then return
 * the stored array, so mode does not change the result.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider implements FeatureProvider {
    public final byte mode;
    public final Feature[] features;

    public FeatureArrayProvider(Feature[] featureArr, byte mode) {
        this.mode = mode;
        this.features = featureArr;
    }

    @Override
    public final Feature[] getFeatures() {
        byte mode = this.mode;
        Feature[] features = this.features;
        switch (mode) {
            case 0: {
                Feature[] defaults = DefaultFeatures.features;
                return features;
            }
            default: {
                Feature[] defaults = DefaultFeatures.features;
                return features;
            }
        }
    }
}
