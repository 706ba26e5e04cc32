/*
 * Singleton for the coarse location case: every instance counts as equal to any other
 * LocationCoarse and shares one constant hash code.
 */
package unnamed;

public final class LocationCoarse extends LocationBase {
    public static final LocationCoarse INSTANCE;

    static {
        // Static setup reads the LABEL lazy value before INSTANCE is created.
        LazyValue labelHolder = CoarseLocationStrings.LABEL;
        TextResource label = (TextResource) labelHolder.getValue();
        TextResource secondLabel = (TextResource) labelHolder.getValue();
        INSTANCE = new LocationCoarse();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationCoarse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash code keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -851090059;
    }

    @Override
    public String toString() {
        return "LocationCoarse";
    }
}
