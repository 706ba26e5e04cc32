/*
 * Base iterator whose subclasses implement computeNext, driven by a byte state: 0 means not
 * computed, 1 means a value is waiting in nextValue, 2 means finished, and 3 means computing.
 * computeNext is expected to set state to 1, together with nextValue, or to 2.
 */
package unnamed;

import java.util.Iterator;

public abstract class StatefulIterator implements Iterator, IteratorBase {

    public byte state;
    public Object nextValue;

    public StatefulIterator() {}

    // The argument is ignored.
    public StatefulIterator(int marker) {}

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte s = this.state;
        if (s == 0) {
            // State is set to 3 before computeNext runs. A computeNext that sets neither 1 nor 2
            // leaves 3, which later hasNext calls log as FAILED.
            this.state = 3;
            computeNext();
            return this.state == 1;
        }
        if (s == 1) {
            return true;
        }
        if (s == 2) {
            return false;
        }
        Logger2.log("hasNext called when the iterator is in the FAILED state.");
        return false;
    }

    @Override
    public final Object next() {
        if (this.state != 1) {
            if (this.state == 2) {
                com.adjust.sdk.sig.v3.a();
                return null;
            }
            this.state = 3;
            computeNext();
            if (this.state != 1) {
                com.adjust.sdk.sig.v3.a();
                return null;
            }
        }
        // Resetting to 0 makes the next hasNext or next compute a fresh element.
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
