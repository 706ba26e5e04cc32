/*
 * Supplies TargetSerializer.INSTANCE through its serializer method.
 */
package unnamed;

public final class LongRangeCompanion {
    public final KSerializer serializer() {
        return TargetSerializer.INSTANCE;
    }
}
