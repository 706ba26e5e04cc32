/*
 * Immutable record of a GroupId, a Shape3 and an enabled flag; a null groupId throws at
 * construction.
 */
package unnamed;

public final class TrackSelectionState {
    public final GroupId source;
    public final Shape3 config;
    public final boolean enabled;

    public TrackSelectionState(GroupId groupId, Shape3 shape3, boolean z) {
        groupId.getClass();
        this.source = groupId;
        this.config = shape3;
        this.enabled = z;
    }
}
