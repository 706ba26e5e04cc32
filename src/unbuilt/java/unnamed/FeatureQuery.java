/*
 * Holds a task, optional Features, a required flag and a mode char. buildForExecute derives a new
 * query from these values.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureQuery {
    public Object task;
    public Feature[] features;
    public boolean featuresRequired;
    public char mode;

    public static FeatureQuery createDefault() {
        FeatureQuery q = new FeatureQuery();
        q.featuresRequired = true;
        q.mode = '\0';
        return q;
    }

    public final FeatureQuery buildForExecute() {
        // Fails when task is null. A non-null task that is not a TwoArgCallback throws on the
        // cast.
        Checks.checkArgument("execute parameter required", (TwoArgCallback) this.task != null);
        Feature[] f = this.features;
        boolean req = this.featuresRequired;
        char mode = this.mode;
        FeatureQuery q = new FeatureQuery();
        q.task = this;
        q.features = f;
        // This is true only when features is non-null and the required flag is set. For example,
        // null features with featuresRequired true gives false.
        q.featuresRequired = (f != null && req ? true : false);
        q.mode = mode;
        return q;
    }
}
