/*
 * czh subclass that overrides only toString, returning a fixed label.
 */
package unnamed;

public final class EmptyTypeSubstitution extends czh {
    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
