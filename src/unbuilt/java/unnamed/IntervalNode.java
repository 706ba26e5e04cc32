/*
 * Node covering a range from start to end, with a parent link and a map of children. The
 * constructor rejects start greater than end through ThrowHelper.fail before any field is set.
 */
package unnamed;

import java.util.HashMap;

public final class IntervalNode {
    public final HashMap children = new HashMap(0);
    public int start;
    public final int end;
    public IntervalNode parent;

    public IntervalNode(int start, int end) {
        if (start > end) {
            ThrowHelper.fail();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        // Uses the identity hash, sizing the builder for its digits plus four characters.
        int identityHashCode = System.identityHashCode(this);
        int length = String.valueOf(identityHashCode).length();
        return LanguageQualifier.formatHash(identityHashCode, "Node", new StringBuilder(length + 4));
    }
}
