/*
 * Enum of three size classes with a Companion of type fga.
 */
package unnamed;

public enum WindowSizeClass {
    LARGE_HORIZONTAL,
    MEDIUM_VERTICAL,
    COMPACT;

    public static final fga Companion = new fga((byte) 8);
}
