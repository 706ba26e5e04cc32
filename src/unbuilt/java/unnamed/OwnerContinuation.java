/*
 * Holds the resume state of a suspended TransportContextBuilder.resolveOwner call; invokeSuspend
 * stores the incoming result, sets label's sign bit, and re-enters resolveOwner with itself.
 */
package unnamed;

public final class OwnerContinuation extends bl3 {
    public Object result;
    public int label;
    public final TransportContextBuilder builder;

    public OwnerContinuation(TransportContextBuilder transportContextBuilder, bl3 completion) {
        super(completion);
        this.builder = transportContextBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.resolveOwner(this);
    }
}
