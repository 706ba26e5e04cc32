package unnamed;

public final class ContactsUpdate extends ContactsUpdateBase {
    public final PublishResult state;

    public ContactsUpdate(PublishResult publishResult) {
        this.state = publishResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactsUpdate) {
                ContactsUpdate groupsUpdate = (ContactsUpdate) obj;
                if (this.state.equals(groupsUpdate.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        PublishResult state = this.state;
        return "ContactsUpdate(state=" + state + ")";
    }
}
