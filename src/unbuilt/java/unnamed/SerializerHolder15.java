package unnamed;

/**
 * serializer() hands out the shared UserIdSerializer.INSTANCE.
 */
public final class SerializerHolder15 {
    public final ec9 serializer() {
        return UserIdSerializer.INSTANCE;
    }
}
