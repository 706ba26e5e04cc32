/*
 * Event carrying recap view params; it equals another OpenRecapEvent exactly when the params are
 * equal, and hashCode and toString delegate to params, which must be non-null.
 */
package unnamed;

public final class OpenRecapEvent extends SplitDay {

    public final ViewExisting params;

    public OpenRecapEvent(ViewExisting params) {
        this.params = params;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenRecapEvent)) {
            return false;
        }
        final var openRecapEvent = (OpenRecapEvent)o;
        return params.equals(openRecapEvent.params);
    }

    @Override
    public final int hashCode() {
        return params.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenRecap(params=" + params + ")";
    }

}
