/*
 * Two composable functions for a share tab. ShareTabContent lays out a box with an overlay, a
 * click area, the group home, a bottom column, a loading indicator and, when a track is present, a
 * corner button and a track bar. Each user event goes out through onAction by small lambdas reused
 * until onAction changes. ShareTabStatus shows a share bar for a ShareTabItems status and nothing
 * for a ShareTabEmptyState. Both build a dirty mask from changed, then give the scope from v() a
 * lambda holding their original arguments.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ShareTabComposables {

    /**
     * Besides the layout, starts three effects. One is keyed on whether the lifecycle is RESUMED,
     * a disposable one keyed on Unit gets the onAction holder, and one keyed on params gets the
     * args, state and onAction holders.
     */
    public static final void ShareTabContent(Modifier modifier, ShareTabState state, ShareTabArgs args, Function1 onAction, Composer composer, int changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(645993360);
        // Each parameter owns a three-bit slot of dirty: modifier 2/4, state 16/32, args 128/256,
        // onAction 1024/2048. The higher value is chosen when the check call returns true, and
        // changed may add bits of its own.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        dirty |= composerImpl.h(state) ? 32 : 16;
        dirty |= composerImpl.h(args) ? 256 : 128;
        dirty |= composerImpl.h(onAction) ? 2048 : 1024;
        // Mask 1171 picks bit 0 and the low bit of each slot. The second argument is therefore
        // false only when bit 0 is clear and all four slots hold their low value, for example
        // dirty 1170 from four false checks with changed 0.
        if (composerImpl.X(dirty & 1, (dirty & 1171) != 1170)) {
            AppColors dimensions = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            FlowCollectorParams params = SuggestionsUi.rememberParams(composerImpl);
            boolean resumed = (Lifecycle.State) LifecycleEffectsKt.currentState(composerImpl).getValue() == Lifecycle.State.RESUMED;
            MutableState stateRef = androidx.compose.runtime.e.j(state, composerImpl);
            MutableState argsRef = androidx.compose.runtime.e.j(args, composerImpl);
            MutableState actionRef = androidx.compose.runtime.e.j(onAction, composerImpl);
            Boolean resumedKey = resumed;
            // bits recording whether onAction changed since the last composition
            int actionBits = dirty & 7168;

            boolean invalid = actionBits == 2048 | composerImpl.g(resumed);
            Object remembered = composerImpl.S();
            EmptySlot empty = ComposerEmpty.EMPTY;
            // The object from S() is reused unless it is the EMPTY marker or a key changed, in
            // which case a new CoroutineLambda is built and handed to r0. Every remembered lambda
            // below follows this pattern with its own keys.
            if (invalid || remembered == empty) {
                remembered = new CoroutineLambda(onAction, resumed, null);
                composerImpl.r0(remembered);
            }

            // resumedKey is the boxed RESUMED test, the same value the CoroutineLambda captured.
            EffectRunner.launchedEffect(composerImpl, resumedKey, (Function2) remembered);
            Unit unit = Unit.INSTANCE;
            invalid = composerImpl.f(actionRef);
            remembered = composerImpl.S();
            if (invalid || remembered == empty) {
                remembered = new StateSetterFunction(actionRef, (byte) 8);
                composerImpl.r0(remembered);
            }

            EffectRunner.disposableEffect(unit, (Function1) remembered, composerImpl);
            // The collect lambda captures the three state holders and params, so a change reported
            // for any of them rebuilds it.
            invalid = composerImpl.f(argsRef) | composerImpl.f(stateRef) | composerImpl.f(actionRef) | composerImpl.h(params);
            remembered = composerImpl.S();
            if (invalid || remembered == empty) {
                BranchingSuspendLambda collectLambda = new BranchingSuspendLambda(argsRef, stateRef, actionRef, params, null, (byte) 13);
                composerImpl.r0(collectLambda);
                remembered = collectLambda;
            }

            Function2 collectEffect = (Function2) remembered;
            int paramsFlags = FlowCollectorParams.flags;
            EffectRunner.launchedEffect(composerImpl, params, collectEffect);
            LayoutPolicy boxPolicy = BoxPolicies.of(FlagHolder.BOTTOM_LEFT, false);
            int compositeKey = Long.hashCode(composerImpl.U);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = ModifierUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory.companion.getClass();
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            // Opens the outer box node, creating it from constructor when T is set and calling u0
            // otherwise. Then it applies the policy, composition locals, composite key,
            // placeholder and materialized modifier in that order.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }

            ComposeNodeSetter setPolicy = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.set(composerImpl, boxPolicy, setPolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.set(composerImpl, localMap, setLocals);
            Integer compositeKeyValue = compositeKey;
            ComposeNodeSetter setKey = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.set(composerImpl, compositeKeyValue, setKey);
            NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.run(composerImpl, placeholder);
            ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.set(composerImpl, materialized, setModifier);
            BiasAlignment overlayAlignment = FlagHolder.OVERLAY;
            ModifierApplier applier = ModifierApplier.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The overlay is aligned to OVERLAY, given ratio 0.75 and wrapped with the interaction
            // from params.
            ComposeSupport.render(0, 2, composerImpl, SuggestionsUi.applyInteraction(RatioModifiers.apply(0.75F, applier.align(companion, overlayAlignment), false), params, false), false);
            Modifier clickArea = FillModifiers.fill(companion, 1.0F);
            remembered = composerImpl.S();
            // The EventEmitter has no key, so it is built only when S() gives EMPTY and is kept
            // after that.
            if (remembered == empty) {
                remembered = new EventEmitter();
                composerImpl.r0(remembered);
            }

            EventEmitter interactions = (EventEmitter) remembered;
            invalid = actionBits == 2048;
            remembered = composerImpl.S();
            if (invalid || remembered == empty) {
                remembered = new ClickLambda(onAction, (byte) 10);
                composerImpl.r0(remembered);
            }

            // The click area fills the box and uses the ClickLambda built from onAction with code
            // 10.
            ComposeSupport.render(48, 0, composerImpl, androidx.compose.foundation.b.a(clickArea, interactions, null, false, null, (Function0) remembered, 28), false);
            Modifier groupModifier = FillModifiers.fill(companion, 1.0F);
            MediaTrack track = state.track;
            GroupHomeUi.RenderGroupHome(groupModifier, track, state.groupHome, state.expanded, composerImpl, 6);
            Modifier bottomModifier = PaddingModifiers.padding(applier.align(companion, FlagHolder.BOTTOM), 0.0F, 0.0F, 0.0F, dimensions.largePadding, 7);
            HorizontalBiasAlignment horizontalAlignment = FlagHolder.CENTER_HORIZONTAL;
            float spacing = dimensions.itemSpacing;
            // Column children are spaced by itemSpacing and centred horizontally.
            BoxState columnPolicy = RememberHelper.remember(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), horizontalAlignment, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.U);
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnModifier = ModifierUtils.materialize(composerImpl, bottomModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }

            ComposeHelpers5.set(composerImpl, columnPolicy, setPolicy);
            ComposeHelpers5.set(composerImpl, columnLocals, setLocals);
            // Uses the same node steps as the box, with updateCompositeKey setting the key and
            // running the placeholder in one call.
            LanguageQualifier.updateCompositeKey(columnKey, composerImpl, setKey, composerImpl, placeholder);
            ComposeHelpers5.set(composerImpl, columnModifier, setModifier);
            invalid = actionBits == 2048;
            remembered = composerImpl.S();
            if (invalid || remembered == empty) {
                remembered = new ClickLambda(onAction, (byte) 11);
                composerImpl.r0(remembered);
            }

            CompositionHelpers.actionRow((Function0) remembered, composerImpl, 0);
            GroupHomeState groupHome = state.groupHome;
            invalid = actionBits == 2048;
            remembered = composerImpl.S();
            if (invalid || remembered == empty) {
                remembered = new ShareTabLambda(onAction, (byte) 18);
                composerImpl.r0(remembered);
            }

            CompositionHelpers.selector(null, groupHome, (Function1) remembered, composerImpl, 0);
            composerImpl.q(true);
            // The flag passed is true only while loading and not blocked.
            CompositionHelpers.indicator(6, composerImpl, FillModifiers.fill(companion, 1.0F), state.loading && !state.blocked);
            // With no track, an empty group under its own key takes the place of the button and
            // bar, keeping the two branches' group keys distinct.
            if (track == null) {
                composerImpl.h0(-1817611256);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1817611255);
                Modifier buttonModifier = PaddingModifiers.paddingAll(applier.align(companion, FlagHolder.CORNER), dimensions.largePadding);
                boolean selected = state.selected;
                invalid = actionBits == 2048;
                remembered = composerImpl.S();
                if (invalid || remembered == empty) {
                    remembered = new ClickLambda(onAction, (byte) 12);
                    composerImpl.r0(remembered);
                }

                SpacerHelpers.button(0, 0, composerImpl, buttonModifier, (Function0) remembered, selected);
                // The bar shows only when expanded, not selected and the status is
                // ShareTabEmptyState. For example, selecting the track hides it even when
                // expanded.
                boolean showBar = state.expanded && !state.selected && state.status instanceof ShareTabEmptyState;
                invalid = actionBits == 2048;
                remembered = composerImpl.S();
                if (invalid || remembered == empty) {
                    remembered = new ClickLambda(onAction, (byte) 9);
                    composerImpl.r0(remembered);
                }

                DividerHelpers.trackBar(track, showBar, (Function0) remembered, null, composerImpl, 0, 8);
                composerImpl.q(false);
            }

            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }

        // The scope lambda gets the original changed, not dirty, along with the four arguments.
        ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ScopeLambda(modifier, state, args, onAction, changed, (byte) 9);
        }

    }

    /**
     * Reads the feature's state as a ShareTabState. A ShareTabItems status renders the share bar,
     * a ShareTabEmptyState renders an empty group, and any other status throws.
     */
    public static final void ShareTabStatus(AddMediaFeature feature, Composer composer, int changed) {
        Object featureState = feature.state;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-906025418);
        // The feature slot holds 4 or 2, so (dirty & 3) != 2 is false only when, of bits 0 and 1,
        // bit 1 alone is set.
        int dirty = (composerImpl.h(feature) ? 4 : 2) | changed;
        if (composerImpl.X(dirty & 1, (dirty & 3) != 2)) {
            CharPacking status = ((ShareTabState) featureState).status;
            Objects.checkIndex(0, 3);
            if (status instanceof ShareTabItems) {
                composerImpl.h0(1187939323);
                ShareTabType type = ShareTabType.SHARE_TAB;
                MediaTrack track = ((ShareTabState) featureState).track;
                int featureBits = dirty & 14;
                // The callback is rebuilt when featureBits is 4, that is when the first check
                // chose its high value, or when a fresh check on feature returns true.
                boolean invalid = featureBits == 4 || composerImpl.h(feature);
                Object remembered = composerImpl.S();
                EmptySlot empty = ComposerEmpty.EMPTY;
                if (invalid || remembered == empty) {
                    remembered = new StatusCallbackMapper(feature, (byte) 0);
                    composerImpl.r0(remembered);
                }

                Function1 onStatusChange = (Function1) remembered;
                invalid = featureBits == 4 || composerImpl.h(feature);
                remembered = composerImpl.S();
                if (invalid || remembered == empty) {
                    remembered = new ActionThunk(feature, (byte) 0);
                    composerImpl.r0(remembered);
                }

                // The share bar gets the SHARE_TAB type, the track, the status callback and the
                // action thunk; the other arguments are null, false or 0.
                ShareTabBarHelpers.shareBar(type, track, null, false, 0L, null, null, onStatusChange, (Function0) remembered, composerImpl, 6, 124);
                composerImpl.q(false);
            } else {
                // A status of any other type throws the exception noBranch returns.
                if (!(status instanceof ShareTabEmptyState)) {
                    throw ColorStopKt.noBranch(composerImpl, 1187936926, false);
                }

                composerImpl.h0(1187948826);
                composerImpl.q(false);
            }
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ShareTabStatusLambda(feature, changed);
        }

    }
}
