/*
 * Value object naming the destination a media item is shared to. Equality, hash and text all come
 * from the destination key alone.
 */
package unnamed;

public final class ShareAction extends MediaHandle {
    public final ItemKey destination;

    public ShareAction(ItemKey itemKey) {
        this.destination = itemKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // destination is dereferenced without a null check, so equals and hashCode expect a
            // non-null key.
            return (obj instanceof ShareAction) && this.destination.equals(((ShareAction) obj).destination);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Share(destination=" + this.destination + ")";
    }
}
