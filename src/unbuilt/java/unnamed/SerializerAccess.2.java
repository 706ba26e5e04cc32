/*
 * Returns the shared v9i.a serializer from serializer() on every call.
 */
package unnamed;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return v9i.a;
    }
}
