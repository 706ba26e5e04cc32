/*
 * Returns the shared CompanionValueSerializer instance as this type's serializer.
 */
package unnamed;

public final class CompanionSerializer2 {
    public final KSerializer serializer() {
        return CompanionValueSerializer.INSTANCE;
    }
}
