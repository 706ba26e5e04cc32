/*
 * Returns the LocalGroupRecapSerializer singleton, the same instance on every call.
 */
package unnamed;

public final class ResponseCompanion {
    public final KSerializer serializer() {
        return LocalGroupRecapSerializer.INSTANCE;
    }
}
