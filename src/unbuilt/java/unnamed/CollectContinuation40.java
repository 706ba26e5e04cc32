/*
 * Resumes a suspended SourceFlow.collect call. invokeSuspend stores the result, sets the sign bit
 * of label to mark a resume, and calls collect again with itself.
 */
package unnamed;

public final class CollectContinuation40 extends ContinuationImpl2 {
  public final SourceFlow flow;

  public Object result;

  public int label;

  public CollectContinuation40(SourceFlow flow, Continuation2 continuation2) {
    super(continuation2);

    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
