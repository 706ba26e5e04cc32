/*
 * Pop-up value that carries one Group; equality and hash come from that group alone, so two
 * pop-ups for equal groups behave the same as map keys.
 */
package unnamed;

public final class LeaveGroupPopUp extends PopUp {
    public final Group group;

    public LeaveGroupPopUp(Group group) {
        this.group = group;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null group makes equals and hashCode throw NullPointerException, because the
        // constructor stores it without a check.
        if (obj instanceof LeaveGroupPopUp) {
            if (this.group.equals(((LeaveGroupPopUp) obj).group)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.group.hashCode();
    }

    public final String toString() {
        return BuilderUtil.concat("LeaveGroupPopUp(group=", this.group, ")");
    }
}
