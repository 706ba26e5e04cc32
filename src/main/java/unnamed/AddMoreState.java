/*
 * Two-valued state, either EMPTY or ADD_MORE, compared by identity.
 */
package unnamed;

public enum AddMoreState {
    EMPTY,
    ADD_MORE
}
