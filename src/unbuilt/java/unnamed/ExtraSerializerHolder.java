/*
 * Exposes the shared ExtraSerializerHolderSerializer singleton through its serializer() accessor.
 */
package unnamed;

public final class ExtraSerializerHolder {
    public final KSerializer serializer() {
        return ExtraSerializerHolderSerializer.INSTANCE;
    }
}
