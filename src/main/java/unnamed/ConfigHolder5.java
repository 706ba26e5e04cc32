/*
 * Holds one HolderWrapper, assigned once in the constructor and publicly readable.
 */
package unnamed;

public final class ConfigHolder5 {
    public final HolderWrapper delegate;

    public ConfigHolder5(final HolderWrapper delegate) {
        this.delegate = delegate;
    }
}
