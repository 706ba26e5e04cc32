package unnamed;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object value;
    public final MappingCollector owner;
    public int label;

    public EmitContinuation13(MappingCollector owner, ResumableContinuation6 resumableContinuation6) {
        this.owner = owner;
        super(resumableContinuation6);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call; emit receives null and continues from this
        // continuation's saved label and value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
