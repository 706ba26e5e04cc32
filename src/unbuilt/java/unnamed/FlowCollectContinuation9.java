/*
 * Resumes a suspended Flow3.collect call: invokeSuspend stores the result in firstValue, sets
 * label's sign bit and re-enters collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation9 extends ContinuationImpl {
	public Object firstValue;
	public int label;
	public final Flow3 owner;

	public FlowCollectContinuation9(Flow3 owner, ResumableContinuation6 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.firstValue = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
