/*
 * Renders one swatch of a color list per invoke call. It takes the Color2 at the given index and
 * compares its long value with selectedKey through ColorDefaults.a. It lays out a box sized by
 * spacing.p and shaped by theme.m, whose click runs onClick bound to that value. A matching swatch
 * gets an extra ReportBase.a layer on the outer box and a smaller inner fill.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorItemContent implements ComposableLambda2 {
    public final List items;
    public final long selectedKey;
    public final AppColors spacing;
    public final AppDimens theme;
    public final Function1 onClick;

    public ColorItemContent(List list, long j, AppColors appColors, AppDimens appDimens, Function1 function1) {
        this.items = list;
        this.selectedKey = j;
        this.spacing = appColors;
        this.theme = appDimens;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object itemKey, Object index, Object item, Object composer) {
        ItemKey2 itemKey2 = (ItemKey2) itemKey;
        int intValue = ((Number) index).intValue();
        Composer composer2 = (Composer) item;
        int intValue2 = ((Number) composer).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerImpl) composer2).f(itemKey2) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer2).d(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // When X returns false the body calls a0 and returns Unit without reading items, so
        // nothing below runs.
        if (!composerImpl.X(intValue2 & 1, (intValue2 & 147) != 146)) {
            composerImpl.a0();
            return Unit.INSTANCE;
        }
        long j = ((Color2) this.items.get(intValue)).a;
        composerImpl.h0(-2108989812);
        boolean a = ColorDefaults.a(j, this.selectedKey);
        AppColors appColors = this.spacing;
        Modifier2 k = FillModifiers.k(ModifierCompanion.a, appColors.p);
        ThemeShape themeShape = this.theme.m;
        Modifier2 c = vpl.a(k, themeShape).c(a ? ReportBase.a(appColors.a, ColorKt.c(4294967295L), ModifierCompanion.a, themeShape) : ModifierCompanion.a);
        // A new BoundCallback of kind 5 wrapping onClick and this color is built only when f on
        // onClick or e on the color returns true, or S returns ComposerEmpty.a; it is then stored
        // with r0, and otherwise the object S returned is used as is.
        boolean f = composerImpl.f(this.onClick) | composerImpl.e(j);
        Function1 function1 = this.onClick;
        Object S = composerImpl.S();
        if (f || S == ComposerEmpty.a) {
            S = new BoundCallback(function1, j, (byte) 5);
            composerImpl.r0(S);
        }
        Modifier2 b = androidx.compose.foundation.b.b(c, false, null, (Function0) S, 15);
        MeasurePolicy c2 = BoxAlign.c(FlagHolder.v, false);
        int hashCode = Long.hashCode(composerImpl.U);
        hhc l = composerImpl.l();
        Modifier2 c3 = ModifierUtils.c(composerImpl, b);
        UiNode.l.getClass();
        Function0 function0 = LayoutNodeFactories.b;
        composerImpl.l0();
        if (composerImpl.T) {
            composerImpl.k(function0);
        } else {
            composerImpl.u0();
        }
        ComposeHelpers5.d(composerImpl, c2, LayoutNodeFactories.f);
        ComposeHelpers5.d(composerImpl, l, LayoutNodeFactories.e);
        ComposeHelpers5.d(composerImpl, hashCode, LayoutNodeFactories.g);
        ComposeHelpers5.c(composerImpl, LayoutNodeFactories.h);
        ComposeHelpers5.d(composerImpl, c3, LayoutNodeFactories.d);
        // The inner box takes FillModifiers.c fraction 0.72 when selected and 0.82 otherwise, goes
        // through vpl.a with the same shape, gets this color as background, and gets a
        // ReportBase.a layer using 1.0 and a 0.15 Color2.b form of the constant used for the
        // selection layer.
        BoxAlign.a(ReportBase.a(1.0f, Color2.b(0.15f, ColorKt.c(4294967295L)), BackgroundKt.b(vpl.a(FillModifiers.c(ModifierCompanion.a, a ? 0.72f : 0.82f), themeShape), j, gqk.a), themeShape), composerImpl, 0);
        composerImpl.q(true);
        composerImpl.q(false);
        return Unit.INSTANCE;
    }
}
