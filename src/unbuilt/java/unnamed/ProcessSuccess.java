/*
 * Event with no fields of its own: every ProcessSuccess equals every other one, hashCode is a
 * fixed constant, and toString shows ProcessState.INSTANCE as its state.
 */
package unnamed;

public final class ProcessSuccess extends BaseEvent2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessSuccess)) {
            return false;
        }
        ProcessState processState = ProcessState.INSTANCE;
        if (!processState.equals(processState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1866311590;
    }

    @Override
    public final String toString() {
        return "ProcessSuccess(state=" + ProcessState.INSTANCE + ")";
    }
}
