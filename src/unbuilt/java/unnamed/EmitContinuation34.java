/*
 * Holds the suspended state of one emit call: the resume value and a label. On resume it calls
 * collector.emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation34 extends ContinuationImpl 
{

	public Object result;
	public int label;
	public final FlowCollector4 collector;

	public EmitContinuation34(FlowCollector4 collector, ResumableContinuation6 completion) 
	{
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) 
	{
		this.result = result;
		// Sets the sign bit of label, marking this record as being resumed, and keeps the lower
		// bits as they were.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit((Object) null, this);
	}
}
