/*
 * Returns the shared SettingsPanelSerializer instance whenever serializer is called.
 */
package unnamed;

public final class SerializerHolder3 {
    public final ec9 serializer() {
        return SettingsPanelSerializer.INSTANCE;
    }
}
