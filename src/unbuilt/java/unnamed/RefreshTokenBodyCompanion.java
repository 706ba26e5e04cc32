/*
 * Returns RefreshTokenBodySerializer.INSTANCE, the same object on every call.
 */
package unnamed;

public final class RefreshTokenBodyCompanion {
    public final KSerializer serializer() {
        return RefreshTokenBodySerializer.INSTANCE;
    }
}
