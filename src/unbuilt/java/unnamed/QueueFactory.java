/*
 * Each call builds a new WorkQueue from the scope the owner returns at that moment and a new
 * QueueOptions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueueFactory implements Function0 {
    public final ConnectionSource owner;

    public QueueFactory(ConnectionSource coroutineScope) {
        this.owner = coroutineScope;
    }

    @Override
    public final Object invoke() {
        WorkQueue queue = new WorkQueue(this.owner.getScope(), new QueueOptions());
        return queue;
    }
}
