/*
 * Resolves every name, whatever str holds, to NopLogger.INSTANCE.
 */
package unnamed;

public final class DefaultNameResolver implements NameResolver2 {
    @Override
    public final ResolvedName resolve(String str) {
        return NopLogger.INSTANCE;
    }
}
