/*
 * Defines a flag key whose DEFAULT wraps a LongFlagType keyed "matching_session_max_count" with a
 * ConfigDefaultSupplier. Equality depends on class alone, so any two instances are equal and share
 * one fixed hash.
 */
package unnamed;

public final class MatchingSessionMaxCountParam extends FlagKey {
    @Override
    public final String toString() {
        return "MatchingSessionMaxCount";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchingSessionMaxCountParam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2131367528;
    }

    public static final MatchingSessionMaxCountParam DEFAULT = new MatchingSessionMaxCountParam(new LongFlagType("matching_session_max_count", new ConfigDefaultSupplier((byte) 0)));

    public MatchingSessionMaxCountParam(final FlagId id) {
        super(id);
    }
}
