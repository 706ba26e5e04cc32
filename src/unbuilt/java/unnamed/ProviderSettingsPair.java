/*
 * Immutable holder for an AppStore and a CacheFetcher; the constructor rejects null for either by
 * calling getClass, which throws NullPointerException.
 */
package unnamed;

public final class ProviderSettingsPair {
    public final AppStore provider;
    public final CacheFetcher settings;

    public ProviderSettingsPair(AppStore appStore, CacheFetcher apolloResponseFetcher) {
        appStore.getClass();
        apolloResponseFetcher.getClass();
        this.provider = appStore;
        this.settings = apolloResponseFetcher;
    }
}
