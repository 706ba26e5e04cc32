/*
 * Provides two sheet composables that run on an fj6 composer, plus a predicate helper.
 * DisplayPanel stores a coroutine scope, a SyncOwner and several lambdas in composer slots. It
 * connects the owner's events and the sheet state to effects and a back handler, then hands
 * ComposableContent to t7k.a. DisplayOverlay emits a layout node containing a handle, a title and
 * two SheetButton calls. Each composable folds each argument's change state into a parameter word.
 * When composer2.v() returns a tracker, each stores on it a lambda that captures its own arguments
 * and the original flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeWidgets {

  /**
   * True when any element matches an ElementPredicate of kind 4.
   */
  public static final boolean hasItems(FoldableElement2 foldableElement2) {
    return foldableElement2.any(new ElementPredicate((byte) 4));
  }




  public static final void DisplayPanel(final Group items, final Function0 onDismiss, qa3 composer, final int flags) {
    // A null onDismiss throws NullPointerException here, before any composer call.
    onDismiss.getClass();
    fj6 composer2 = (fj6) composer;
    composer2.j0(1994723968);
    // items adds 4 if composer2.h reports it and 2 otherwise, and onDismiss adds 32 or 16. With
    // both low values and flags 0, param is 18, so param & 19 equals 18 and X receives false.
    int param = flags | (composer2.h(items) ? 4 : 2) | (composer2.h(onDismiss) ? 32 : 16);
    if (composer2.X(param & 1, (param & 19) != 18)) {
      AppColors palette = (AppColors) composer2.j(DimensionPresets.local);
      AppDimens profile = (AppDimens) composer2.j(SharedStyles.local);
      Object scopeSlot = composer2.S();
      c6b empty = oa3.a;
      // A slot equal to oa3.a counts as empty and is filled once; later passes reuse the stored
      // scope.
      if (scopeSlot == empty) {
        scopeSlot = a5k.j(kotlin.coroutines.g.a, composer2);
        composer2.r0(scopeSlot);
      }
      nn3 scope = (nn3) scopeSlot;
      Object factorySlot = composer2.S();
      if (factorySlot == empty) {
        factorySlot = new FactoryLambda((byte) 0);
        composer2.r0(factorySlot);
      }
      // The factory lambda is created once and passed to ycl.e, whose result is cast to SyncOwner.
      // Its events field is the flow collected below.
      SyncOwner owner = (SyncOwner) ycl.e(null, (Function2) factorySlot, composer2, 1);
      o8b sheetState = t7k.d(p8b.Expanded, null, true, composer2, 3078, 6);
      i2e flow = owner.events;

      boolean eventChanged = composer2.h(sheetState);

      Object eventSlot = composer2.S();

      // The event lambda is rebuilt when composer2.h reports sheetState or the slot is empty, so
      // the lambda always holds the sheet state of this pass.
      if (eventChanged || eventSlot == empty) {
        eventSlot = new SheetEventLambda(sheetState, null, (byte) 2);
        composer2.r0(eventSlot);
      }

      nq9.b(flow, null, (Function2) eventSlot, composer2, 0, 1);
      // (param & 112) == 32 holds when bits 16 to 64 of param equal 32. That happens when
      // onDismiss added 32 and flags set none of those bits, so a reported onDismiss also rebuilds
      // this effect.
      boolean effectChanged = composer2.h(sheetState) | (param & 112) == 32;
      Object effectSlot = composer2.S();
      if (effectChanged || effectSlot == empty) {
        effectSlot = new SheetEffectLambda(sheetState, onDismiss, null, (byte) 9);
        composer2.r0(effectSlot);
      }

      a5k.g(sheetState, onDismiss, (Function2) effectSlot, composer2);

      // The back lambda captures both the scope and the sheet state, so it is rebuilt when either
      // is reported.
      boolean backChanged = composer2.h(scope) | composer2.h(sheetState);

      Object backSlot = composer2.S();
      if (backChanged || backSlot == empty) {
        backSlot = new SheetBackLambda(scope, sheetState, (byte) 8);
        composer2.r0(backSlot);
      }

      yfl.a(0, 1, composer2, (Function0) backSlot, false);
      long scrimColor = g33.b(0.5F, erl.c(4278190080L));
      apg shape = profile.sheetShape;
      long containerColor = erl.b(0);
      palette.getClass();
      // ComposableContent receives the same items, owner, scope and sheetState created above, so
      // the sheet body shares those objects.
      t7k.a(o9c.g(1360813458, new ComposableContent(items, owner, scope, sheetState, (byte) 0), composer2), null, sheetState, false, shape, 0.0F, containerColor, 0L, scrimColor, BottomSheetSlots.dragHandle, composer2, 907543046, 138);

    } else {
      composer2.a0();
    }
    d8e updateTracker = composer2.v();
    // This runs after either branch, and the lambda captures the original flags rather than param.
    if (updateTracker != null) updateTracker.d = new ScopeUpdateLambda(items, onDismiss, flags, (byte) 2);
  }


  public static final void DisplayOverlay(final Group items, final Function1 onAction, final Function0 onDismiss, qa3 composer, final int flags) {
    fj6 composer2 = (fj6) composer;
    composer2.j0(1674076294);
    // items adds 4 or 2, onAction adds 32 or 16, and onDismiss adds 256 or 128. Mask 147 keeps bit
    // 0 and each low choice, so all-low choices with flags 0 give 146.
    int param = flags | (composer2.h(items) ? 4 : 2) | (composer2.h(onAction) ? 32 : 16) | (composer2.h(onDismiss) ? 256 : 128);
    if (composer2.X(param & 1, (param & 147) != 146)) {
      AppColors dimens = (AppColors) composer2.j(DimensionPresets.local);
      LifecycleOwner2 textStyles = (LifecycleOwner2) composer2.j(LocalContextValue.local);
      AppDimens valueContainer = (AppDimens) composer2.j(SharedStyles.local);
      float gap = dimens.gap;
      float contentPadding = dimens.contentPadding;
      z8b modifierCompanion = z8b.a;
      b9b modifier = ong.e(p8k.k(modifierCompanion, gap, 0.0F, 2), 1.0F);
      float corner = dimens.cornerRadius;
      b9b modifier1 = sw7.j(corner, corner, modifier);
      long black = erl.c(4278190080L);
      s78 rectangle = gqk.a;
      b9b modifier3 = p8k.k(e0l.a(cu8.b(modifier1, black, rectangle)), contentPadding, 0.0F, 2);
      jb1 alignment = fw8.R;
      d43 measurePolicy = b43.a(kp0.c, alignment, composer2, 48);
      int hashCode = Long.hashCode(composer2.U);
      hhc localMap = composer2.l();
      b9b materialized = dsl.c(composer2, modifier3);
      da3.l.getClass();
      Function0 factory = ca3.b;
      composer2.l0();
      // composer2.T decides whether k receives the factory or u0 is called. The q9l calls after it
      // then store the policy, local map, hash code and modifier through the ca3 setters.
      if (composer2.T) {
        composer2.k(factory);
      } else {
        composer2.u0();
      }
      q9l.d(composer2, measurePolicy, ca3.f);
      q9l.d(composer2, localMap, ca3.e);
      q9l.d(composer2, hashCode, ca3.g);
      q9l.c(composer2, ca3.h);
      q9l.d(composer2, materialized, ca3.d);
      d7k.a(composer2, ong.g(modifierCompanion, dimens.gap));
      gg1.a(nz4.f(4294967295L, 0.25F, vpl.a(ong.g(ong.o(new l78(alignment), dimens.handleWidth), dimens.handleHeight), valueContainer.handleShape), rectangle), composer2, 0);
      b9b titleModifier = p8k.k(modifierCompanion, 0.0F, dimens.titleBottomPadding, 1);
      kjh.b(mqk.g((g6h) SheetStrings.title.getValue(), composer2, 0), titleModifier, 0L, textStyles.textStyle, null, l56.v, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130516);

      g6h confirmTitle = (g6h) SheetStrings.confirmLabel.getValue();
      // The confirm lambda captures onAction and items. It is rebuilt when bits 16 to 64 of param
      // equal 32, when items is reported, or when the slot is empty.
      boolean actionChanged = (param & 112) == 32 | composer2.h(items);
      Object actionSlot = composer2.S();
      if (actionChanged || actionSlot == oa3.a) {
        actionSlot = new ComposeLambdaHolder(onAction, items, (byte) 6);
        composer2.r0(actionSlot);
      }

      ComposeNodeFactories.SheetButton(null, confirmTitle, false, false, (Function0) actionSlot, composer2, 0, 13);

      // param << 6 & 0xe000 moves bits 7 to 9 of param into bits 13 to 15. For example,
      // onDismiss's 256 becomes 16384.
      ComposeNodeFactories.SheetButton(null, (g6h) DialogStrings.dismissLabel.getValue(), false, false, onDismiss, composer2, param << 6 & 0xe000, 13);

      u73.v(modifierCompanion, contentPadding, composer2, true);

    } else {
      composer2.a0();
    }
    d8e updateTracker = composer2.v();
    if (updateTracker != null) updateTracker.d = new ComposeLambdaHolder2(items, onAction, onDismiss, flags, (byte) 0);
  }


}
