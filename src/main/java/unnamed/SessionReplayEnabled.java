/*
 * Defines one boolean feature flag keyed "session_replay_enabled" and shares it as INSTANCE,
 * treating every instance of the class as the same value.
 */
package unnamed;

public final class SessionReplayEnabled extends FeatureFlag2 {
    public static final SessionReplayEnabled INSTANCE = new SessionReplayEnabled(new BooleanFlagType("session_replay_enabled", new FlagDefaults((byte) 21)));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality depends only on the type, so separately built instances match INSTANCE, and the
        // fixed hashCode stays consistent with that.
        return this == obj || (obj instanceof SessionReplayEnabled);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1898735184;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SessionReplayEnabled";
    }

    public SessionReplayEnabled(ActionSpec actionSpec) {
        super(actionSpec);
    }
}
