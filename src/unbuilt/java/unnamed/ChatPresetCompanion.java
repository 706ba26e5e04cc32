/*
 * Gives access to the single shared ChatPresetSerializer instance.
 */
package unnamed;

public final class ChatPresetCompanion {

    public final KSerializer serializer() {
        return ChatPresetSerializer.INSTANCE;
    }
}
