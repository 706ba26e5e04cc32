/*
 * Wraps the given element serializer in a GenericClassSerializer, rejecting null through
 * getClass().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    public final <T> KSerializer serializer(KSerializer elementSerializer) {
        elementSerializer.getClass();
        return new GenericClassSerializer(elementSerializer);
    }
}
