/*
 * Returns the shared ShapeSerializers instance as the KSerializer for shapes.
 */
package unnamed;

public final class ShapeSerializerProvider {
    public final KSerializer serializer() {
        return ShapeSerializers.INSTANCE;
    }
}
