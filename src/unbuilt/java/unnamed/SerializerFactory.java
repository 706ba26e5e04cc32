/*
 * Null-checks an element serializer and wraps it in a new GenericClassSerializer.
 */
package unnamed;

public final class SerializerFactory {
    public final <T> ec9 serializer(ec9 elementSerializer) {
        elementSerializer.getClass();
        return new GenericClassSerializer(elementSerializer);
    }
}
