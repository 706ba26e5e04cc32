/*
 * A suspend lambda whose behavior depends on its variant byte: variant 0 pairs the account and
 * profile into a tuple, and any other variant computes an age-gate status from them. invoke never
 * runs on the receiver; it builds a new instance with the supplied continuation, fills in account
 * and profile, and calls invokeSuspend on that copy at once.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.Unit;

// Checks for age-gating based on profile data

public final class AgeGateCheck extends SuspendLambdaBase implements wf6 {
    public Account2 account;
    public ProviderFactory3 profile;
    public final byte variant;

    public AgeGateCheck(int arity, Continuation2 completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        byte variant = this.variant;
        final Continuation2 continuation = (Continuation2)o3;
        switch (variant) {
            case 0: {
                final Account2 account = (Account2) o;
                final ProviderFactory3 profile = (ProviderFactory3) o2;
                AgeGateCheck check = new AgeGateCheck(3, continuation, (byte) 0);
                check.account = account;
                check.profile = profile;
                return check.invokeSuspend(Unit.INSTANCE);
            }

            default:
            {
                final Account2 account = (Account2) o;
                final ProviderFactory3 profile = (ProviderFactory3) o2;
                // Any variant other than 0 lands here and the copy gets variant 1, so it reaches
                // invokeSuspend's default branch.
                AgeGateCheck check = new AgeGateCheck(3, continuation, (byte) 1);
                check.account = account;
                check.profile = profile;
                return check.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (variant) {
            case 0: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(o);
                return TuplesKt.to((Object) (Account2) this.account, this.profile);
            }

            default: {
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(o);
                final StateFlags flags = this.profile.create();
                final Long birthday = this.account.birthday;
                // The flag is checked first, so a disabled feature wins even when no birthday is
                // stored.
                if (!flags.enabled) {
                    return AgeGateStatus.FEATURE_DISABLED;
                }
                if (birthday == null) {
                    return AgeGateStatus.BIRTHDAY_MISSING;
                }
                // A null result means no gate applies: if yearsSince gives 15, UNDERAGE_DECLARED
                // is returned; 16 or more returns null.
                return (ToLongConverter.yearsSince(birthday.longValue()) < 16L) ? AgeGateStatus.UNDERAGE_DECLARED : null;
            }
        }
    }
}
