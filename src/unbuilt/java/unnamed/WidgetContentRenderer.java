/*
 * Composable content lambda that draws one of thirteen widget pieces, chosen by kind, from a
 * composer and an int of flags. Kind 0 builds a layout node with a background and puts an icon
 * inside it. Kinds 1 to 5 and 7 to 9 each draw a single icon with the same fixed color, sized from
 * one field of AppColors. Kinds 6, 10, 11 and the default delegate to functions in
 * GroupHomeScreenWidgetKt and WidgetDailyContentKt.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
    ModifierCompanion modifier = ModifierCompanion.a;
    AppColors data = this.data;
    switch (kind) {
      case 0:
        qa3 composer = (qa3) p1;
        // Casting p2 to Integer unboxes it, so a null second argument throws NullPointerException.
        int i = (Integer) p2;
        // X receives bit 0 of the flags and whether the low two bits differ from 2. For example,
        // flags of 2 give it 0 and false. When X returns false, the branch calls a0 and emits
        // nothing.
        if (((fj6) composer).X(i & 1, (i & 3) != 2)) {
          b9b modifier2 = cu8.b(FillModifiers.c(modifier, 1.0f), Color2.b(0.1f, erl.c(4294967295L)), gqk.a);
          psa measurePolicy = BoxAlign.c(FlagHolder.CENTER, false);
          // The hash of the composer's U value, the composer's locals and the resolved modifier
          // are all stored on the node below.
          int keyHash = Long.hashCode(((fj6) composer).U);
          hhc locals = ((fj6) composer).l();
          b9b modifierMaterialize = ModifierUtils.resolveModifierWithGroup((fj6) composer, modifier2);
          ComposeNodeFactory.l.getClass();
          Function0 layoutNodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
          ((fj6) composer).l0();
          if (((fj6) composer).T) {
            ((fj6) composer).k(layoutNodeConstructor);
          } else {
            ((fj6) composer).u0();
          }
          // Measure policy, locals, key hash and modifier are each stored through updateState with
          // a LayoutNodeFactories value. The placeholderFactory side effect runs between the key
          // hash and the modifier.
          ComposeHelpers5.updateState((fj6) composer, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
          ComposeHelpers5.updateState((fj6) composer, locals, LayoutNodeFactories.minIntrinsicHeight);
          ComposeHelpers5.updateState((fj6) composer, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
          ComposeHelpers5.sideEffect((fj6) composer, LayoutNodeFactories.placeholderFactory);
          ComposeHelpers5.updateState((fj6) composer, modifierMaterialize, LayoutNodeFactories.minIntrinsicWidth);
          // Kind 0 passes data.j to FillModifiers.k, kinds 1 to 5 and 7 pass data.m, and kinds 8
          // and 9 pass data.i.
          b9b iconModifier = FillModifiers.k(modifier, data.j);
          // The painter is built from the IconCache.r0 value with a null second argument and the
          // same fixed color that every icon branch uses.
          zb8.a(PainterKt.b((kt4) IconCache.r0.getValue(), (fj6) composer, 0), null, iconModifier, erl.c(4294967295L), (fj6) composer, 3128, 0);
          ((fj6) composer).q(true);
          return Unit.INSTANCE;
        }
        ((fj6) composer).a0();
        return Unit.INSTANCE;
      case 1:
        qa3 composer2 = (qa3) p1;
        int i2 = (Integer) p2;
        if (((fj6) composer2).X(i2 & 1, (i2 & 3) != 2)) {
          b9b iconModifier2 = FillModifiers.k(modifier, data.m);
          // This branch has no surrounding node, unlike kind 0, and takes its icon from
          // IconCache.n.
          zb8.a(PainterKt.b((kt4) IconCache.n.getValue(), (fj6) composer2, 0), null, iconModifier2, erl.c(4294967295L), (fj6) composer2, 3128, 0);
        } else {
          ((fj6) composer2).a0();
        }
        // Each branch returns Unit whether it drew or skipped.
        return Unit.INSTANCE;
      case 2:
        qa3 composer3 = (qa3) p1;
        int i3 = (Integer) p2;
        if (((fj6) composer3).X(i3 & 1, (i3 & 3) != 2)) {
          b9b iconModifier3 = FillModifiers.k(modifier, data.m);
          // Here TypographyTokens.strongStyle supplies the painter source.
          zb8.a(PainterKt.b((kt4) TypographyTokens.strongStyle.getValue(), (fj6) composer3, 0), null, iconModifier3, erl.c(4294967295L), (fj6) composer3, 3128, 0);
        } else {
          ((fj6) composer3).a0();
        }
        return Unit.INSTANCE;
      case 3:
        qa3 composer4 = (qa3) p1;
        int i4 = (Integer) p2;
        if (((fj6) composer4).X(i4 & 1, (i4 & 3) != 2)) {
          b9b iconModifier4 = FillModifiers.k(modifier, data.m);
          // Here TypographyTokens.tokenStyleR supplies the painter source.
          zb8.a(PainterKt.b((kt4) TypographyTokens.tokenStyleR.getValue(), (fj6) composer4, 0), null, iconModifier4, erl.c(4294967295L), (fj6) composer4, 3128, 0);
        } else {
          ((fj6) composer4).a0();
        }
        return Unit.INSTANCE;
      case 4:
        qa3 composer5 = (qa3) p1;
        int i5 = (Integer) p2;
        if (((fj6) composer5).X(i5 & 1, (i5 & 3) != 2)) {
          b9b iconModifier5 = FillModifiers.k(modifier, data.m);
          // Here DrawableResources.u supplies the painter source.
          zb8.a(PainterKt.b((kt4) DrawableResources.u.getValue(), (fj6) composer5, 0), null, iconModifier5, erl.c(4294967295L), (fj6) composer5, 3128, 0);
        } else {
          ((fj6) composer5).a0();
        }
        return Unit.INSTANCE;
      case 5:
        qa3 composer6 = (qa3) p1;
        int i6 = (Integer) p2;
        if (((fj6) composer6).X(i6 & 1, (i6 & 3) != 2)) {
          b9b iconModifier6 = FillModifiers.k(modifier, data.m);
          // Here DrawableResources.P0 supplies the painter source.
          zb8.a(PainterKt.b((kt4) DrawableResources.P0.getValue(), (fj6) composer6, 0), null, iconModifier6, erl.c(4294967295L), (fj6) composer6, 3128, 0);
        } else {
          ((fj6) composer6).a0();
        }
        return Unit.INSTANCE;
      case 6:
        // Kind 6 passes the same data, composer and flags to showGroupSavedIcon and returns its
        // result.
        return GroupHomeScreenWidgetKt.showGroupSavedIcon(data, (qa3) p1, (Integer) p2);
      case 7:
        qa3 composer7 = (qa3) p1;
        int i7 = (Integer) p2;
        if (((fj6) composer7).X(i7 & 1, (i7 & 3) != 2)) {
          b9b iconModifier7 = FillModifiers.k(modifier, data.m);
          // Kind 7 uses the same icon source as kind 0, IconCache.r0, but sizes it with data.m and
          // draws no surrounding node.
          zb8.a(PainterKt.b((kt4) IconCache.r0.getValue(), (fj6) composer7, 0), null, iconModifier7, erl.c(4294967295L), (fj6) composer7, 3128, 0);
        } else {
          ((fj6) composer7).a0();
        }
        return Unit.INSTANCE;
      case 8:
        qa3 composer8 = (qa3) p1;
        int i8 = (Integer) p2;
        if (((fj6) composer8).X(i8 & 1, (i8 & 3) != 2)) {
          b9b iconModifier8 = FillModifiers.k(modifier, data.i);
          // Here IconCache.T supplies the painter, sized with data.i.
          zb8.a(PainterKt.b((kt4) IconCache.T.getValue(), (fj6) composer8, 0), null, iconModifier8, erl.c(4294967295L), (fj6) composer8, 3128, 0);
        } else {
          ((fj6) composer8).a0();
        }
        return Unit.INSTANCE;
      case 9:
        qa3 composer9 = (qa3) p1;
        int i9 = (Integer) p2;
        if (((fj6) composer9).X(i9 & 1, (i9 & 3) != 2)) {
          b9b iconModifier9 = FillModifiers.k(modifier, data.i);
          // Here IconCache.i supplies the painter, also sized with data.i.
          zb8.a(PainterKt.b((kt4) IconCache.i.getValue(), (fj6) composer9, 0), null, iconModifier9, erl.c(4294967295L), (fj6) composer9, 3128, 0);
        } else {
          ((fj6) composer9).a0();
        }
        return Unit.INSTANCE;
      case 10:
        // Kinds 10 and 11 and the default each call a different WidgetDailyContentKt function.
        // Since kind is a byte, the default covers 12 to 127 and every negative value.
        return WidgetDailyContentKt.u(data, (qa3) p1, (Integer) p2);
      case 11:
        return WidgetDailyContentKt.a(data, (qa3) p1, (Integer) p2);
      default:
        return WidgetDailyContentKt.r(data, (qa3) p1, (Integer) p2);
    }
  }
}
