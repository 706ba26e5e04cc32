/*
 * Lazy value over an owner and factory that also carries a DelegateSpec and reports that spec as
 * its state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationDelegate extends LazyValue {
    public final DelegateSpec spec;

    public AnimationDelegate(ScopeOwner owner, Function0 factory, DelegateSpec spec) {
        super(owner, factory);
        this.spec = spec;
    }

    @Override
    public final BranchResult createState(boolean skipIfEmpty) {
        // The skipIfEmpty flag is ignored, and fallThrough is always false.
        return new BranchResult(this.spec, false);
    }
}
