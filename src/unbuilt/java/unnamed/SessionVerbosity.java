/*
 * Two-level session verbosity whose wire number comes from a boolean rather than a stored int.
 */
package unnamed;

public enum SessionVerbosity implements EnumLite {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);
    
    public final boolean enabled;

    SessionVerbosity(int i) {
        // Any non-zero code enables it, so getNumber returns 1 for it and 0 otherwise.
        this.enabled = i != 0;
    }

    @Override // unnamed.EnumLite
    public final int getNumber() {
        return this.enabled ? 1 : 0;
    }
}
