/*
 * Value object wrapping one ProfilingTrigger: its equality, hash and text form all derive from
 * that trigger alone.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingInfo {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ProfilingInfo) {
            ProfilingInfo other = (ProfilingInfo) o;
            ProfilingTrigger trigger = ((ProfilingManagerInfo) other).profilingTrigger;
            return this.profilingTrigger.equals(trigger);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the trigger's hash with 1000003, so two instances with equal triggers get equal
        // hashes; a trigger hashing to 0 yields 1000003.
        return 1000003 ^ this.profilingTrigger.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
