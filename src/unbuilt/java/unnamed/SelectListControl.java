/*
 * Control event wrapping one SelectListState, compared by identity of that state.
 */
package unnamed;

public final class SelectListControl extends ControlEvent {
    public final SelectListState control;

    public SelectListControl(SelectListState control) {
        this.control = control;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Compares the wrapped states by reference, not with equals. hashCode uses the state's
            // hash, which stays consistent because identical references hash alike; the state must
            // be non-null for hashCode.
            return other instanceof SelectListControl ? this.control == ((SelectListControl)other).control : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.control.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectListControl(control=" + this.control + ")";
    }
}
