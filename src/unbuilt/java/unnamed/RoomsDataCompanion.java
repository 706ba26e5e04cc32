/*
 * Returns the shared CompanionSerializer instance as this companion's serializer.
 */
package unnamed;

public final class RoomsDataCompanion {
    public final ec9 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
