/*
 * Wraps a Runnable and runs it in a way chosen by the mode byte. Mode 0 logs any Exception, mode 1
 * runs the task directly and mode 2 first sets the thread priority to 0. Mode 3 serialises nested
 * submissions through the deque in SerialQueue.queueHolder. Any other mode installs a fresh deque
 * for the current thread before running the task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    public ExecutorRunnable(Runnable task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Runnable task = this.task;
        switch (mode) {
            case 0:
                // Mode 0 catches any Exception and logs it, so the failure does not escape run.
                try {
                    task.run();
                } catch (Exception e) {
                    ResourceUtils.logError("Executor", "Background execution failure.", e);
                }
                return;
            case 1:
                task.run();
                return;
            case 2:
                // Sets priority 0, the default Android thread priority, before the task runs.
                android.os.Process.setThreadPriority(0);
                task.run();
                return;
            case 3:
                {
                    // Queue nested submissions and drain them in order on the outermost call
                    Deque deque = (Deque) SerialQueue.queueHolder.get();
                    xsl.i(deque);
                    deque.add(task);
                    // Only the call that finds the deque otherwise empty drains it. A task
                    // submitted while another is running is left in the deque and runs after the
                    // current one, taken from the head in arrival order.
                    if (deque.size() <= 1) {
                        do {
                            task.run();
                            deque.removeFirst();
                            task = (Runnable) deque.peekFirst();
                        } while (task != null);
                    }
                    return;
                }
            default:
                // Replaces any deque already on this thread with an empty one, then runs the task.
                SerialQueue.queueHolder.set(new ArrayDeque<>());
                task.run();
                return;
        }
    }

    @Override
    public final String toString() {
        // Only mode 1 reports the wrapped task's text; the other modes use Object's default form.
        switch (this.mode) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
