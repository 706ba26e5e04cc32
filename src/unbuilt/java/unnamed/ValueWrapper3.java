/*
 * Holds a single MeetingSession in the final field value.
 */
package unnamed;

public final class ValueWrapper3 {
    public final MeetingSession value;

    public ValueWrapper3(MeetingSession value) {
        this.value = value;
    }
}
