/*
 * Holds the state of one collectValue call while it is suspended: a saved long, a FlowState and a
 * label. When resumed, it records the result and calls collectValue again with itself.
 */
package unnamed;

public final class FlowContinuation3 extends ContinuationImpl 
{

	public long savedLong;
	public FlowState state;
	public Object result;
	public int label;
	public final FlowCollector3 collector;

	public FlowContinuation3(FlowCollector3 collector, ContinuationImpl completion) 
	{
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) 
	{
		this.result = result;
		// Sets the sign bit of label to mark a resume before re-entering collectValue. The lower
		// state bits are kept.
		this.label |= Integer.MIN_VALUE;
		return this.collector.collectValue(null, this);
	}
}
