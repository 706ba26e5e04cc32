/*
 * Resumes a suspended TakeCollector.emit: it saves the result, sets label's sign bit to mark
 * re-entry, and calls emit again with itself.
 */
package unnamed;

public final class FlowEmitContinuation14 extends ContinuationImpl {
	public Object result;
	public int label;
	public final TakeCollector flow;

	public FlowEmitContinuation14(TakeCollector flow, ResumableContinuation6 completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
