package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A feature flag's default value, the value it has when no flag source has one (the defaultValue
 * of its BooleanFlagType: SmsAuth, DecorateTreeEnabled, SessionReplayEnabled...); kind picks which.
 * Kind 21, the default of every on/off feature that ships switched off until a source turns it
 * on (the seasonal tree, session replay, silent verification), is off.
 */
public final class FlagDefaults implements Function0 {
    public final byte kind;

    public FlagDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
            // guess: the friend lock (EnableFriendLock, kind 23) ships off too, until a source turns it on.
            case 23:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("No flag default of kind " + this.kind);
        }
    }
}
