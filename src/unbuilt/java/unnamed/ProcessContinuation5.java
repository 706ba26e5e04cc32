/*
 * A coroutine continuation for Processor.process, which keeps a ProcessState and a flag alive
 * across suspension.
 */
package unnamed;

public final class ProcessContinuation5 extends ContinuationImpl {
    public ProcessState state;
    public boolean flag;
    public Object result;
    public int label;
    public final Processor this$0;

    public ProcessContinuation5(Processor processor, ContinuationImpl bl) {
        this.this$0 = processor;
        super(bl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, process reads this frame's label and resumes instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.process(null, this);
    }
}
