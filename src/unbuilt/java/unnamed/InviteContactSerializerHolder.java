/*
 * Returns the shared InviteContactHolderSerializer instance as this type's serializer.
 */
package unnamed;

public final class InviteContactSerializerHolder {
    public final KSerializer serializer() {
        return InviteContactHolderSerializer.INSTANCE;
    }
}
