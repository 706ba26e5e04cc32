/*
 * Shared sequence with no elements: limiting or skipping it returns the same singleton, because
 * taking or dropping from nothing still yields nothing.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, SequenceOps {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence limitTo(int count) {
        return INSTANCE;
    }

    @Override
    public final Sequence skipBy(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return e05.a;
    }
}
