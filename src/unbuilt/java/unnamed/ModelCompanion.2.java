/*
 * Returns the shared ModelSerializer instance as the serializer.
 */
package unnamed;

public final class ModelCompanion {
    public final ec9 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
