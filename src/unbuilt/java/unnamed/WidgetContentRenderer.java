package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class WidgetContentRenderer implements Function2 {

  public final byte kind;
  public final AppColors data;

  public WidgetContentRenderer(AppColors data, byte kind) {
    this.kind = kind;
    this.data = data;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte kind = this.kind;
    Modifier.Companion modifier = Modifier.Companion;
    AppColors data = this.data;
    switch (kind) {
      case 0:
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        if (((Composer) composer).X(i & 1, (i & 3) != 2)) {
          Modifier modifier2 = Backgrounds.background(FillModifiers.c(modifier, 1.0f), ColorMath.withAlpha(0.1f, ColorKt.Color(4294967295L)), RectangleShapeKt.getRectangleShape());
          MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
          int keyHash = Long.hashCode(((Composer) composer).U);
          CompositionLocalMap locals = ((Composer) composer).l();
          Modifier modifierMaterialize = ComposedModifierKt.materializeModifier((Composer) composer, modifier2);
          ComposeUiNode.Companion.getClass();
          Function0 layoutNodeConstructor = ComposeUiNode.Companion.getConstructor();
          ((Composer) composer).l0();
          if (((Composer) composer).T) {
            ((Composer) composer).k(layoutNodeConstructor);
          } else {
            ((Composer) composer).u0();
          }
          NodeUpdater.set((Composer) composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          NodeUpdater.set((Composer) composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          NodeUpdater.set((Composer) composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
          NodeUpdater.reconcile((Composer) composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
          NodeUpdater.set((Composer) composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
          Modifier iconModifier = FillModifiers.k(modifier, data.j);
          zb8.a(PainterKt.b((DrawableResource) IconCache.r0.getValue(), (Composer) composer, 0), null, iconModifier, ColorKt.Color(4294967295L), (Composer) composer, 3128, 0);
          ((Composer) composer).q(true);
          return Unit.INSTANCE;
        }
        ((Composer) composer).a0();
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) p1;
        int i2 = (Integer) p2;
        if (((Composer) composer2).X(i2 & 1, (i2 & 3) != 2)) {
          Modifier iconModifier2 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) IconCache.n.getValue(), (Composer) composer2, 0), null, iconModifier2, ColorKt.Color(4294967295L), (Composer) composer2, 3128, 0);
        } else {
          ((Composer) composer2).a0();
        }
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) p1;
        int i3 = (Integer) p2;
        if (((Composer) composer3).X(i3 & 1, (i3 & 3) != 2)) {
          Modifier iconModifier3 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) TypographyTokens.strongStyle.getValue(), (Composer) composer3, 0), null, iconModifier3, ColorKt.Color(4294967295L), (Composer) composer3, 3128, 0);
        } else {
          ((Composer) composer3).a0();
        }
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) p1;
        int i4 = (Integer) p2;
        if (((Composer) composer4).X(i4 & 1, (i4 & 3) != 2)) {
          Modifier iconModifier4 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) TypographyTokens.tokenStyleR.getValue(), (Composer) composer4, 0), null, iconModifier4, ColorKt.Color(4294967295L), (Composer) composer4, 3128, 0);
        } else {
          ((Composer) composer4).a0();
        }
        return Unit.INSTANCE;
      case 4:
        Composer composer5 = (Composer) p1;
        int i5 = (Integer) p2;
        if (((Composer) composer5).X(i5 & 1, (i5 & 3) != 2)) {
          Modifier iconModifier5 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) DrawableResources.u.getValue(), (Composer) composer5, 0), null, iconModifier5, ColorKt.Color(4294967295L), (Composer) composer5, 3128, 0);
        } else {
          ((Composer) composer5).a0();
        }
        return Unit.INSTANCE;
      case 5:
        Composer composer6 = (Composer) p1;
        int i6 = (Integer) p2;
        if (((Composer) composer6).X(i6 & 1, (i6 & 3) != 2)) {
          Modifier iconModifier6 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) DrawableResources.P0.getValue(), (Composer) composer6, 0), null, iconModifier6, ColorKt.Color(4294967295L), (Composer) composer6, 3128, 0);
        } else {
          ((Composer) composer6).a0();
        }
        return Unit.INSTANCE;
      case 6:
        return GroupHomeScreenWidgetKt.showGroupSavedIcon(data, (Composer) p1, (Integer) p2);
      case 7:
        Composer composer7 = (Composer) p1;
        int i7 = (Integer) p2;
        if (((Composer) composer7).X(i7 & 1, (i7 & 3) != 2)) {
          Modifier iconModifier7 = FillModifiers.k(modifier, data.m);
          zb8.a(PainterKt.b((DrawableResource) IconCache.r0.getValue(), (Composer) composer7, 0), null, iconModifier7, ColorKt.Color(4294967295L), (Composer) composer7, 3128, 0);
        } else {
          ((Composer) composer7).a0();
        }
        return Unit.INSTANCE;
      case 8:
        Composer composer8 = (Composer) p1;
        int i8 = (Integer) p2;
        if (((Composer) composer8).X(i8 & 1, (i8 & 3) != 2)) {
          Modifier iconModifier8 = FillModifiers.k(modifier, data.i);
          zb8.a(PainterKt.b((DrawableResource) IconCache.T.getValue(), (Composer) composer8, 0), null, iconModifier8, ColorKt.Color(4294967295L), (Composer) composer8, 3128, 0);
        } else {
          ((Composer) composer8).a0();
        }
        return Unit.INSTANCE;
      case 9:
        Composer composer9 = (Composer) p1;
        int i9 = (Integer) p2;
        if (((Composer) composer9).X(i9 & 1, (i9 & 3) != 2)) {
          Modifier iconModifier9 = FillModifiers.k(modifier, data.i);
          zb8.a(PainterKt.b((DrawableResource) IconCache.i.getValue(), (Composer) composer9, 0), null, iconModifier9, ColorKt.Color(4294967295L), (Composer) composer9, 3128, 0);
        } else {
          ((Composer) composer9).a0();
        }
        return Unit.INSTANCE;
      case 10:
        return WidgetDailyContentKt.u(data, (Composer) p1, (Integer) p2);
      case 11:
        return WidgetDailyContentKt.a(data, (Composer) p1, (Integer) p2);
      default:
        return WidgetDailyContentKt.r(data, (Composer) p1, (Integer) p2);
    }
  }
}
