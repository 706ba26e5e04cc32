/*
 * Declares a single callback, onGloballyPositioned, that takes an mg9 value, on top of ab4.
 */
package unnamed;

public interface qs6 extends ab4 {
    void onGloballyPositioned(mg9 coordinates);
}
