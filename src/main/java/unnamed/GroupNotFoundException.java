/*
 * Checked exception for a missing group, always carrying one fixed message.
 */
package unnamed;

public final class GroupNotFoundException extends Exception {
    public GroupNotFoundException() {
        super("Group is not found");
    }
}
