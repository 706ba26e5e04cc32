/*
 * Keeps a lifecycle observer built from a list of effects attached to the lifecycle of the current
 * LocalLifecycleOwner. The observer is remembered and rebuilt only when the list changes. The
 * registration block is remembered against both the lifecycle and the observer. disposableEffect
 * is keyed on the same pair, so a new owner or a new list restarts the effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleObserverComposables {
    public static final void ObserveLifecycle(List effects, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(291382916);
        // Bits 1-3 hold the slot for effects: 4 means it differs from the last composition and 2
        // means it is the same. The caller's bits in i are merged in.
        int dirty = (composerImpl.changedInstance(effects) ? 4 : 2) | i;
        // The second argument is false only when the slot reads 2 (unchanged) and bit 0 is clear,
        // which is the case where the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean effectsChanged = composerImpl.changed(effects);
            Object objT = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (effectsChanged || objT == empty) {
                objT = new EffectsObserver((byte) 2, effects);
                composerImpl.updateRememberedValue(objT);
            }
            LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) objT;
            Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            boolean invalid = composerImpl.changedInstance(lifecycle) | composerImpl.changedInstance(lifecycleEventObserver);
            Object objT2 = composerImpl.rememberedValue();
            if (invalid || objT2 == empty) {
                objT2 = new ObserverRegistration(lifecycle, lifecycleEventObserver, (byte) 28);
                composerImpl.updateRememberedValue(objT2);
            }
            EffectRunner.disposableEffect(lifecycle, lifecycleEventObserver, (Function1) objT2, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // On invalidation the restart block recomposes with the same list and the caller's
        // original bits.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EffectsRestart(effects, i, (byte) 4);
        }
    }
}
