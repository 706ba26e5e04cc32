/*
 * Three-state visibility value whose ordinals follow declaration order.
 */
package unnamed;

public enum Visibility {
    Visible,
    Invisible,
    Gone;

    private Visibility() {
    }
}
