/*
 * Composable helper that runs the given action through an effect keyed on a flow made from a
 * remembered container's source. Remembered slots hold state between compositions. The
 * ProviderLambda is created only when its slot is empty. The effect block is rebuilt only when the
 * flow instance or the updated-state holder changes.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LatestEffectHelper {
    public static final void runLatestEffect(Function0 function0, Composer composer, int i) {
        function0.getClass();
        Composer coreui = (Composer)composer;
        coreui.startRestartGroup(42872661);
        // Flag 4 means the action differs from the stored one and 2 that it doesn't; ORed into the
        // caller's flags, they let ComposerNames.shouldExecute decide whether the body runs or is
        // skipped.
        int changedBits = coreui.changedInstance(function0) ? 4 : 2;
        int dirty = i | changedBits;
        if (ComposerNames.shouldExecute(coreui, dirty & 1, (dirty & 3) != 2)) {
            Object remembered = coreui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ProviderLambda((byte) 2);
                coreui.updateRememberedValue(remembered);
            }
            Flow flow = LifecycleEffectsKt.toFlow(((AppContainer) AppUtilsKt.rememberContainer(null, (Function2) remembered, coreui, 1)).source, coreui);
            // The effect reads the action through this state, so a new action reaches it without
            // rebuilding the effect.
            MutableState latestAction = SnapshotStateKt.rememberUpdatedState(function0, coreui, 0);
            boolean changed = coreui.changedInstance(flow) | coreui.changed(latestAction);
            Object effect = coreui.rememberedValue();
            if (changed || effect == empty) {
                effect = new LatestEffectBlock(flow, latestAction, null, (byte) 0);
                coreui.updateRememberedValue(effect);
            }
            EffectRunner.launch(coreui, flow, (Function2) effect);
        } else {
            coreui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = coreui.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 12, i, function0));
        }
    }
}
