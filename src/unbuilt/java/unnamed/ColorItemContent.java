package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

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
            intValue2 |= ((Composer) composer2).f(itemKey2) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((Composer) composer2).d(intValue) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer2;
        if (!ComposerNames.shouldExecute(composerImpl, intValue2 & 1, (intValue2 & 147) != 146)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long j = ((Color2) this.items.get(intValue)).a;
        composerImpl.startReplaceGroup(-2108989812);
        boolean a = ColorDefaults.a(j, this.selectedKey);
        AppColors appColors = this.spacing;
        Modifier k = FillModifiers.k(Modifier.Companion, appColors.p);
        ThemeShape themeShape = this.theme.m;
        Modifier c = ClipKt.clip(k, themeShape).c(a ? ReportBase.a(appColors.a, ColorKt.Color(4294967295L), Modifier.Companion, themeShape) : Modifier.Companion);
        boolean f = composerImpl.changed(this.onClick) | composerImpl.changed(j);
        Function1 function1 = this.onClick;
        Object S = composerImpl.rememberedValue();
        if (f || S == Composer.Companion.getEmpty()) {
            S = new BoundCallback(function1, j, (byte) 5);
            composerImpl.updateRememberedValue(S);
        }
        Modifier b = Clickables.clickable(c, true, null, (Function0) S);
        MeasurePolicy c2 = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.v, false);
        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
        Modifier c3 = ModifierUtils.c(composerImpl, b);
        UiNode.l.getClass();
        Function0 function0 = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, c2, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composerImpl, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
        NodeUpdater.set(composerImpl, c3, ComposeUiNode.Companion.getSetModifier());
        BoxAlign.a(ReportBase.a(1.0f, ColorMath.withAlpha(0.15f, ColorKt.Color(4294967295L)), Backgrounds.background(ClipKt.clip(FillModifiers.c(Modifier.Companion, a ? 0.72f : 0.82f), themeShape), j, RectangleShapeKt.getRectangleShape()), themeShape), composerImpl, 0);
        ComposerNames.end(composerImpl, true);
        ComposerNames.end(composerImpl, false);
        return Unit.INSTANCE;
    }
}
