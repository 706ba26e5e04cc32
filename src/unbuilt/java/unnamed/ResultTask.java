/*
 * Runnable that delivers a timestamp to one of two targets, chosen by the constructor used. Kind 0
 * passes it to a ScheduleHandler's handleAt. Kind 1 looks up the handler of the timer's owning
 * ServiceHost, passes it to handleTimeout, then clears the timer's pending field.
 */
package unnamed;

import java.util.Objects;

public final class ResultTask implements Runnable {
    public final byte kind;
    public final long timestamp;
    public final TaskTarget target;

    public ResultTask(ScheduleHandler handler, long timestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        // A null handler fails here at construction rather than later in run.
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    public ResultTask(PendingTimer timer, long timestamp) {
        this.kind = 1;
        this.timestamp = timestamp;
        Objects.requireNonNull(timer);
        this.target = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ScheduleHandler) this.target).handleAt(this.timestamp);
                return;
            // Reached for kind 1, the PendingTimer constructor.
            default:
                PendingTimer timer = (PendingTimer) this.target;
                ServiceHost host = (ServiceHost) timer.owner;
                ScheduleHandler handler = host.handler;
                // Ensures the host's handler is initialized before it is used.
                ServiceHost.checkInitialized(handler);
                handler.handleTimeout(this.timestamp);
                // Cleared only after handleTimeout returns; if that call throws, pending stays
                // set.
                timer.pending = null;
                return;
        }
    }
}
