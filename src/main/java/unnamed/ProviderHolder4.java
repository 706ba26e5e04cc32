/*
 * Immutable holder exposing one ProviderFactory through a public final field.
 */
package unnamed;

public final class ProviderHolder4 {

    public final ProviderFactory provider;

    public ProviderHolder4(ProviderFactory provider) {
        this.provider = provider;
    }
}
