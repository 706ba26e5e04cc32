/*
 * Exposes a flow of the friend manager's users whose state is FRIEND; a null manager throws.
 */
package unnamed;

public final class ResolvedFont {
    public final kotlinx.coroutines.flow.Flow<java.util.List<LocalUser>> friends;

    public ResolvedFont(FriendManager friendManager) {
        friendManager.getClass();
        friends = friendManager.observeFriendsByState(FriendState.FRIEND);
    }
}
