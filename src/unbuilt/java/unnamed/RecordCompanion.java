/*
 * Returns RecordSerializer.INSTANCE, the same serializer object each time.
 */
package unnamed;

public final class RecordCompanion {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
