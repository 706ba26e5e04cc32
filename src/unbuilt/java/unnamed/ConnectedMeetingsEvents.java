/*
 * Marker interface that adds no members to LambdaSlot, so any implementer is just a LambdaSlot.
 */
package unnamed;

public interface ConnectedMeetingsEvents extends LambdaSlot {
}
