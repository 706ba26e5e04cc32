/*
 * Wraps a RequestHolder as a ScreenAction whose equality, hash and text all come from the wrapped
 * event.
 */
package unnamed;

public final class EventHolder extends ScreenAction {
    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final RequestHolder event;

    public EventHolder(RequestHolder event) {
        super();
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != (other)) {
            if(other instanceof EventHolder) {
                return this.event.equals(((EventHolder)other).event) ? true : false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "Event(event=" + this.event + ")";
    }
}
