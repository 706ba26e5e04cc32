/*
 * Returns the shared PeriodSerializer instance as this type's serializer.
 */
package unnamed;

public final class PeriodSerializerAccessor {
    public final KSerializer serializer() {
        return PeriodSerializer.INSTANCE;
    }
}
