package unnamed;

/**
 * Returns the same RectSerializer.instance on every call, and the class holds no state of its own.
 */
public final class SerializerHolder18 {
    public final KSerializer serializer() {
        return RectSerializer.instance;
    }
}
