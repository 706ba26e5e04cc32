/*
 * Wraps a sequence so that it can be iterated at most once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class SingleUseSequence implements Sequence {
    public final AtomicReference source;

    public SingleUseSequence(Sequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so only the first iterator() call, even under
        // concurrency, gets the wrapped sequence; later calls take the failure path.
        Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        CoroutineErrors.fail("This sequence can be consumed only once.");
        return null;
    }
}
