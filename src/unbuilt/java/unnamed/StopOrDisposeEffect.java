/*
 * Lifecycle stop-or-dispose result that, when run, deactivates the start handle and disables the
 * stop handle held in the shared EffectHandles. The constructor does not keep the scope it
 * receives.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class StopOrDisposeEffect
implements LifecycleStopOrDisposeEffectResult {
    public final EffectHandles effectHandles;

    public StopOrDisposeEffect(LifecycleStartStopEffectScope lifecycleStartStopEffectScope, EffectHandles effectHandles) {
        this.effectHandles = effectHandles;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        this.effectHandles.start.setActive(false);
        this.effectHandles.stop.setEnabled(false);
    }
}
