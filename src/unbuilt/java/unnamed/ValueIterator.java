/*
 * Iterator over exactly one value that rejects removal. hasNext reports the unconsumed flag for
 * every kind. The first next returns the stored value: for kinds 0 and 1 the object itself, for
 * any other kind field a of a ValueHolder. After that, unconsumed stays false.
 */
package unnamed;

import java.util.Iterator;

public final class ValueIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Object value;
    /**
     * Starts true and is cleared by the first successful next, and nothing sets it back.
     */
    public boolean unconsumed;

    public ValueIterator(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.unconsumed = true;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return unconsumed;
            case 1:
                return unconsumed;
            default:
                return unconsumed;
        }
    }

    @Override
    public final Object next() {
        Object result;
        switch (kind) {
            case 0:
                if (unconsumed) {
                    unconsumed = false;
                    result = value;
                } else {
                    // Once the value has been taken, later next calls call v3.a() and then return
                    // null.
                    com.adjust.sdk.sig.v3.a();
                    result = null;
                }
                break;
            case 1:
                if (unconsumed) {
                    unconsumed = false;
                    result = value;
                } else {
                    com.adjust.sdk.sig.v3.a();
                    result = null;
                }
                break;
            default:
                if (unconsumed) {
                    unconsumed = false;
                    // The ValueHolder cast happens only here, so a value of another type fails
                    // with ClassCastException on the first next, not at construction.
                    result = ((ValueHolder) value).a;
                } else {
                    com.adjust.sdk.sig.v3.a();
                    result = null;
                }
                break;
        }
        return result;
    }

    @Override
    public final void remove() {
        byte k = kind;
        switch (k) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Every kind throws UnsupportedOperationException; only kind 1 gives no message.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
