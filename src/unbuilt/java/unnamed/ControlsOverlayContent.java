/*
 * Lays out a resizable overlay inside a box. It builds a column holding a media box whose height
 * lives in remembered state between a collapsed and an expanded pixel bound, followed by a list
 * surface. Each composition derives those bounds from the box size, the metrics insets and the
 * aspect ratio. The height state, its bound states, a coercion effect and a size clamp are kept in
 * the composer's slot table so they survive recomposition. The content lambda receives an
 * expansion fraction taken from the current height. The list is drawn by a renderer that is
 * rebuilt only when one of its six inputs changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsOverlayContent implements SuspendFunction {
    /**
     * Width divided by height; zero or negative values fall back to 0.5625 in invoke.
     */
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
        // When bits 6 are unset the caller gave no change information for boxScope, so the
        // composer is asked and the answer is stored as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(boxScope) ? 4 : 2;
        }
        // A masked value of 18 means the scope is known unchanged and bit 0 is clear, so X may
        // skip the body and a0 then skips past its groups.
        boolean shouldCompose = (changed & 19) != 18;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.X(changed & 1, shouldCompose)) {
            AppColors appColors = this.metrics;
            float horizontalInset = appColors.o;
            float spacing = appColors.c;
            // Height left for the column is the box height minus metrics z and v, never below
            // metrics A; width is the box width minus twice the horizontal inset, never below 1dp.
            float availableHeight = (((boxScope.c() - appColors.z) + 0.0f) - appColors.v) + 0.0f;
            Dp maxHeight = new Dp(availableHeight);
            Dp minHeight = new Dp(appColors.A);
            if (maxHeight.compareTo(minHeight) < 0) {
                maxHeight = minHeight;
            }
            float availableWidth = (boxScope.d() - (horizontalInset * 2.0f + 0.0f)) + 0.0f;
            Dp width = new Dp(availableWidth);
            Dp oneDp = new Dp(1.0f);
            if (width.compareTo(oneDp) < 0) {
                width = oneDp;
            }
            float requestedRatio = this.aspectRatio;
            // Height is fitted to the width and capped by maxHeight, then width is recomputed from
            // the chosen height. Example: width 360dp with the default 0.5625 gives 640dp; with
            // maxHeight 500dp the height becomes 500dp and widthValue 281.25dp.
            float ratio = (requestedRatio > 0.0f ? requestedRatio : 0.5625f) + 0.0f;
            float fittedValue = width.a / ratio;
            Dp fittedHeight = new Dp(fittedValue + 0.0f);
            Dp height = fittedHeight.compareTo(maxHeight) <= 0 ? fittedHeight : maxHeight;
            float heightValue = height.a;
            float widthValue = ratio * heightValue + 0.0f;
            float heightPx = this.density.dpToPx(heightValue);
            // Collapsed and expanded pixel bounds are half and 85% of the fitted height; heightPx
            // 1000 gives 500 and 850.
            float collapsedPx = 0.5f * heightPx;
            float expandedPx = heightPx * 0.85f;
            // Height state is created once with the expanded bound and is not reset here when the
            // bounds change; the coercion effect below, rebuilt and restarted whenever either
            // bound changes, receives it together with the new bounds.
            Object remembered = comp.S();
            EmptyMarker empty = ComposerEmpty.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.i(expandedPx);
                comp.r0(remembered);
            }
            MutableState heightState = (MutableState) remembered;
            // Bounds are also held as states so the size clamp, remembered only once, reads later
            // values without being rebuilt.
            MutableState collapsedState = androidx.compose.runtime.e.j(collapsedPx, comp);
            MutableState expandedState = androidx.compose.runtime.e.j(expandedPx, comp);
            boolean boundsChanged = comp.c(collapsedPx) | comp.c(expandedPx);
            Object coercion = comp.S();
            if (boundsChanged || coercion == empty) {
                coercion = new CoercionContinuation(heightState, collapsedPx, expandedPx, null);
                comp.r0(coercion);
            }
            EffectRunner.g(Float.valueOf(collapsedPx), Float.valueOf(expandedPx), (Function2) coercion, comp);
            Object clamp = comp.S();
            if (clamp == empty) {
                clamp = new SizeClamp(heightState, collapsedState, expandedState);
                comp.r0(clamp);
            }
            SizeClamp sizeClamp = (SizeClamp) clamp;
            ModifierCompanion modifier = ModifierCompanion.a;
            // Column fills the width, is sized through the clamp, and aligns its children
            // horizontally by FlagHolder.R.
            Modifier2 columnModifier = SizeModifiers.i(FillModifiers.c(modifier, 1.0f), sizeClamp, null);
            HorizontalAlignment alignment = FlagHolder.R;
            BoxState columnPolicy = RememberHelper.a(ColorSchemeDefaults.c, alignment, comp, 48);
            int hash = Long.hashCode(comp.U);
            PersistentCompositionLocalMap localMap = comp.l();
            Modifier2 materialized = ModifierUtils.c(comp, columnModifier);
            ComposeNodeFactory.l.getClass();
            Function0 function0 = LayoutNodeFactories.b;
            // Node emission: l0 starts the node, k creates a layout node while the composer is
            // inserting and u0 reuses the existing one otherwise; measure policy, local map,
            // compound hash and modifier are then written before any child, and the final q(true)
            // closes this column.
            comp.l0();
            if (comp.T) {
                comp.k(function0);
            } else {
                comp.u0();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.f;
            ComposeHelpers5.d(comp, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.e;
            ComposeHelpers5.d(comp, localMap, setLocalMap);
            ComposeNodeSetter setHash = LayoutNodeFactories.g;
            ComposeHelpers5.d(comp, Integer.valueOf(hash), setHash);
            NodeSetter setHashIfNeeded = LayoutNodeFactories.h;
            ComposeHelpers5.c(comp, setHashIfNeeded);
            ComposeNodeSetter setModifier = LayoutNodeFactories.d;
            ComposeHelpers5.d(comp, materialized, setModifier);
            boolean sizeChanged = comp.c(widthValue) | comp.c(heightValue);
            Object rememberedRatio = comp.S();
            // Cached width-to-height ratio, recomputed when either dimension changes. The divisor
            // is held at 1dp so a height under 1dp cannot divide by zero. Normally it equals
            // ratio, e.g. 281.25 / 500 = 0.5625.
            if (sizeChanged || rememberedRatio == empty) {
                Dp divisor = height;
                Dp minDivisor = new Dp(1.0f);
                if (divisor.compareTo(minDivisor) < 0) {
                    divisor = minDivisor;
                }
                rememberedRatio = Float.valueOf(widthValue / divisor.a);
                comp.r0(rememberedRatio);
            }
            float ratioValue = ((Number) rememberedRatio).floatValue();
            float currentHeight = ((Number) heightState.getValue()).floatValue();
            // Height is floored at the collapsed bound before dividing, so progress never drops
            // below collapsed/expanded; with 500 and 850 the lowest value is about 0.588, and full
            // expansion gives 1.
            if (currentHeight < collapsedPx) {
                currentHeight = collapsedPx;
            }
            float progress = MathUtils.c(currentHeight / expandedPx, 0.0f, 1.0f);
            // Media box sits under appColors.g padding, takes its height from the state converted
            // back to dp, keeps the cached ratio, and applies theme.g through ContentAlpha.
            Modifier2 boxModifier = ContentAlpha.a(AspectRatioModifiers.a(ratioValue, FillModifiers.g(PaddingModifiers.m(modifier, 0.0f, appColors.g, 0.0f, 0.0f, 13), this.density.pxToDp(((Number) heightState.getValue()).floatValue())), false), this.theme.g);
            MeasurePolicy boxPolicy = BoxAlign.c(FlagHolder.e, false);
            int hash2 = Long.hashCode(comp.U);
            PersistentCompositionLocalMap localMap2 = comp.l();
            Modifier2 materialized2 = ModifierUtils.c(comp, boxModifier);
            comp.l0();
            if (comp.T) {
                comp.k(function0);
            } else {
                comp.u0();
            }
            ComposeHelpers5.d(comp, boxPolicy, setMeasurePolicy);
            ComposeHelpers5.d(comp, localMap2, setLocalMap);
            LanguageQualifier.t(hash2, comp, setHash, comp, setHashIfNeeded);
            ComposeHelpers5.d(comp, materialized2, setModifier);
            // Content receives the expansion fraction; q(true) then closes the media box node.
            this.content.invoke(Float.valueOf(progress), comp, 0);
            comp.q(true);
            // List surface fills the width, passes through ProtoAnnotations.g with 1.0, and is
            // padded by appColors.i horizontally and by spacing vertically.
            Modifier2 listModifier = ProtoAnnotations.g(1.0f, FillModifiers.e(modifier, 1.0f), false);
            float horizontalPadding = appColors.i;
            InsetValues insets = new InsetValues(horizontalPadding, spacing, horizontalPadding, spacing);
            BorderStroke borderStroke = new BorderStroke(spacing, true, new Logger2((byte) 6));
            Group progress2 = this.progressState;
            boolean argsChanged = comp.h(progress2) | comp.h(this.keys);
            Function1 onSelectFunction1 = this.onSelect;
            argsChanged = argsChanged | comp.f(onSelectFunction1);
            Group group = this.volumeState;
            argsChanged = argsChanged | comp.h(group);
            ArrayList list = this.items;
            argsChanged = argsChanged | comp.h(list);
            Function0 function02 = this.onDismiss;
            argsChanged = argsChanged | comp.f(function02);
            Object renderer = comp.S();
            // Renderer is rebuilt on first composition or when progressState, keys, onSelect,
            // volumeState, items or onDismiss changes.
            if (argsChanged || renderer == empty) {
                renderer = new ScreenSectionRenderer(progress2, group, list, this.keys, onSelectFunction1, function02);
                comp.r0(renderer);
            }
            ContentSurface.a(listModifier, null, insets, false, borderStroke, null, null, false, null, null, (Function1) renderer, comp, 0, 1002);
            comp.q(true);
        } else {
            // Skipping keeps the previously emitted column and its children as they were.
            comp.a0();
        }
        return Unit.a;
    }
}
