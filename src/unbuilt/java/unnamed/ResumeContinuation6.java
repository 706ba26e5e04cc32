/*
 * Continuation frame for ResumeOwner.resume. resume reads and writes its public fields across
 * suspensions. invokeSuspend stores the incoming result, sets the top bit of label and re-enters
 * resume with this frame.
 */
package unnamed;

// Continuation state for ResumeOwner.resume
public final class ResumeContinuation6 extends bl3 {
    public FlowCollectorParams buffer;
    public ReadSource source;
    public Object first;
    public Object second;
    public Object third;
    public StateHolder state;
    public boolean done;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation6(ResumeOwner owner, zk3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
