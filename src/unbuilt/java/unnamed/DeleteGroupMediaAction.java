/*
 * Maps a DependencyScope and a WorkScope to a per-user data source, picked by the variant byte and
 * keyed by the user's id. Some branches return a reader or observer result directly. Others wrap a
 * source in stateInScope on the given WorkScope, with Boolean.FALSE as the last argument. One
 * branch builds a TaggedFlow over the block store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeleteGroupMediaAction implements Function2 {
    /**
     * Picks the branch in invoke; variants 2, 4 and 6, and any value not listed in the switch, all
     * take the same reader branch.
     */
    public final byte variant;
    public final UserInfo key;

    public DeleteGroupMediaAction(UserInfo userInfo, byte b) {
        this.variant = b;
        this.key = userInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passed only by the stateInScope branches, which are variants 1, 3 and 5.
        StartPolicy startPolicy = StartPolicies.DEFAULT;
        DependencyScope scope = (DependencyScope) obj;
        WorkScope workScope = (WorkScope) obj2;
        switch (this.variant) {
            case 0:
                // Each branch calls getClass on both arguments, so a null argument throws
                // NullPointerException before any dependency is touched.
                scope.getClass();
                workScope.getClass();
                return ((AppDependencyScope) scope).provideRecents().observeRecent(this.key.id);
            case 1: {
                scope.getClass();
                workScope.getClass();
                // Variants 1 and 5 differ only in the final byte given to UserActiveRefresher, 0
                // here and 1 there.
                UserActiveRefresher flowDao2 = new UserActiveRefresher(this.key, scope, null, (byte) 0);
                return FlowUtils.stateInScope(new SourceFlow((byte) 25, flowDao2), workScope, startPolicy, Boolean.FALSE);
            }
            case 2:
                scope.getClass();
                workScope.getClass();
                return ((AppDependencyScope) scope).provideReader().read(this.key.id);
            case 3: {
                scope.getClass();
                workScope.getClass();
                AppDependencyScope dependencies = (AppDependencyScope) scope;
                // The active-user repository is fetched from the registry under its string key,
                // and ServiceFactory4 is passed along with that key.
                return FlowUtils.stateInScope(new ReedSolomonEncoder(dependencies.provideObserveAccount(), (UserActiveRepository) dependencies.registry.getWithType("app.salo.`data`.user.active.UserActiveRepository", new ServiceFactory4(dependencies, (byte) 10))).observeUser(this.key.id), workScope, startPolicy, Boolean.FALSE);
            }
            case 4:
                scope.getClass();
                workScope.getClass();
                return ((AppDependencyScope) scope).provideReader().read(this.key.id);
            case 5: {
                scope.getClass();
                workScope.getClass();
                UserActiveRefresher flowDao1 = new UserActiveRefresher(this.key, scope, null, (byte) 1);
                return FlowUtils.stateInScope(new SourceFlow((byte) 25, flowDao1), workScope, startPolicy, Boolean.FALSE);
            }
            case 6:
                scope.getClass();
                workScope.getClass();
                return ((AppDependencyScope) scope).provideReader().read(this.key.id);
            case 7: {
                scope.getClass();
                workScope.getClass();
                BlockInfo blockInfo = ((AppDependencyScope) scope).provideBlockInfo();
                blockInfo.getClass();
                String str = this.key.id;
                str.getClass();
                BlockStore flowDao = blockInfo.store;
                // Unlike the other branches, this one goes straight to the store held by BlockInfo
                // and returns the TaggedFlow without a state wrapper.
                return new TaggedFlow(flowDao, str, (byte) 1);
            }
            default:
                scope.getClass();
                workScope.getClass();
                return ((AppDependencyScope) scope).provideReader().read(this.key.id);
        }
    }
}
