/*
 * Lays out a player area above a list inside a sized box scope. The player height is fitted to an
 * aspect ratio within the available width and height, and it is kept in a remembered pixel state.
 * That state is bounded between 50% and 85% of the fitted height, and from it a 0–1 progress value
 * is derived for the content lambda. Below the player, a ContentSurface shows rows from a
 * remembered ScreenSectionRenderer that captures the progress, volume, item, key and callback
 * fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

public final class ControlsOverlayContent implements SuspendFunction {
    public final float aspectRatio;
    public final AppColors metrics;
    public final AppDimens theme;
    public final Density2 density;
    public final Group progressState;
    public final Set keys;
    public final Function1 onSelect;
    public final Group volumeState;
    public final ArrayList items;
    public final Function0 onDismiss;
    public final ComposableLambda content;

    public ControlsOverlayContent(AppColors metrics, float f, Density2 density2, AppDimens theme, Group group, Set set, Function1 function1, Group group2, ArrayList arrayList, Function0 function0, ComposableLambda content) {
        this.metrics = metrics;
        this.aspectRatio = f;
        this.density = density2;
        this.theme = theme;
        this.progressState = group;
        this.keys = set;
        this.onSelect = function1;
        this.volumeState = group2;
        this.items = arrayList;
        this.onDismiss = function0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScopeWithSize boxScope = (BoxScopeWithSize) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        boxScope.getClass();
        // When the caller has not told whether boxScope changed (bits 1–2 are zero), it is
        // compared here and marked 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).f(boxScope) ? 4 : 2;
        }
        // The mask 19 covers the force bit 0 and the two boxScope bits, so the value equals 18
        // only when boxScope is known unchanged and nothing forces a recomposition, which lets the
        // body be skipped.
        boolean shouldCompose = (changed & 19) != 18;
        Composer comp = (Composer) composer;
        if (ComposerNames.shouldExecute(comp, changed & 1, shouldCompose)) {
            AppColors appColors = this.metrics;
            float horizontalInset = appColors.o;
            float spacing = appColors.c;
            // The usable height is the box height less the appColors.z and appColors.v allowances,
            // and it is raised to at least appColors.A below.
            float availableHeight = (((boxScope.c() - appColors.z) + 0.0f) - appColors.v) + 0.0f;
            Dp maxHeight = new Dp(availableHeight);
            Dp minHeight = new Dp(appColors.A);
            if (maxHeight.compareTo(minHeight) < 0) {
                maxHeight = minHeight;
            }
            // The horizontal inset is taken off both sides, and the width is kept at no less than
            // 1dp so the division and ratio below stay positive.
            float availableWidth = (boxScope.d() - (horizontalInset * 2.0f + 0.0f)) + 0.0f;
            Dp width = new Dp(availableWidth);
            Dp oneDp = new Dp(1.0f);
            if (width.compareTo(oneDp) < 0) {
                width = oneDp;
            }
            float requestedRatio = this.aspectRatio;
            // A ratio of zero or below falls back to 0.5625. For example, a width of 360dp at
            // 0.5625 fits a height of 640dp; if maxHeight is 500dp, the height becomes 500dp and
            // the width 281.25dp.
            float ratio = (requestedRatio > 0.0f ? requestedRatio : 0.5625f) + 0.0f;
            float fittedValue = width.a / ratio;
            Dp fittedHeight = new Dp(fittedValue + 0.0f);
            Dp height = fittedHeight.compareTo(maxHeight) <= 0 ? fittedHeight : maxHeight;
            float heightValue = height.a;
            float widthValue = ratio * heightValue + 0.0f;
            // With a fitted height of 1000px, the collapsed bound is 500px and the expanded bound
            // 850px.
            float heightPx = this.density.dpToPx(heightValue);
            float collapsedPx = 0.5f * heightPx;
            float expandedPx = heightPx * 0.85f;
            Object remembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The height state is created only once and starts expanded, so later changes to the
            // bounds do not reset it here.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(expandedPx, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(remembered);
            }
            MutableState heightState = (MutableState) remembered;
            // SizeClamp is remembered once, so it gets these updated states rather than the raw
            // floats; that way it always reads the current bounds.
            MutableState collapsedState = SnapshotStateKt.rememberUpdatedState(collapsedPx, comp, 0);
            MutableState expandedState = SnapshotStateKt.rememberUpdatedState(expandedPx, comp, 0);
            // The CoercionContinuation is rebuilt whenever either bound changes, and it is handed
            // to EffectRunner.g with both bounds as keys.
            boolean boundsChanged = comp.changed(collapsedPx) | comp.changed(expandedPx);
            Object coercion = comp.rememberedValue();
            if (boundsChanged || coercion == empty) {
                coercion = new CoercionContinuation(heightState, collapsedPx, expandedPx, null);
                comp.updateRememberedValue(coercion);
            }
            EffectRunner.g(Float.valueOf(collapsedPx), Float.valueOf(expandedPx), (Function2) coercion, comp);
            Object clamp = comp.rememberedValue();
            if (clamp == empty) {
                clamp = new SizeClamp(heightState, collapsedState, expandedState);
                comp.updateRememberedValue(clamp);
            }
            SizeClamp sizeClamp = (SizeClamp) clamp;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.i(FillModifiers.c(modifier, 1.0f), sizeClamp, null);
            androidx.compose.ui.Alignment.Horizontal alignment = FlagHolder.R;
            BoxState columnPolicy = RememberHelper.a(ColorSchemeDefaults.c, alignment, comp, 48);
            int hash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.c(comp, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while inserting and reused on recomposition, and then
            // its measure policy, locals, key hash and modifier are set in that order.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(function0);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(comp, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(comp, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(comp, Integer.valueOf(hash), setHash);
            Function1 setHashIfNeeded = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(comp, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(comp, materialized, setModifier);
            boolean sizeChanged = comp.changed(widthValue) | comp.changed(heightValue);
            Object rememberedRatio = comp.rememberedValue();
            // The ratio is width divided by height, with the height floored at 1dp, and it is only
            // recomputed when either dimension changes; for a 500dp height this gives 0.5625
            // again.
            if (sizeChanged || rememberedRatio == empty) {
                Dp divisor = height;
                Dp minDivisor = new Dp(1.0f);
                if (divisor.compareTo(minDivisor) < 0) {
                    divisor = minDivisor;
                }
                rememberedRatio = Float.valueOf(widthValue / divisor.a);
                comp.updateRememberedValue(rememberedRatio);
            }
            float ratioValue = ((Number) rememberedRatio).floatValue();
            float currentHeight = ((Number) heightState.getValue()).floatValue();
            if (currentHeight < collapsedPx) {
                currentHeight = collapsedPx;
            }
            // The current height is first raised to the collapsed bound, so progress runs from
            // 0.5/0.85 ≈ 0.588 up to 1 and never reaches 0 while the height stays within its
            // bounds.
            float progress = MathUtils.c(currentHeight / expandedPx, 0.0f, 1.0f);
            // The box height comes from the unclamped height state converted back to dp, with top
            // padding appColors.g, the remembered ratio, and theme.g passed to ContentAlpha.a.
            Modifier boxModifier = ContentAlpha.a(AspectRatioModifiers.a(ratioValue, FillModifiers.g(PaddingModifiers.padding(modifier, 0.0F, appColors.g, 0.0F, 0.0F), this.density.pxToDp(((Number) heightState.getValue()).floatValue())), false), this.theme.g);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.e, false);
            int hash2 = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap localMap2 = comp.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.c(comp, boxModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(function0);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(comp, localMap2, setLocalMap);
            LanguageQualifier.t(hash2, comp, setHash, comp, setHashIfNeeded);
            NodeUpdater.set(comp, materialized2, setModifier);
            // The content lambda is composed inside the player box with the progress value, and
            // then the box node is closed before the list begins.
            this.content.invoke(Float.valueOf(progress), comp, 0);
            ComposerNames.end(comp, true);
            Modifier listModifier = ProtoAnnotations.g(1.0f, FillModifiers.e(modifier, 1.0f), false);
            float horizontalPadding = appColors.i;
            // Horizontal padding comes from appColors.i and vertical padding from appColors.c,
            // which is also the BorderStroke width.
            InsetValues insets = new InsetValues(horizontalPadding, spacing, horizontalPadding, spacing);
            BorderStroke borderStroke = new BorderStroke(spacing, true, new Logger2((byte) 6));
            Group progress2 = this.progressState;
            // The row renderer is rebuilt when any of its six captured inputs changes, so the list
            // never draws with stale state or callbacks.
            boolean argsChanged = comp.changedInstance(progress2) | comp.changedInstance(this.keys);
            Function1 onSelectFunction1 = this.onSelect;
            argsChanged = argsChanged | comp.changed(onSelectFunction1);
            Group group = this.volumeState;
            argsChanged = argsChanged | comp.changedInstance(group);
            ArrayList list = this.items;
            argsChanged = argsChanged | comp.changedInstance(list);
            Function0 function02 = this.onDismiss;
            argsChanged = argsChanged | comp.changed(function02);
            Object renderer = comp.rememberedValue();
            if (argsChanged || renderer == empty) {
                renderer = new ScreenSectionRenderer(progress2, group, list, this.keys, onSelectFunction1, function02);
                comp.updateRememberedValue(renderer);
            }
            ContentSurface.a(listModifier, null, insets, false, borderStroke, null, null, false, null, null, (Function1) renderer, comp, 0, 1002);
            // Closes the outer column node opened above.
            ComposerNames.end(comp, true);
        } else {
            // Reached when both the boxScope and the force bit allow skipping, so the existing
            // group is reused unchanged.
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
