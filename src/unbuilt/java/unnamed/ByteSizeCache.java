/*
 * Base type pairing a protected memoized hash field with an abstract size computation per payload.
 */
package unnamed;

public abstract class ByteSizeCache {
    protected int memoizedHashCode;

    public abstract int sizeOf(Payload payload);
}
