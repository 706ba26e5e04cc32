/*
 * Hands out the shared RequestSerializer singleton as the serializer for its type.
 */
package unnamed;

public final class RequestCompanion {
    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
