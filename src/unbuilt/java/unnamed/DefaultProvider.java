/*
 * Two distinct singleton instances of a stateless ProviderKind, which compare unequal by identity.
 */
package unnamed;

public final class DefaultProvider implements ProviderKind {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    public static final DefaultProvider ALT_INSTANCE = new DefaultProvider();
}
