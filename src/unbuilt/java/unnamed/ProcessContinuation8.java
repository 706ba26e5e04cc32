/*
 * Suspended frame for GenerationTask.execute, with a VideoGenerator field kept across resumptions.
 * On resume it sets label's top bit and re-enters execute with a null first argument.
 */
package unnamed;

public final class ProcessContinuation8 extends ContinuationImpl {
    public VideoGenerator generator;
    public Object result;
    public int label;
    public final GenerationTask task;

    public ProcessContinuation8(GenerationTask generationTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = generationTask;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        GenerationTask generationTask = this.task;
        return generationTask.execute(null, this);
    }
}
