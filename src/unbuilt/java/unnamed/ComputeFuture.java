/*
 * Wraps a Callable in a future that runs it through a FutureRunner and can interrupt the running
 * thread once cancelled. run() executes the runner and then clears the volatile field, so a later
 * call does nothing. interruptTask() and pendingToString() read the same field: the first may
 * interrupt and then clears it, and the second describes the task while it is set.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public final class ComputeFuture extends AbstractFutureBase implements RunnableFuture {

    public volatile FutureRunner runner;

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return timedGet(timeout, timeUnit);
    }

    public ComputeFuture(Callable callable) {
        this.runner = new FutureRunner(this, callable);
    }

    @Override
    public final void interruptTask() {
        // Interrupts only when the result is a CancelledMarker with its cancelled flag set and the
        // runner currently holds a Thread.
        Object result = this.result;
        if (result instanceof CancelledMarker && ((CancelledMarker) result).cancelled) {
            FutureRunner futureRunner = this.runner;
            if (futureRunner != null) {
                Runnable runnable = (Runnable) futureRunner.get();
                if (runnable instanceof Thread) {
                    // An Interruptor naming the current thread is swapped in for the running
                    // thread. The loop retries the swap while the runner still holds that thread,
                    // and gives up once it holds anything else.
                    Interruptor interruptor = new Interruptor(futureRunner);
                    Interruptor.setThread(interruptor, Thread.currentThread());
                    do {
                        if (futureRunner.compareAndSet(runnable, interruptor)) {
                            try {
                                ((Thread) runnable).interrupt();
                            } finally {
                                // After the interrupt the state becomes INTERRUPTING; if it had
                                // meanwhile been set to INTERRUPTED, the target thread is
                                // unparked.
                                if ((Runnable) futureRunner.getAndSet(FutureRunner.INTERRUPTING) == FutureRunner.INTERRUPTED) {
                                    LockSupport.unpark((Thread) runnable);
                                }
                            }
                            break;
                        }
                    } while (futureRunner.get() == runnable);
                }
            }
        }
        this.runner = null;
    }

    @Override
    public final Object get() throws InterruptedException {
        return blockingGet();
    }

    @Override
    public final boolean isCancelled() {
        return result instanceof CancelledMarker;
    }

    @Override
    public final String pendingToString() {
        FutureRunner futureRunner = this.runner;
        return futureRunner != null ? "task=[" + futureRunner + "]" : super.pendingToString();
    }

    @Override
    public final void run() {
        FutureRunner futureRunner = this.runner;
        if (futureRunner != null) {
            futureRunner.run();
        }
        this.runner = null;
    }
}
