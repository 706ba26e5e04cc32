package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl {

  public Object result;
  public int label;
  public final FlowBuilder2 flow;

  public FlowCollectContinuation7(FlowBuilder2 flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return flow.collect(null, this);
  }
}
