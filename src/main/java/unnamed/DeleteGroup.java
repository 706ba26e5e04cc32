/*
 * Models a delete-group auth event whose equality, hash and text form all come from the one group
 * it carries, so two events for equal groups are interchangeable.
 */
package unnamed;

public final class DeleteGroup extends AuthEvent {

    public final Group group;

    public DeleteGroup(Group group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DeleteGroup) {
            DeleteGroup other = (DeleteGroup) o;
            // The group must be non-null, since equals and hashCode call into it directly.
            if (group.equals(other.group)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return group.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtil.concat("DeleteGroup(group=", group, ")");
    }
}
