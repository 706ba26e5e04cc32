/*
 * Returns GroupMediaIdSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

public final class GroupMediaIdCompanion {
    public final KSerializer serializer() {
        return GroupMediaIdSerializer.INSTANCE;
    }
}
