/*
 * Carries the name, result and label of a suspended searchContacts call, and re-enters that call
 * when resumed.
 */
package unnamed;

public final class NameContinuation extends bl3 {
    public String name;
    public Object result;
    public int label;
    public final AppSyncTaskHandler owner;

    public NameContinuation(AppSyncTaskHandler owner, bl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then calls searchContacts with a null first argument and
        // this object.
        label |= 0x80000000;
        return owner.searchContacts(null, this);
    }
}
