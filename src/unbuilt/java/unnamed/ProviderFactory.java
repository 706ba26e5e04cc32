/*
 * Registers at priority 1 for the ParsedUri type and creates a ProviderWrapper around a variant-2
 * ServiceFactory.
 */
package unnamed;

public final class ProviderFactory implements ProviderRegistration {
    @Override
    public final ServiceProvider create() {
        return new ProviderWrapper(new ServiceFactory((byte) 2));
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final KClass type() {
        return Reflection.factory.getOrCreateKotlinClass(ParsedUri.class);
    }
}
