/*
 * Yields exactly one value, which may be null, and then reports no more elements.
 */
package unnamed;

public final class SingletonIterator<T> extends ByteBaseIterator {
    public boolean consumed;
    public final T value;

    public SingletonIterator(T value) {
        super((byte) 8);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public T next() {
        // A second call runs an external handler and, if that returns, yields null.
        if (this.consumed) {
            com.adjust.sdk.sig.v3.a();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
