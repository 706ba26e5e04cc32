/*
 * Holds the resume point and saved locals for execute, which invokeSuspend re-enters with this
 * object as its continuation.
 */
package unnamed;

// Continuation state for a suspended call to AppBackgroundTask.execute.
public final class SuspendStateMachine extends ContinuationImpl {
    public TaskState state;
    public TaskEntry entry;
    public int index;
    public Object result;
    public int label;
    public final AppBackgroundTask task;

    public SuspendStateMachine(AppBackgroundTask task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
