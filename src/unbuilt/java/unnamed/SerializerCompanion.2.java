package unnamed;

/**
 * Returns EntrySerializer.INSTANCE, the same object on every call.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
