/*
 * Resumes AppSyncTaskHandler.notifyFriend: invokeSuspend keeps the value in result, sets the top
 * bit of stateBits and re-enters notifyFriend with null and this object. Anything it throws passes
 * straight out, as throws Throwable allows.
 */
package unnamed;

public final class NotifyFriendContinuation extends ContinuationImpl
{
    public final AppSyncTaskHandler owner;

    public Object result;

    public int stateBits;

    public NotifyFriendContinuation(AppSyncTaskHandler handler, ContinuationImpl completion)
    {
        super(completion);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj)
        throws Throwable
    {
        result = obj;
        stateBits = stateBits | 0x80000000;
        return owner.notifyFriend(null, this);
    }
}
