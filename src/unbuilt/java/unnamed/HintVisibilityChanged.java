/*
 * State change carrying whether the hint is visible. Equality and hashing use that single flag,
 * and toString is built by ColorStopKt.s from a fixed prefix, a fixed suffix and the flag.
 */
package unnamed;

public final class HintVisibilityChanged extends StateChange {
    public final boolean isVisible;

    public HintVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HintVisibilityChanged) {
            return this.isVisible == ((HintVisibilityChanged) obj).isVisible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return ColorStopKt.s("HintVisibilityChanged(isVisible=", ")", this.isVisible);
    }
}
