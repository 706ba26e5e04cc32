/*
 * serializer() returns the shared GroupRecapItemSerializer2.INSTANCE on every call.
 */
package unnamed;

public final class TokenInfoSerializerProvider {
    public final ec9 serializer() {
        return GroupRecapItemSerializer2.INSTANCE;
    }
}
