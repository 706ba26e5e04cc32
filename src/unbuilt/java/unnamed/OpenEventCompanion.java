/*
 * Returns the shared OpenEventSerializer instance for use as this type's serializer.
 */
package unnamed;

public final class OpenEventCompanion {
    public final KSerializer serializer() {
        return OpenEventSerializer.INSTANCE;
    }
}
