/*
 * serializer() returns the shared JsonSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return JsonSerializer.INSTANCE;
    }
}
