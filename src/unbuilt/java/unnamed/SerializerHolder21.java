/*
 * Returns the same WidgetBackgroundSerializer.INSTANCE on every call to serializer().
 */
package unnamed;

public final class SerializerHolder21 {
    public final ec9 serializer() {
        return WidgetBackgroundSerializer.INSTANCE;
    }
}
