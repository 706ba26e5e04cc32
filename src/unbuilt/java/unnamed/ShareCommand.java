/*
 * ShareEvent that carries one ItemKey destination; equality and hash delegate to that key, and
 * toString gives "Share(destination=...)".
 */
package unnamed;

public final class ShareCommand extends ShareEvent {

    public final ItemKey destination;

    public ShareCommand(ItemKey itemKey) {
        this.destination = itemKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null argument fails the instanceof test, so it is never equal; the destination
            // must be non-null to be compared.
            if (!(obj instanceof ShareCommand) || !this.destination.equals(((ShareCommand) obj).destination)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(destination=" + this.destination + ")";
    }
}
