/*
 * Holds one SelectionMode as a MediaHandle value, with equality, hashing and text form all based
 * on that mode alone.
 */
package unnamed;

public final class SelectMode extends MediaHandle {
    public final SelectionMode mode;

    public SelectMode(SelectionMode mode) {
        // Fails fast with NullPointerException when mode is null, so hashCode can rely on a
        // non-null mode.
        mode.getClass();
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        // Modes are compared by reference, not with equals.
        return this == o || ((o instanceof SelectMode) && this.mode == ((SelectMode) o).mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMode(mode=" + this.mode + ")";
    }
}
