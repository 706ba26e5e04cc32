/*
 * Enumerates four member roles: owner, participant, removed and kicked.
 */
package unnamed;

public enum MemberRole {
    OWNER,
    PARTICIPANT,
    REMOVED,
    KICKED;

    MemberRole() {
    }
}
