/*
 * Combines inboxCache.n, friendsCache.l and achievementCache.e through stj.a and
 * CombinedStateLambda, then otj.e turns the result into state within a scope on
 * DispatcherProvider.a.d.
 */
package unnamed;

public final class StateFlowHolder {
    public final i2e state;

    public StateFlowHolder(FriendManager friendsCache, InboxController inboxCache, CacheFetcher achievementCache) {
        friendsCache.getClass();
        inboxCache.getClass();
        achievementCache.getClass();
        sk3 scope = rtl.a((r74) DispatcherProvider.a.d);
        this.state = otj.e(stj.a(inboxCache.n, friendsCache.l, achievementCache.e, new CombinedStateLambda(this, null, (byte) 1)), scope, beg.a);
    }
}
