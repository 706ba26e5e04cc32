/*
 * Job completion handler that, when one child finishes, either hands off to the job's next child
 * or finalizes the job once none remain. If no next child can be waited on, it closes the target's
 * list and looks for a next child a second time, to pick up a child attached before the close.
 * Only when that second attempt also fails does it finalize the state and run afterCompletion.
 */
package unnamed;

public final class ResumeOnCancel extends JobNode {
    public final Job job;
    public final FinishingState target;
    public final ChildNode state;
    public final Object token;

    @Override // unnamed.JobNode
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.JobNode
    public final void onCompletion(Throwable th) {
        ChildNode nextChild;
        ChildNode nextChild2;
        nextChild = Job.nextChild(this.state);
        if (nextChild != null && this.job.tryWaitForChild(this.target, nextChild, this.token)) {
            return;
        }
        this.target.list.close(new ListClosed(2), 2);
        nextChild2 = Job.nextChild(this.state);
        if (nextChild2 == null || !this.job.tryWaitForChild(this.target, nextChild2, this.token)) {
            this.job.afterCompletion(this.job.finalizeState(this.target, this.token));
        }
    }

    public ResumeOnCancel(Job job, FinishingState finishingState, ChildNode childNode, Object obj) {
        this.job = job;
        this.target = finishingState;
        this.state = childNode;
        this.token = obj;
    }
}
