/*
 * Represents the earpiece as an audio device candidate whose identity is its fixed name
 * "Earpiece", so every instance equals every other and all share one hash code.
 */
package unnamed;

public final class EarpieceDevice extends AudioDeviceCandidate {
    public final String name;

    public EarpieceDevice() {
        this.name = "Earpiece";
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference matches at once; otherwise only another EarpieceDevice with an equal
        // name does.
        if (this != o) {
            if (o instanceof EarpieceDevice) {
                EarpieceDevice other = (EarpieceDevice) o;
                if (this.name.equals(other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Earpiece(name=" + this.name + ")";
    }
}
