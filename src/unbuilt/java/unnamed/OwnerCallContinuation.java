/*
 * Resumes a suspended WaitlistController.prefetchWaitlistIfHost: saves the result, sets label's
 * sign bit to mark re-entry, and calls the method again with itself.
 */
package unnamed;

public final class OwnerCallContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final WaitlistController owner;

	public OwnerCallContinuation(WaitlistController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.prefetchWaitlistIfHost(this);
	}
}
