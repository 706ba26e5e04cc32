/*
 * Two room event kinds, each paired with the snake_case string stored in wireName.
 */
package unnamed;

public enum RoomEventType {
    ENTER_ROOM("enter_room"),
    DISMISSED("dismissed");

    public final String wireName;

    private RoomEventType(String wireName) {
        this.wireName = wireName;
    }
}
