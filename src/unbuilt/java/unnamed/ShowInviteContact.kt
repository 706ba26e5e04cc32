/*
 * A chat event asking to invite a contact, whose equality depends only on that contact.
 */
package unnamed

class ShowInviteContact(val contact: Contact) : ChatEvent() {
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is ShowInviteContact &&
                    contact == other.contact
        } else true
    }

    override fun hashCode(): Int {
        // CHAT is the same for every instance, so hashing it keeps the hashes of equal events
        // equal.
        return InviteEntryPoint.CHAT.hashCode() * 31 + contact.hashCode()
    }

    override fun toString(): String {
        return "ShowInviteContact(entryPoint=" + InviteEntryPoint.CHAT + ", contact=" + contact + ")"
    }
}
