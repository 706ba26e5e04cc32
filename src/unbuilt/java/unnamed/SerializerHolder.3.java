/*
 * serializer() returns SerializerImpl.INSTANCE on every call, so all callers get the same object.
 */
package unnamed;

public final class SerializerHolder {
    public final ec9 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
