/*
 * Holds an executor, a pending list, a running flag and a lock object; construction rejects a null
 * executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final Executor executor;
    public final ArrayList pending;
    public boolean running;
    public final Object lock = new Object();

    public SerialTaskQueue(Executor executor, QueueListener listener) {
        executor.getClass();
        this.executor = executor;
        this.pending = new ArrayList();
    }

}
