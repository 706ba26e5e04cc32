package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransportContextBuilder builder;

    public OwnerContinuation(TransportContextBuilder transportContextBuilder, ContinuationImpl completion) {
        super(completion);
        this.builder = transportContextBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so resolveOwner reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.builder.resolveOwner(this);
    }
}
