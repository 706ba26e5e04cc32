/*
 * No-argument Kotlin function that makes a new WorkQueue on every call, using the owner's scope as
 * read at that moment and a freshly created QueueOptions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueueFactory implements Function0 {
    public final AppComponent owner;

    public QueueFactory(AppComponent coroutineScope) {
        this.owner = coroutineScope;
    }

    @Override
    public final Object invoke() {
        WorkQueue queue = new WorkQueue(this.owner.getScope(), new QueueOptions());
        return queue;
    }
}
