/*
 * serializer() returns the shared AccountSyncedSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return AccountSyncedSerializer.INSTANCE;
    }
}
