/*
 * Enum with two constants for a horizontal or a vertical direction.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    private Orientation() {
    }
}
