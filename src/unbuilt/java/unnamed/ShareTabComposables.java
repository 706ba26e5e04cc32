/*
 * Renders a share tab screen with Jetpack Compose and keeps its effects wired to the latest
 * inputs. ShareTabContent builds a box holding an overlay, a full-size interaction layer, the
 * group home, a bottom column of controls, a loading indicator and, when a track is present, a
 * corner button and a track bar, with every user callback funnelled into the single onAction
 * function. ShareTabStatus shows a share bar only when the tab status holds items. Both functions
 * follow the restart-group pattern: they compute dirty bits, skip work when nothing relevant
 * changed, and register a lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ShareTabComposables {

    public static final void ShareTabContent(Modifier modifier, ShareTabState state, ShareTabArgs args, Function1 onAction, Composer composer, int changed) {

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(645993360);
        // Each parameter adds one bit pair to dirty: modifier uses 4 or 2, state 32 or 16, args
        // 256 or 128 and onAction 2048 or 1024, the higher value meaning the argument changed
        // since the last composition.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        dirty |= composerImpl.changedInstance(state) ? 32 : 16;
        dirty |= composerImpl.changedInstance(args) ? 256 : 128;
        dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        // 1170 is 2 + 16 + 128 + 1024, the sum of all four unchanged codes, so the masked value
        // equals 1170 only when every argument reports unchanged and bit 0 is clear; only then may
        // the body be skipped.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 1171) != 1170)) {
            AppColors dimensions = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            FlowCollectorParams params = SuggestionsUi.rememberParams(composerImpl);
            // The first launched effect is keyed on this flag, so it restarts each time the
            // lifecycle moves into or out of the resumed state.
            boolean resumed = (Lifecycle.State) LifecycleEffectsKt.currentState(composerImpl).getValue() == Lifecycle.State.RESUMED;
            // rememberUpdatedState lets the long-running effects below read the newest state, args
            // and onAction without being restarted when those change.
            MutableState stateRef = SnapshotStateKt.rememberUpdatedState(state, composerImpl, 0);
            MutableState argsRef = SnapshotStateKt.rememberUpdatedState(args, composerImpl, 0);
            MutableState actionRef = SnapshotStateKt.rememberUpdatedState(onAction, composerImpl, 0);
            Boolean resumedKey = resumed;
            // bits recording whether onAction changed since the last composition
            int actionBits = dirty & 7168;

            // The remembered lambda is rebuilt when onAction or the resumed flag changed, so it
            // captures the current callback and flag.
            boolean invalid = actionBits == 2048 | composerImpl.changed(resumed);
            // Remembered slots are read positionally, so each rememberedValue call must stay in
            // the same order on every composition; adding or removing one shifts all later slots.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = new CoroutineLambda(onAction, resumed, null);
                composerImpl.updateRememberedValue(remembered);
            }

            EffectRunner.launchedEffect(composerImpl, resumedKey, (Function2) remembered);
            Unit unit = Unit.INSTANCE;
            invalid = composerImpl.changed(actionRef);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateSetterFunction(actionRef, (byte) 8);
                composerImpl.updateRememberedValue(remembered);
            }

            // Keyed on Unit, this disposable effect is set up once while this composable stays in
            // the composition, and it is handed actionRef instead of onAction itself.
            EffectRunner.disposableEffect(unit, (Function1) remembered, composerImpl);
            invalid = composerImpl.changed(argsRef) | composerImpl.changed(stateRef) | composerImpl.changed(actionRef) | composerImpl.changedInstance(params);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                BranchingSuspendLambda collectLambda = new BranchingSuspendLambda(argsRef, stateRef, actionRef, params, null, (byte) 13);
                composerImpl.updateRememberedValue(collectLambda);
                remembered = collectLambda;
            }

            Function2 collectEffect = (Function2) remembered;
            int paramsFlags = FlowCollectorParams.flags;
            // The collecting effect restarts only when the params object changes; it reads args,
            // state and onAction through their updated-state holders.
            EffectRunner.launchedEffect(composerImpl, params, collectEffect);
            // Builds the outer box node by hand: pick a top-start measure policy, create the node
            // when inserting or reuse the existing one, then set policy, composition locals, key
            // hash and modifier in that order.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer compositeKeyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, compositeKeyValue, setKey);
            Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, placeholder);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            BiasAlignment overlayAlignment = FlagHolder.OVERLAY;
            ModifierApplier applier = ModifierApplier.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The overlay is aligned by FlagHolder.OVERLAY and takes the remembered params for its
            // interaction handling.
            ComposeSupport.render(0, 2, composerImpl, SuggestionsUi.applyInteraction(RatioModifiers.apply(0.75F, applier.align(companion, overlayAlignment), false), params, false), false);
            Modifier clickArea = FillModifiers.fill(companion, 1.0F);
            // The EventEmitter is remembered with no key, so one instance lives for as long as
            // this call site stays in the composition.
            remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new EventEmitter();
                composerImpl.updateRememberedValue(remembered);
            }

            EventEmitter interactions = (EventEmitter) remembered;
            invalid = actionBits == 2048;
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                // Each ClickLambda in this function is built with a different byte tag (10, 11, 12
                // or 9) and is rebuilt only when onAction changed.
                remembered = new ClickLambda(onAction, (byte) 10);
                composerImpl.updateRememberedValue(remembered);
            }

            ComposeSupport.render(48, 0, composerImpl, androidx.compose.foundation.b.a(clickArea, interactions, null, false, null, (Function0) remembered, 28), false);
            Modifier groupModifier = FillModifiers.fill(companion, 1.0F);
            MediaTrack track = state.track;
            // The group home fills the box and receives the track, group-home state and expanded
            // flag from state.
            GroupHomeUi.RenderGroupHome(groupModifier, track, state.groupHome, state.expanded, composerImpl, 6);
            Modifier bottomModifier = PaddingModifiers.padding(applier.align(companion, FlagHolder.BOTTOM), 0.0F, 0.0F, 0.0F, dimensions.largePadding);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            float spacing = dimensions.itemSpacing;
            // The bottom column centers its children horizontally, spaces them by itemSpacing and
            // sits bottom-aligned with largePadding below it.
            BoxState columnPolicy = RememberHelper.remember(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), horizontalAlignment, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, bottomModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            // Repeats the node setup used for the outer box, with the column's own policy, locals,
            // key and modifier.
            LanguageQualifier.updateCompositeKey(columnKey, composerImpl, setKey, composerImpl, placeholder);
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            invalid = actionBits == 2048;
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ClickLambda(onAction, (byte) 11);
                composerImpl.updateRememberedValue(remembered);
            }

            CompositionHelpers.actionRow((Function0) remembered, composerImpl, 0);
            GroupHomeState groupHome = state.groupHome;
            invalid = actionBits == 2048;
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ShareTabLambda(onAction, (byte) 18);
                composerImpl.updateRememberedValue(remembered);
            }

            CompositionHelpers.selector(null, groupHome, (Function1) remembered, composerImpl, 0);
            ComposerNames.end(composerImpl, true);
            // The indicator shows only while loading and not blocked.
            CompositionHelpers.indicator(6, composerImpl, FillModifiers.fill(companion, 1.0F), state.loading && !state.blocked);
            // The two branches use different replace-group keys so Compose treats them as separate
            // groups when the track appears or disappears; the null branch emits an empty group.
            if (track == null) {
                composerImpl.startReplaceGroup(-1817611256);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1817611255);
                Modifier buttonModifier = PaddingModifiers.padding(applier.align(companion, FlagHolder.CORNER), dimensions.largePadding);
                boolean selected = state.selected;
                invalid = actionBits == 2048;
                remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ClickLambda(onAction, (byte) 12);
                    composerImpl.updateRememberedValue(remembered);
                }

                SpacerHelpers.button(0, 0, composerImpl, buttonModifier, (Function0) remembered, selected);
                // The track bar is shown only when expanded, not selected and the status is the
                // empty state.
                boolean showBar = state.expanded && !state.selected && state.status instanceof ShareTabEmptyState;
                invalid = actionBits == 2048;
                remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ClickLambda(onAction, (byte) 9);
                    composerImpl.updateRememberedValue(remembered);
                }

                DividerHelpers.trackBar(track, showBar, (Function0) remembered, null, composerImpl, 0, 8);
                ComposerNames.end(composerImpl, false);
            }

            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope reruns this function with the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeLambda(modifier, state, args, onAction, changed, (byte) 9));
        }

    }

    public static final void ShareTabStatus(AddMediaFeature feature, Composer composer, int changed) {
        Object featureState = feature.state;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-906025418);
        // feature contributes 4 when changed and 2 when unchanged, so (dirty & 3) != 2 forces
        // execution when it changed or when bit 0 is set.
        int dirty = (composerImpl.changedInstance(feature) ? 4 : 2) | changed;
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            // feature.state must be a ShareTabState, or this cast throws ClassCastException.
            CharPacking status = ((ShareTabState) featureState).status;
            Objects.checkIndex(0, 3);
            if (status instanceof ShareTabItems) {
                composerImpl.startReplaceGroup(1187939323);
                ShareTabType type = ShareTabType.SHARE_TAB;
                MediaTrack track = ((ShareTabState) featureState).track;
                int featureBits = dirty & 14;
                // Both callbacks capture feature and are rebuilt whenever it changed, so they act
                // on the current feature.
                boolean invalid = featureBits == 4 || composerImpl.changedInstance(feature);
                Object remembered = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid || remembered == empty) {
                    remembered = new StatusCallbackMapper(feature, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }

                Function1 onStatusChange = (Function1) remembered;
                invalid = featureBits == 4 || composerImpl.changedInstance(feature);
                remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ActionThunk(feature, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }

                // Share bar for the SHARE_TAB type with the current track and the two remembered
                // callbacks.
                ShareTabBarHelpers.shareBar(type, track, null, false, 0L, null, null, onStatusChange, (Function0) remembered, composerImpl, 6, 124);
                ComposerNames.end(composerImpl, false);
            } else {
                // Status must be ShareTabItems or ShareTabEmptyState; any other type ends in the
                // exception built by noBranch.
                if (!(status instanceof ShareTabEmptyState)) {
                    throw ColorStopKt.noBranch(composerImpl, 1187936926, false);
                }

                // The empty state still opens and closes its own group so the group structure
                // stays stable between branches.
                composerImpl.startReplaceGroup(1187948826);
                ComposerNames.end(composerImpl, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns ShareTabStatus with the same feature and changed flags on recomposition.
            scope.updateScope(new ShareTabStatusLambda(feature, changed));
        }

    }
}
