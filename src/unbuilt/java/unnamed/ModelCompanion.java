/*
 * Returns the single shared ModelSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class ModelCompanion {
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
