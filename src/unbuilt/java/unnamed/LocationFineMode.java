/*
 * A singleton location mode whose instances all compare equal, hash to one constant and print as
 * LocationFine.
 */
package unnamed;

public final class LocationFineMode
extends LocationBase {
    public static final LocationFineMode INSTANCE;

    static {
        SynchronizedLazy lazyLabel = LocationStrings.FINE_LABEL;
        // The lazy label is forced while the class initializes, before INSTANCE is created.
        StringResource label = (StringResource) lazyLabel.getValue();
        StringResource labelAgain = (StringResource) lazyLabel.getValue();
        INSTANCE = new LocationFineMode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by type alone, so the constant hashCode stays consistent with equals.
        if (!(object instanceof LocationFineMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 736627712;
    }

    @Override
    public final String toString() {
        return "LocationFine";
    }
}
