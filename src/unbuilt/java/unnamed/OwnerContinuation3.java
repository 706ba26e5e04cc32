/*
 * Continuation for a suspended resume call: on resume it stores the result, sets the sign bit of
 * label, and returns what owner.resume gives for itself and two nulls.
 */
package unnamed;

public final class OwnerContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;

    public final FriendApi owner;

    public OwnerContinuation3(FriendApi promoteOwnerApi, ContinuationImpl binderContinuation) {
        super(binderContinuation);
        owner = promoteOwnerApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this, null, null);
    }
}
