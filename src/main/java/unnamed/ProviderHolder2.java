/*
 * Holds one Provider, set once at construction and never called here.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder2 {
    public final Provider provider;

    public ProviderHolder2(Provider provider0) {
        this.provider = provider0;
    }
}
