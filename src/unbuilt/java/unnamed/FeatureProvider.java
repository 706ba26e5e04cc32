package unnamed;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    /**
     * Implementations return the Google Play services Feature entries they report.
     */
    Feature[] features();
}
