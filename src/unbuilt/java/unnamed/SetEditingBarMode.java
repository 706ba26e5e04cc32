/*
 * MediaHandle carrying one EditingBarMode. Two instances are equal when they hold the same mode
 * object, and they hash and print by that mode.
 */
package unnamed;

public final class SetEditingBarMode extends MediaHandle {
    public final EditingBarMode mode;

    public SetEditingBarMode(EditingBarMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        EditingBarMode otherMode;
        if (this == obj) {
            return true;
        }
        if (obj instanceof SetEditingBarMode) {
            otherMode = ((SetEditingBarMode)obj).mode;
            // Compares by reference rather than equals(), so distinct but equal mode objects make
            // two instances unequal. hashCode stays consistent with this, since identical modes
            // share a hash.
            return mode == otherMode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SetEditingBarMode(mode=" + mode + ")";
    }
}
