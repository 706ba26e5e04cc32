/*
 * Returns the shared ContentSerializer instance as this companion's serializer.
 */
package unnamed;

public final class ContentSerializerCompanion {

    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
