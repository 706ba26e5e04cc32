/*
 * Launches, through EffectRunner, an effect over a flow built from the source of a remembered
 * AppContainer, with function0 wrapped in a MutableState. The ProviderLambda and the
 * LatestEffectBlock are cached in composer slots. Each is rebuilt when its slot still holds EMPTY,
 * and the block is also rebuilt when flow or latestAction changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LatestEffectHelper {
    public static final void runLatestEffect(Function0 function0, Composer composer, int i) {
        function0.getClass();
        ComposerImpl coreui = (ComposerImpl)composer;
        coreui.j0(42872661);
        // changedBits is 4 when h reports function0 as changed and 2 otherwise. With i = 0 this
        // gives dirty = 2 and a false second argument to X, or dirty = 4 and a true one.
        int changedBits = coreui.h(function0) ? 4 : 2;
        int dirty = i | changedBits;
        if (coreui.X(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = coreui.S();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = new ProviderLambda((byte) 2);
                coreui.r0(remembered);
            }
            BaseFlow flow = LifecycleEffectsKt.toFlow(((AppContainer) AppUtilsKt.rememberContainer(null, (Function2) remembered, coreui, 1)).source, coreui);
            MutableState latestAction = androidx.compose.runtime.e.j(function0, coreui);
            boolean changed = coreui.h(flow) | coreui.f(latestAction);
            Object effect = coreui.S();
            if (changed || effect == empty) {
                effect = new LatestEffectBlock(flow, latestAction, null, (byte) 0);
                coreui.r0(effect);
            }
            EffectRunner.launch(coreui, flow, (Function2) effect);
        } else {
            coreui.a0();
        }
        ScopeUpdate scope = coreui.v();
        // When a scope comes back, its block gets a RestartLambda carrying the original i and
        // function0.
        if (scope != null) {
            scope.block = new RestartLambda((byte) 12, i, function0);
        }
    }
}
