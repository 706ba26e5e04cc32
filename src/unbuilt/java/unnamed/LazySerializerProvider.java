/*
 * Returns the serializer held in SerializerLazyHolder.lazySerializer, which is created the first
 * time that lazy value is read.
 */
package unnamed;

public final class LazySerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SerializerLazyHolder.lazySerializer.getValue();
    }
}
