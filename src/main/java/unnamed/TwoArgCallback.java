/*
 * Declares a callback that takes two untyped arguments and returns nothing.
 */
package unnamed;

public interface TwoArgCallback {
    void accept(Object obj, Object obj2);
}
