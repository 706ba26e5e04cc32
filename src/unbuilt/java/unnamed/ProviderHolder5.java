/*
 * Singleton provider that wraps one new ProviderImpl in a LazyProvider at construction and returns
 * that LazyProvider's value field from get.
 */
package unnamed;

public final class ProviderHolder5 implements ValueProvider {

    public static final ProviderHolder5 INSTANCE = new ProviderHolder5();

    public final LazyProvider provider;

    public ProviderHolder5() {
        final ProviderImpl initial = new ProviderImpl();
        provider = new LazyProvider(initial);
    }

    @Override
    public final Object get() {
        return provider.value;
    }
}
