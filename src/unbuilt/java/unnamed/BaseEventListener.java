/*
 * Adds no members of its own; every method comes from StateHolder.
 */
package unnamed;

public interface BaseEventListener extends StateHolder {
}
