/*
 * Defines two constants, TYPED and PASTED, with no other state.
 */
package unnamed;

public enum Mode {
    TYPED,
    PASTED;
}
