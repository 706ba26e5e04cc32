/*
 * Suspend lambda that writes a fixed boolean under the preference key derived from a setting's
 * name: kind 0 writes false and any other kind writes true. invoke passes the preferences object
 * to create, which builds a new instance, then runs invokeSuspend on that instance. invokeSuspend
 * finishes without suspending and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnumSettingSuspend extends SuspendLambda implements Function2 {
    /**
     * 0 selects the false write; create turns every other value into 1, which writes true.
     */
    public final byte kind;
    public final FlagKind setting;
    /**
     * Null in an instance built directly by the constructor; only instances made by create have it
     * set, and invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;

    public EnumSettingSuspend(FlagKind setting, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FlagKind setting = this.setting;

        switch (this.kind) {
            case 0:
                EnumSettingSuspend lambda = new EnumSettingSuspend(setting, continuation, (byte) 0);
                lambda.preferences = obj;
                return lambda;

            default:
                lambda = new EnumSettingSuspend(setting, continuation, (byte) 1);
                lambda.preferences = obj;
                return lambda;
        }
    }

    @Override
    public final Object invoke(Object prefsArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                return ((EnumSettingSuspend) this.create(prefsArg, (Continuation2) continuationArg)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((EnumSettingSuspend) this.create(prefsArg, (Continuation2) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        FlagKind setting;
        switch (this.kind) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                setting = this.setting;
                MutablePreferences prefs = (MutablePreferences) this.preferences;
                // The key depends only on setting.name(), so the false and true branches write the
                // same key.
                PrefKey key = NameMapper.keyFor(setting.name());
                Boolean value = false;
                // Throws NullPointerException before any write if preferences was never set.
                prefs.getClass();
                prefs.setUnchecked(key, value);
                return Unit.INSTANCE;

            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                setting = this.setting;
                prefs = (MutablePreferences) this.preferences;
                key = NameMapper.keyFor(setting.name());
                value = true;
                prefs.getClass();
                prefs.setUnchecked(key, value);
                return Unit.INSTANCE;
        }
    }
}
