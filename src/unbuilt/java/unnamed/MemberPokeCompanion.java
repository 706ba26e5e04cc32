/*
 * Returns the single PokeGroupMemberBodySerializer instance as this companion's serializer.
 */
package unnamed;

public final class MemberPokeCompanion {
    public final KSerializer serializer() {
        PokeGroupMemberBodySerializer serializer = PokeGroupMemberBodySerializer.INSTANCE;
        return serializer;
    }
}
