/*
 * Walks a chain of queue nodes starting at a given node, stepping through nextNode or previousNode
 * depending on mode. The walk stops at the owning queue's sentinel, which is never returned.
 */
package unnamed;

import java.util.AbstractQueue;

public final class ChainIterator extends ByteBaseIterator {
    public final byte mode;

    /**
     * The queue must be a LinkedNodeQueue and the first node a QueueNode because next casts both.
     * A null first node makes hasNext false at once.
     */
    public ChainIterator(AbstractQueue collection, QueueNode firstNode, byte mode) {
        super((byte) 0);
        this.mode = mode;
        this.queue = collection;
        this.current = firstNode;
    }

    public final AbstractQueue queue;

    public Object current;

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final Object next() {
        QueueNode next;

        // When exhausted, the external call runs and null is returned rather than an exception
        // being thrown.
        if (current == null) {
            com.adjust.sdk.sig.v3.a();
            return null;
        }

        Object curr = current;

        // mode 0 walks one direction, any other mode the opposite; the queue's sentinel ends the walk
        if (mode == 0) {
            next = ((QueueNode) curr).nextNode();
            if (next == (SentinelNode) ((LinkedNodeQueue) queue).sentinel) {
                next = null;
            }
        } else {
            next = ((QueueNode) curr).previousNode();
            if (next == (SentinelNode) ((LinkedNodeQueue) queue).sentinel) {
                next = null;
            }
        }

        // The cursor advances before the captured node is returned, so each call yields the node
        // it found on entry.
        current = next;
        return curr;
    }
}
