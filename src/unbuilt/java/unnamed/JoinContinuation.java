/*
 * Resumes MediaRepository.runPipeline: invokeSuspend keeps the result in firstValue, sets label's
 * sign bit and calls runPipeline again with this object.
 */
package unnamed;

public final class JoinContinuation extends ContinuationImpl {
	public Object firstValue;
	public int label;
	public final MediaRepository owner;

	public JoinContinuation(MediaRepository owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.firstValue = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.runPipeline(this);
	}
}
