/*
 * Companion whose serializer() always returns the shared VideoSerializer instance.
 */
package unnamed;

public final class SerializableCompanion {

    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
