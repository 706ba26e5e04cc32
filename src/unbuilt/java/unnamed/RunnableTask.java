/*
 * Scheduled task that wraps a Runnable: run delegates to it, and the submission time and blocking
 * flag go to the ScheduledTask base.
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Produces a debug label of the form Task[<simple class name>@<hexAddress>,
        // <submissionTime>, Blocking or Non-blocking], with the helper adding the closing bracket.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.block.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this.block));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return StringBuilderHelper.appendAndBuild(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
