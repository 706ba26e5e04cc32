/*
 * Supplies a value for its owning ProcessTagProvider, chosen by $id. Id 0 returns the value held
 * by the owner's sessionTag holder; any other id resolves a process name from the owner's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProcessTagValueProvider
implements Function0 {
    public final byte $id;
    public final ProcessTagProvider owner;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                return ((SessionTagHolder)this.owner.sessionTag.getValue()).value;
            }
        }
        return ProcessNameResolver.resolve(this.owner.context);
    }

    public ProcessTagValueProvider(ProcessTagProvider processTagProvider, byte b) {
        this.$id = b;
        this.owner = processTagProvider;
    }
}
