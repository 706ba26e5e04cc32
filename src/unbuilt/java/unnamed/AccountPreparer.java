/*
 * Builds a setting from the flag kind and runs it through the named store, returning the
 * suspension marker if the store suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class AccountPreparer {
    public final HolderWrapper store = new HolderWrapper("AccountPreparationStore");

    public final Object prepareAccount(FlagKind flagKind, ResumableContinuation6 completion) {
        EnumSettingSuspend setting = new EnumSettingSuspend(flagKind, null, (byte) 0);
        Object result = this.store.runWithContext(setting, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
