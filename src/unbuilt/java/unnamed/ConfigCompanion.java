/*
 * Returns the shared PresetSerializer instance as this companion's serializer.
 */
package unnamed;

public final class ConfigCompanion {
    public final ec9 serializer() {
        return PresetSerializer.INSTANCE;
    }
}
