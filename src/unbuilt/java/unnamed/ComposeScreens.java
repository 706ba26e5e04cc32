/*
 * Composable pieces for a group screen. GroupHeader lays out a back bar, a title, a list fed from
 * a remembered group state and a confirm button that is given whether the selection is non-empty.
 * ToggleRow shows one user with avatar, name and a check box. ActionBar is a clickable row with an
 * icon and a label. EmptyStatePlaceholder shows a zero-size search bar. Each composable method
 * builds a dirty mask from its changed argument and the composer's checks, runs its body when fj.X
 * returns true and calls fj.a0() otherwise. It then stores on the scope from fj.v() an object
 * holding its arguments and the caller's changed value.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScreens {
   public static final void GroupHeader(Group group, Function0 onBack, qa3 composer, int changed) {
      // getClass throws NullPointerException for a null onBack; group is not checked this way.
      onBack.getClass();
      fj6 fj = (fj6) composer;
      fj.j0(-740376224);
      // fj.h adds 4 or 2 for group and 32 or 16 for onBack. With changed 0 and both checks false,
      // dirty is 18; since 18 & 0x13 equals 18, fj.X gets false. If group changed, dirty is 20,
      // which masks to 16, and fj.X gets true.
      int dirty = changed | (fj.h(group) ? 4 : 2) | (fj.h(onBack) ? 32 : 16);
      if (fj.X(dirty & 1, (dirty & 0x13) != 18)) {
         FontSizes fontSizes = (FontSizes) fj.j(LocalContextValue.LocalTypography);
         Dimens dimens = (Dimens) fj.j(DimensionPresets.LocalDimens);
         x26 owner = (x26) fj.j(LocalOwners.LocalLifecycleOwner);
         lyg cacheState = SettingsComposablesKt.rememberCacheState(fj);
         boolean groupChanged = fj.h(group);
         Object factory = fj.S();
         c6b empty = oa3.a;
         // The factory is rebuilt when fj.h(group) is true or fj.S() returned oa3.a. A new group
         // therefore reaches rememberFunctionValue through a new GroupHeaderCallback.
         if (groupChanged || factory == empty) {
            factory = new GroupHeaderCallback(group, (byte) 0);
            fj.r0(factory);
         }

         GroupState viewModel = (GroupState) AppUtilsKt.rememberFunctionValue(null, (Function2) factory, fj, 1);
         lyg uiState = androidx.compose.runtime.e.b(viewModel.state, null, fj, 0, 3);
         i2e events = viewModel.events;
         // (dirty & 0x70) == 32 holds when onBack's check added 32 and neither 16 nor 64 is set.
         // Together with the owner and cache-state checks, this decides whether to rebuild the
         // task that captures all three.
         boolean effectChanged = fj.h(owner) | fj.f(cacheState) | (dirty & 0x70) == 32;
         Object onEvent = fj.S();
         if (effectChanged || onEvent == empty) {
            SuspendTaskLambda4 task = new SuspendTaskLambda4(owner, cacheState, onBack, null, (byte) 2);
            fj.r0(task);
            onEvent = task;
         }

         // Events from viewModel.events go to the remembered SuspendTaskLambda4, which also holds
         // onBack and the cache state.
         LifecycleEffectsKt.collectWithLifecycle(events, null, (Function2) onEvent, fj, 0, 1);
         PermissionsComposables.PermissionsPanel(null, NavigationScreen.GROUP_INVITE, null, null, fj, 48, 13);
         z8b modifier = z8b.a;
         b9b boxModifier = e0l.c(cu8.b(ong.c(modifier, 1.0F), erl.c(4278190080L), gqk.a));
         lb1 boxAlignment = fw8.e;
         psa boxPolicy = gg1.c(boxAlignment, false);
         int boxKeyHash = Long.hashCode(fj.U);
         hhc boxLocals = fj.l();
         b9b boxMaterialized = dsl.c(fj, boxModifier);
         da3.l.getClass();
         Function0 createNode = ca3.b;
         // This body calls fj.l0() four times, for the outer box, the column, the row and the
         // inner box, and calls fj.q(true) four times. The first two q calls follow the inner box.
         // The list comes after them, the third q call follows the list, and the button comes
         // before the fourth.
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         v83 setMeasurePolicy = ca3.f;
         // The policy, locals, key hash and materialized modifier go to q9l.d in that order, each
         // with its ca3 setter; q9l.c with ca3.h sits between the key hash and the modifier. Later
         // nodes pass the key hash through LanguageQualifier.updateComposeNode in place of those
         // two calls.
         q9l.d(fj, boxPolicy, setMeasurePolicy);
         v83 setLocals = ca3.e;
         q9l.d(fj, boxLocals, setLocals);
         Integer keyHash = boxKeyHash;
         v83 setKeyHash = ca3.g;
         q9l.d(fj, keyHash, setKeyHash);
         mr2 keyHashUpdate = ca3.h;
         q9l.c(fj, keyHashUpdate);
         v83 setModifier = ca3.d;
         q9l.d(fj, boxMaterialized, setModifier);
         b9b columnModifier = ong.c(modifier, 1.0F);
         jb1 columnAlignment = fw8.R;
         d43 columnPolicy = b43.a(kp0.c, columnAlignment, fj, 48);
         int columnKeyHash = Long.hashCode(fj.U);
         hhc columnLocals = fj.l();
         b9b columnMaterialized = dsl.c(fj, columnModifier);
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         q9l.d(fj, columnPolicy, setMeasurePolicy);
         q9l.d(fj, columnLocals, setLocals);
         LanguageQualifier.updateComposeNode(columnKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         q9l.d(fj, columnMaterialized, setModifier);
         b9b rowModifier = ong.e(modifier, 1.0F);
         v7f rowPolicy = u7f.a(tqk.a, fw8.O, fj, 48);
         int rowKeyHash = Long.hashCode(fj.U);
         hhc rowLocals = fj.l();
         b9b rowMaterialized = dsl.c(fj, rowModifier);
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         q9l.d(fj, rowPolicy, setMeasurePolicy);
         q9l.d(fj, rowLocals, setLocals);
         LanguageQualifier.updateComposeNode(rowKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         q9l.d(fj, rowMaterialized, setModifier);
         // dirty << 6 & 0x1c00 moves onBack's bits from 0x70 up to 0x1c00, so 32 becomes 2048 and
         // 16 becomes 1024. Every other bit is dropped.
         NavigationButtons.BackButton(null, null, 0L, onBack, fj, dirty << 6 & 0x1c00, 7);
         String title = mqk.g((g6h) StringResources.screenTitle.getValue(), fj, 0);
         l56 bold = l56.w;
         long titleSize = fontSizes.titleSize;
         kjh.b(title, null, erl.c(4294967295L), titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 196992,
               0, 131026);
         // The inner box takes the plain modifier and gets no children before the two fj.q(true)
         // calls that follow.
         psa innerPolicy = gg1.c(boxAlignment, false);
         int innerKeyHash = Long.hashCode(fj.U);
         hhc innerLocals = fj.l();
         b9b innerMaterialized = dsl.c(fj, modifier);
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         q9l.d(fj, innerPolicy, setMeasurePolicy);
         q9l.d(fj, innerLocals, setLocals);
         LanguageQualifier.updateComposeNode(innerKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         q9l.d(fj, innerMaterialized, setModifier);
         fj.q(true);
         fj.q(true);
         // The list takes its top padding from dimens.contentTopPadding on its modifier, and its
         // bottom padding from dimens.contentBottomPadding as content padding.
         b9b listModifier = p8k.m(ong.e(modifier, 1.0F), 0.0F, dimens.contentTopPadding, 0.0F, 0.0F, 13);
         i7c listPadding = p8k.c(0.0F, 0.0F, 0.0F, dimens.contentBottomPadding, 7);
         // listContent is rebuilt when fj.h(viewModel) or fj.f(uiState) is true; the SwitchLambda
         // captures both.
         boolean listChanged = fj.h(viewModel) | fj.f(uiState);
         Object listContent = fj.S();
         if (listChanged || listContent == empty) {
            listContent = new SwitchLambda(viewModel, uiState, (byte) 4);
            fj.r0(listContent);
         }

         u8l.a(listModifier, null, listPadding, false, null, null, null, false, null, null, (Function1) listContent, fj, 0, 1018);
         fj.q(true);
         b9b buttonBase = ong.e(modifier, 1.0F);
         lb1 bottomAlignment = fw8.L;
         b9b buttonModifier = p8k.k(p8k.m(e0l.a(sg1.a.a(buttonBase, bottomAlignment)), 0.0F, 0.0F, 0.0F, dimens.itemSpacing, 7),
               dimens.horizontalPadding, 0.0F, 2);
         g6h buttonLabel = (g6h) StringResources.confirmButtonLabel.getValue();
         // Both flags are read from uiState.getValue() while composing. hasSelection is false for
         // an empty selected collection; both flags go to themedSurface with onConfirm.
         boolean loading = ((GroupStateValue) uiState.getValue()).loading;
         boolean hasSelection = !((Collection) ((GroupStateValue) uiState.getValue()).selected).isEmpty();
         boolean stateChanged = fj.h(viewModel);
         Object onConfirm = fj.S();
         // onConfirm depends only on viewModel, so it is kept when only uiState changes.
         if (stateChanged || onConfirm == empty) {
            onConfirm = new GroupStateCallback(viewModel, (byte) 0);
            fj.r0(onConfirm);
         }

         ThemedComponents.themedSurface(buttonModifier, hasSelection, loading, buttonLabel, null, null, null, (Function0) onConfirm, fj, 0, 112);
         fj.q(true);
      } else {
         fj.a0();
      }

      // The object stored in scope.d captures group, onBack and the caller's changed, not dirty.
      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new GroupHeaderUpdate(group, onBack, changed, (byte) 0);
      }
   }

   public static final void ToggleRow(b9b modifier, UserInfo user, boolean selected, boolean disabled, Function1 onToggle, qa3 composer, int changed) {
      fj6 fj = (fj6) composer;
      fj.j0(-1088450286);
      // Every argument except modifier gets a pair of bits, and 6 is always ORed in for modifier.
      // With changed 0 and all checks false, dirty is 6+16+128+1024+8192 = 9366, which masks with
      // 0x2493 to 9362 and passes false to fj.X. A changed user adds 32 in place of 16, so the
      // mask gives 9346 and fj.X gets true.
      int dirty = changed | 6 | (fj.h(user) ? 32 : 16) | (fj.g(selected) ? 256 : 128) | (fj.g(disabled) ? 2048 : 1024)
            | (fj.h(onToggle) ? 16384 : 8192);
      b9b resultModifier;
      if (fj.X(dirty & 1, (dirty & 0x2493) != 9362)) {
         Dimens dimens = (Dimens) fj.j(DimensionPresets.LocalDimens);
         AppShapes shapes = (AppShapes) fj.j(SharedStyles.LocalShapes);
         FontSizes fontSizes = (FontSizes) fj.j(LocalContextValue.LocalTypography);
         z8b base = z8b.a;
         b9b fullWidth = ong.e(base, 1.0F);
         boolean enabled = !disabled;
         // (dirty & 0xe000) == 16384 holds when onToggle's check added 16384 and neither 8192 nor
         // 32768 is set. The DispatchTask captures both onToggle and user, so a change in either
         // rebuilds it.
         boolean clickChanged = (dirty & 0xe000) == 16384 | fj.h(user);
         Object onClick = fj.S();
         if (clickChanged || onClick == oa3.a) {
            onClick = new DispatchTask(onToggle, user, (byte) 1);
            fj.r0(onClick);
         }

         // enabled is !disabled, so a disabled row still draws but is passed to the clickable
         // modifier as not enabled.
         b9b clickable = androidx.compose.foundation.b.b(fullWidth, enabled, null, (Function0) onClick, 14);
         float horizontalPadding = dimens.horizontalPadding;
         float spacing = dimens.itemSpacing;
         b9b rowModifier = p8k.j(horizontalPadding, dimens.verticalPadding, clickable);
         kb1 rowAlignment = fw8.O;
         v7f rowPolicy = u7f.a(new hp0(spacing, true, new CoroutineErrors((byte) 6)), rowAlignment, fj, 48);
         int rowKeyHash = Long.hashCode(fj.U);
         hhc rowLocals = fj.l();
         b9b rowMaterialized = dsl.c(fj, rowModifier);
         da3.l.getClass();
         Function0 createNode = ca3.b;
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         v83 setMeasurePolicy = ca3.f;
         q9l.d(fj, rowPolicy, setMeasurePolicy);
         v83 setLocals = ca3.e;
         q9l.d(fj, rowLocals, setLocals);
         Integer keyHash = rowKeyHash;
         v83 setKeyHash = ca3.g;
         q9l.d(fj, keyHash, setKeyHash);
         mr2 keyHashUpdate = ca3.h;
         q9l.c(fj, keyHashUpdate);
         v83 setModifier = ca3.d;
         q9l.d(fj, rowMaterialized, setModifier);
         b9b avatarModifier = ong.k(base, dimens.avatarSize);
         j7f shape = shapes.itemShape;
         AvatarImage.Avatar(vpl.a(avatarModifier, shape), user.avatar, null, null, "", fk3.a, null, null, fj, 221184, 204);
         bj9 weight = new bj9(1.0F, true);
         String name = UserNames.displayName(user);
         long labelSize = fontSizes.labelSize;
         l56 bold = l56.w;
         kjh.b(name, weight, erl.c(4294967295L), labelSize, null, bold, null, 0L, new mfh(5), 0L, 0, false, 0, 0, null, null, fj,
               196992, 0, 130512);
         float checkSize = dimens.checkboxSize;
         // In this branch resultModifier becomes z8b.a. That value builds the check box and is
         // also the one stored on the scope.
         resultModifier = base;
         b9b checkModifier = vpl.a(ong.k(resultModifier, checkSize), shape);
         // The check box style depends on the flags. If neither is set, only the nhl.a border is
         // added. Selected adds a u33.q fill, and disabled adds a g33.b(0.2F, ...) fill. Selected
         // and disabled together get both fills.
         if (!selected && !disabled) {
            checkModifier = checkModifier.c(nhl.a(1.0F, g33.b(0.3F, erl.c(4294967295L)), resultModifier, shape));
         }

         s78 rectangle = gqk.a;
         if (selected) {
            checkModifier = checkModifier.c(cu8.b(resultModifier, u33.q, rectangle));
         }

         b9b checkBox = disabled ? checkModifier.c(cu8.b(resultModifier, g33.b(0.2F, erl.c(4294967295L)), rectangle)) : checkModifier;
         psa boxPolicy = gg1.c(fw8.e, false);
         int boxKeyHash = Long.hashCode(fj.U);
         hhc boxLocals = fj.l();
         b9b boxMaterialized = dsl.c(fj, checkBox);
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         q9l.d(fj, boxPolicy, setMeasurePolicy);
         q9l.d(fj, boxLocals, setLocals);
         LanguageQualifier.updateComposeNode(boxKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         q9l.d(fj, boxMaterialized, setModifier);
         // The check icon is drawn whenever selected or disabled is true. For a disabled row that
         // is not selected, it is tinted through g33.b(0.5F, white) instead of plain white.
         if (!selected && !disabled) {
            fj.h0(-970137274);
            fj.q(false);
         } else {
            fj.h0(-970456574);
            lb1 center = fw8.v;
            b9b iconModifier = p8k.k(sg1.a.a(resultModifier, center), 0.0F, spacing, 1);
            l8c painter = bf8.b((kt4) DrawableResources.check.getValue(), fj, 0);
            long white = erl.c(4294967295L);
            zb8.a(painter, null, iconModifier, !selected ? g33.b(0.5F, white) : white, fj, 56, 0);
            fj.q(false);
         }

         fj.q(true);
         fj.q(true);
      } else {
         fj.a0();
         resultModifier = modifier;
      }

      d8e scope = fj.v();
      if (scope != null) {
         // resultModifier is stored, so the scope holds z8b.a after the body ran and the given
         // modifier after a skip.
         scope.d = new ToggleRowUpdate(resultModifier, user, selected, disabled, onToggle, changed, (byte) 0);
      }
   }

   public static final void ActionBar(b9b modifier, Function0 onClick, qa3 composer, int changed) {
      fj6 fj = (fj6) composer;
      fj.j0(1611817819);
      // Only onClick is checked; modifier always gets 6. With changed 0 and an unchanged onClick,
      // dirty is 22, which masks with 0x13 to 18 and passes false to fj.X.
      int dirty = changed | 6 | (fj.h(onClick) ? 32 : 16);
      b9b resultModifier;
      if (fj.X(dirty & 1, (dirty & 0x13) != 18)) {
         Dimens dimens = (Dimens) fj.j(DimensionPresets.LocalDimens);
         AppShapes shapes = (AppShapes) fj.j(SharedStyles.LocalShapes);
         FontSizes fontSizes = (FontSizes) fj.j(LocalContextValue.LocalTypography);
         z8b base = z8b.a;
         b9b clickable = androidx.compose.foundation.b.b(ong.e(base, 1.0F), false, null, onClick, 15);
         b9b rowModifier = p8k.j(dimens.horizontalPadding, dimens.verticalPadding, clickable);
         kb1 rowAlignment = fw8.O;
         float spacing = dimens.itemSpacing;
         v7f rowPolicy = u7f.a(new hp0(spacing, true, new CoroutineErrors((byte) 6)), rowAlignment, fj, 48);
         int rowKeyHash = Long.hashCode(fj.U);
         hhc rowLocals = fj.l();
         b9b rowMaterialized = dsl.c(fj, rowModifier);
         da3.l.getClass();
         Function0 createNode = ca3.b;
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         v83 setMeasurePolicy = ca3.f;
         q9l.d(fj, rowPolicy, setMeasurePolicy);
         v83 setLocals = ca3.e;
         q9l.d(fj, rowLocals, setLocals);
         Integer keyHash = rowKeyHash;
         v83 setKeyHash = ca3.g;
         q9l.d(fj, keyHash, setKeyHash);
         mr2 keyHashUpdate = ca3.h;
         q9l.c(fj, keyHashUpdate);
         v83 setModifier = ca3.d;
         q9l.d(fj, rowMaterialized, setModifier);
         // The icon box uses the same dimens.avatarSize and shapes.itemShape as ToggleRow's
         // avatar, filled with u33.g.
         b9b iconBoxModifier = cu8.b(ong.k(base, dimens.avatarSize), u33.g, shapes.itemShape);
         psa iconBoxPolicy = gg1.c(fw8.v, false);
         int iconBoxKeyHash = Long.hashCode(fj.U);
         hhc iconBoxLocals = fj.l();
         b9b iconBoxMaterialized = dsl.c(fj, iconBoxModifier);
         fj.l0();
         if (fj.T) {
            fj.k(createNode);
         } else {
            fj.u0();
         }

         q9l.d(fj, iconBoxPolicy, setMeasurePolicy);
         q9l.d(fj, iconBoxLocals, setLocals);
         LanguageQualifier.updateComposeNode(iconBoxKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         q9l.d(fj, iconBoxMaterialized, setModifier);
         b9b iconModifier = ong.k(base, dimens.iconSize);
         zb8.a(bf8.b((kt4) IconResources.arrow.getValue(), fj, 0), "", iconModifier, erl.c(4294967295L), fj, 3128, 0);
         // This fj.q(true) follows the icon box's fj.l0(); the one after the label follows the
         // row's.
         fj.q(true);
         bj9 weight = new bj9(1.0F, true);
         String label = mqk.g((g6h) StringResources.actionRowLabel.getValue(), fj, 0);
         long labelSize = fontSizes.labelSize;
         l56 bold = l56.w;
         kjh.b(label, weight, erl.c(4294967295L), labelSize, null, bold, null, 0L, new mfh(5), 0L, 0, false, 0, 0, null, null, fj,
               196992, 0, 130512);
         fj.q(true);
         resultModifier = base;
      } else {
         fj.a0();
         resultModifier = modifier;
      }

      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new ScopeUpdateCallback(resultModifier, onClick, changed, (byte) 2);
      }
   }

   public static final void EmptyStatePlaceholder(qa3 composer, int changed) {
      fj6 fj = (fj6) composer;
      fj.j0(1188349115);
      // With no other arguments, the check depends only on changed, and a changed of 0 passes
      // false.
      if (fj.X(changed & 1, changed != 0)) {
         ((Dimens) fj.j(DimensionPresets.LocalDimens)).getClass();
         b9b size = ong.k(z8b.a, 0.0F);
         Object factory = fj.S();
         // No key is checked, so the TypedAction is built only when fj.S() returns oa3.a and is
         // reused on every later call.
         if (factory == oa3.a) {
            factory = new TypedAction((byte) 19);
            fj.r0(factory);
         }

         SearchBarComposables.SearchBar((Function1) factory, size, null, fj, 6);
      } else {
         fj.a0();
      }

      d8e scope = fj.v();
      if (scope != null) {
         // The stored update carries only changed and the byte 9.
         scope.d = new ComposableUpdate((byte) 9, changed);
      }
   }

   public abstract TimedEventSource buildLayout(measureScope scope, constraints limits);
}
