/*
 * Continuation that keeps a name and the result. On resume it sets bit 31 of label and re-enters
 * AppSyncTaskHandler.searchContacts with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final AppSyncTaskHandler owner;

    public NameContinuation(AppSyncTaskHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.searchContacts(null, this);
    }
}
