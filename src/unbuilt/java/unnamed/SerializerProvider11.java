/*
 * Returns the serializer held by SelectionItem.serializerDelegate, cast to KSerializer.
 */
package unnamed;

public final class SerializerProvider11 {
    public final KSerializer serializer() {
        return (KSerializer)
                SelectionItem.serializerDelegate.getValue();
    }
}
