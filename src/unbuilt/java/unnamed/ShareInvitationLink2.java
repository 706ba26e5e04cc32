/*
 * A contacts update that carries a single destination key. Its equality, hash and text form depend
 * on that key alone.
 */
package unnamed;

public final class ShareInvitationLink2 extends ContactsUpdateBase {
    public final ItemKey destination;

    public ShareInvitationLink2(ItemKey destination) {
        this.destination = destination;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareInvitationLink2) {
                // equals and hashCode both delegate to destination, so a null destination makes
                // them throw NullPointerException.
                return this.destination.equals(((ShareInvitationLink2) ((ContactsUpdateBase) obj)).destination);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.destination.hashCode();
    }

    public final String toString() {
        return "ShareInvitationLink(destination=" + this.destination + ")";
    }
}
