/*
 * Makes any implementing ElementContract report itself as not focusable.
 */
package unnamed;

public interface NonFocusable extends ElementContract {
    @Override
    default boolean isFocusable() {
        return false;
    }
}
