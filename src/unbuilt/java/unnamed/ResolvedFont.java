package unnamed;

public final class ResolvedFont {
    public final FriendsFeed friends;

    public ResolvedFont(FriendManager friendManager) {
        // A null friendManager throws NullPointerException. Friends are observed once, at
        // construction.
        friendManager.getClass();
        friends = friendManager.observeFriendsByState(Relationship.FRIEND);
    }
}
