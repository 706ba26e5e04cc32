/*
 * Returns the shared PreviewSerializer instance as this companion's serializer.
 */
package unnamed;

public final class PreviewSerializerCompanion {

    public final KSerializer serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
