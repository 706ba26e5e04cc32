/*
 * Resumes a suspended FetchSource.fetch call: invokeSuspend saves the result in firstValue, sets
 * label's sign bit and calls fetch again with this object.
 */
package unnamed;

public final class FetchContinuation3 extends ContinuationImpl {
	public FetchState state;
	public FetchHandle handle;
	public Object firstValue;
	public int label;
	public final FetchSource owner;

	public FetchContinuation3(FetchSource owner, ResumableContinuation6 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.firstValue = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetch(null, this);
	}
}
