package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
    public final KSerializer serializer() {
        return (KSerializer)
                SelectionItem.serializerDelegate.getValue();
    }
}
