/*
 * One Function1 class with two behaviours selected by a mode byte. Mode 0 watches a ReadableState
 * and fires onChanged only when it becomes ready, while any other mode reads the argument as a
 * Boolean and fires onChanged when it is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateObserverAction implements Function1 {
    public final byte $default$mode;
    public final Function0 $onChanged;
    public final MutableState $state;

    public StateObserverAction(Function0 function0, MutableState mutableState,
            byte b) {
        this.$default$mode = b;
        this.$onChanged = function0;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i$default$mode = this.$default$mode;
        MutableState mutableState = this.$state;
        Function0 onChanged = this.$onChanged;
        switch (i$default$mode) {
            case 0: {
                ObservedState observedState = (ObservedState) obj;
                ReadableState readableState = (ReadableState) observedState;
                // Checking the stored flag before updating it makes onChanged run once per
                // false-to-ready edge: stored false with ready true fires, and stored true with
                // ready true does not.
                if (readableState.isReady() && !(Boolean) mutableState.getValue()) {
                    onChanged.invoke();
                }
                // The flag is written after the check on every call, so it tracks the latest
                // readiness, including a drop back to false.
                mutableState.setValue(readableState.isReady());
                return Unit.INSTANCE;
            }
            default:
                // A true argument runs onChanged and leaves the state untouched, while false only
                // resets the state to false.
                if ((Boolean) obj) {
                    onChanged.invoke();
                } else {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
