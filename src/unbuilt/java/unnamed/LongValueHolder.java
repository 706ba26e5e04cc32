/*
 * Immutable ValueSupplier that always returns the long given at construction.
 */
package unnamed;

public final class LongValueHolder implements ValueSupplier {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long value() {
        return this.value;
    }
}
