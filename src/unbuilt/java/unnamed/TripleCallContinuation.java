/*
 * Resumes a suspended Owner.perform: stores the result, flags re-entry with label's sign bit, and
 * calls perform again with null arguments and itself as continuation.
 */
package unnamed;

public final class TripleCallContinuation extends ContinuationImpl {
	public Object value;
	public int label;
	public Object result;
	public Holder entry;
	public final Owner owner;

	public TripleCallContinuation(Owner owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.perform(null, null, this);
	}
}
