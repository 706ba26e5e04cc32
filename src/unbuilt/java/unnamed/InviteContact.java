/*
 * Action carrying a UserInviteContact and a property map. It equals another InviteContact when
 * both the contact and the map are equal, and its hash is 31 * contact hash + map hash.
 */
package unnamed;

import java.util.Map;

public final class InviteContact extends Action {
    public final UserInviteContact contact;
    public final Map properties;

    public InviteContact(UserInviteContact contact, Map map) {
        this.contact = contact;
        this.properties = map;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InviteContact) {
                InviteContact inviteContact = (InviteContact) ((Action) obj);
                // contact and properties are dereferenced directly, so a null field makes equals
                // and hashCode throw NullPointerException.
                if (this.contact.equals(inviteContact.contact) && this.properties.equals(inviteContact.properties)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int contactHash = this.contact.hashCode() * 31;
        return this.properties.hashCode() + contactHash;
    }

    public final String toString() {
        return "InviteContact(contact=" + this.contact + ", properties=" + this.properties + ")";
    }
}
