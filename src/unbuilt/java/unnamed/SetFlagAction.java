/*
 * RealtimeEvent value holding one isMuted flag. Its equality, hash and text of the form
 * SetIsMuted(isMuted=...) all depend only on that flag.
 */
package unnamed;

public final class SetFlagAction extends RealtimeEvent {
    public final boolean isMuted;

    public SetFlagAction(boolean isMuted) {
        this.isMuted = isMuted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFlagAction)) {
            return false;
        }
        SetFlagAction other = (SetFlagAction) o;
        return isMuted == other.isMuted;
    }

    @Override
    public final int hashCode() {
        // Equal events share a flag and therefore a hash; true and false give different hashes.
        return Boolean.hashCode(isMuted);
    }

    @Override
    public final String toString() {
        return ColorStopKt.wrapFlag("SetIsMuted(isMuted=", ")", isMuted);
    }
}
