/*
 * Every serializer() call returns the shared LayoutSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider12 {

    public final ec9 serializer() {
        return LayoutSerializer.INSTANCE;
    }
}
