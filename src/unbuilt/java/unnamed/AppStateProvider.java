/*
 * Supplies, on each invocation, whatever value the wrapped holder has at that moment, so callers
 * see later changes rather than a snapshot.
 */
package unnamed;

import app.salo.MainActivity;

import kotlin.jvm.functions.Function0;

public final class AppStateProvider implements Function0 {
    public final ViewModelHolder state;

    public AppStateProvider(ViewModelHolder mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MainActivity.Companion companion = MainActivity.Companion;
        return this.state.value;
    }
}
