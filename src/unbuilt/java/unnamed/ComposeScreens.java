/*
 * Compose UI for a group screen and its rows, written directly against the Composer. Each
 * composable opens a restart group and folds its parameters' change bits into dirty where it has
 * parameters. It then either emits its layout or calls skipToGroupEnd, and finally registers an
 * update object on the scope that endRestartGroup returns. Lambdas are cached through
 * rememberedValue and rebuilt when the values they capture change or when nothing is stored yet.
 * Layout nodes follow one emit sequence. GroupHeader is the full screen, ToggleRow and ActionBar
 * are clickable rows, and EmptyStatePlaceholder shows a zero-size search bar.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ComposeScreens {
   /**
    * Full group screen. A full-size box holds a column, with a header row (back button and title)
    * followed by the list. A confirm surface is aligned inside the same box.
    */
   public static final void GroupHeader(Group group, Function0 onBack, Composer composer, int changed) {
      // A null onBack fails with NullPointerException before startRestartGroup, so no restart
      // group is left open.
      onBack.getClass();
      Composer fj = (Composer) composer;
      fj.startRestartGroup(-740376224);
      // Each parameter has its own bit slot. group gets 4 or 2 and onBack gets 32 or 16, depending
      // on fj.changedInstance.
      int dirty = changed | (fj.changedInstance(group) ? 4 : 2) | (fj.changedInstance(onBack) ? 32 : 16);
      // 0x13 keeps bit 0 and the low bit of both slots. The result is 18 = 2 + 16 only when both
      // fj.changedInstance calls returned false and bit 0 is clear, and only then is fj.shouldExecute passed false.
      if (ComposerNames.shouldExecute(fj, dirty & 1, (dirty & 0x13) != 18)) {
         // fontSizes supplies the title size, dimens the paddings, and owner goes into the event
         // task built further down.
         FontSizes fontSizes = (FontSizes) fj.consume(LocalContextValue.LocalTypography);
         Dimens dimens = (Dimens) fj.consume(DimensionPresets.LocalDimens);
         x26 owner = (x26) fj.consume(LocalOwners.LocalLifecycleOwner);
         lyg cacheState = SettingsComposablesKt.rememberCacheState(fj);
         boolean groupChanged = fj.changedInstance(group);
         Object factory = fj.rememberedValue();
         c6b empty = oa3.a;
         // The factory is rebuilt only when fj.changedInstance(group) is true or nothing is stored yet (oa3.a).
         // Otherwise the stored instance is reused.
         if (groupChanged || factory == empty) {
            factory = new GroupHeaderCallback(group, (byte) 0);
            fj.updateRememberedValue(factory);
         }

         // The view model comes from rememberFunctionValue, given the remembered factory. A
         // changed group therefore passes a new factory instance.
         GroupState viewModel = (GroupState) AppUtilsKt.rememberFunctionValue(null, (Function2) factory, fj, 1);
         // uiState follows viewModel.state, and its value is read further down for the loading
         // flag and the selection. events are handled by the remembered onEvent task.
         lyg uiState = SnapshotStateKt.collectAsState(viewModel.state, null, fj, 0, 3);
         i2e events = viewModel.events;
         // (dirty & 0x70) == 32 tests onBack's slot alone, so the task is rebuilt even when
         // fj.changedInstance(owner) and fj.changed(cacheState) are false.
         boolean effectChanged = fj.changedInstance(owner) | fj.changed(cacheState) | (dirty & 0x70) == 32;
         Object onEvent = fj.rememberedValue();
         if (effectChanged || onEvent == empty) {
            // The task captures owner, cacheState and onBack, which are the same values tested in
            // effectChanged.
            SuspendTaskLambda4 task = new SuspendTaskLambda4(owner, cacheState, onBack, null, (byte) 2);
            fj.updateRememberedValue(task);
            onEvent = task;
         }

         LifecycleEffectsKt.collectWithLifecycle(events, null, (Function2) onEvent, fj, 0, 1);
         PermissionsComposables.PermissionsPanel(null, NavigationScreen.GROUP_INVITE, null, null, fj, 48, 13);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier boxModifier = e0l.c(Backgrounds.background(SizeKt.fillMaxSize(modifier, 1.0F), ColorKt.Color(4278190080L), RectangleShapeKt.getRectangleShape()));
         lb1 boxAlignment = fw8.e;
         psa boxPolicy = gg1.c(boxAlignment, false);
         // Each node reads its compound key hash, composition locals and materialized modifier
         // before its startReusableNode call, at the position where that node is emitted.
         int boxKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap boxLocals = fj.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(fj, boxModifier);
         da3.l.getClass();
         Function0 createNode = ComposeUiNode.Companion.getConstructor();
         // Every node below follows the same pattern. First fj.startReusableNode, then fj.createNode(createNode) when fj.getInserting
         // is true or fj.useNode otherwise, then policy, locals, key hash and modifier in the same
         // order.
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         // The setters fetched here are reused by every later node in this method. Only this first
         // node sets the key hash and reconciles in separate calls; the later nodes use
         // LanguageQualifier.updateComposeNode.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(fj, boxPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(fj, boxLocals, setLocals);
         Integer keyHash = boxKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(fj, keyHash, setKeyHash);
         Function1 keyHashUpdate = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(fj, keyHashUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(fj, boxMaterialized, setModifier);
         // The column fills the box and holds the header row and the list.
         Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
         jb1 columnAlignment = fw8.R;
         d43 columnPolicy = b43.a(kp0.c, columnAlignment, fj, 48);
         int columnKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap columnLocals = fj.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(fj, columnModifier);
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         NodeUpdater.set(fj, columnPolicy, setMeasurePolicy);
         NodeUpdater.set(fj, columnLocals, setLocals);
         LanguageQualifier.updateComposeNode(columnKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         NodeUpdater.set(fj, columnMaterialized, setModifier);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         v7f rowPolicy = u7f.a(tqk.a, fw8.O, fj, 48);
         int rowKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap rowLocals = fj.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(fj, rowModifier);
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         NodeUpdater.set(fj, rowPolicy, setMeasurePolicy);
         NodeUpdater.set(fj, rowLocals, setLocals);
         LanguageQualifier.updateComposeNode(rowKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         NodeUpdater.set(fj, rowMaterialized, setModifier);
         // dirty << 6 & 0x1c00 moves onBack's bits (0x70) into BackButton's fourth-parameter slot,
         // so a dirty slot of 32 becomes 2048.
         NavigationButtons.BackButton(null, null, 0L, onBack, fj, dirty << 6 & 0x1c00, 7);
         String title = mqk.g((StringResource) StringResources.screenTitle.getValue(), fj, 0);
         l56 bold = l56.w;
         long titleSize = fontSizes.titleSize;
         kjh.b(title, null, ColorKt.Color(4294967295L), titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 196992,
               0, 131026);
         // The inner box reuses the outer alignment and a plain modifier. It has no children, so
         // it is opened and closed with no content.
         psa innerPolicy = gg1.c(boxAlignment, false);
         int innerKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap innerLocals = fj.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(fj, modifier);
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         NodeUpdater.set(fj, innerPolicy, setMeasurePolicy);
         NodeUpdater.set(fj, innerLocals, setLocals);
         LanguageQualifier.updateComposeNode(innerKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         NodeUpdater.set(fj, innerMaterialized, setModifier);
         // These two end calls close the inner box and then the header row, so the list is placed
         // in the column.
         ComposerNames.end(fj, true);
         ComposerNames.end(fj, true);
         Modifier listModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, dimens.contentTopPadding, 0.0F, 0.0F);
         PaddingValues listPadding = PaddingModifiers.PaddingValues(0.0F, 0.0F, 0.0F, dimens.contentBottomPadding);
         // The list content is rebuilt when fj.changedInstance(viewModel) or fj.changed(uiState) is true.
         boolean listChanged = fj.changedInstance(viewModel) | fj.changed(uiState);
         Object listContent = fj.rememberedValue();
         if (listChanged || listContent == empty) {
            // SwitchLambda captures viewModel and uiState, which are the two values tested in
            // listChanged.
            listContent = new SwitchLambda(viewModel, uiState, (byte) 4);
            fj.updateRememberedValue(listContent);
         }

         u8l.a(listModifier, null, listPadding, false, null, null, null, false, null, null, (Function1) listContent, fj, 0, 1018);
         // This end closes the column, so the confirm surface below is emitted directly in the
         // outer box.
         ComposerNames.end(fj, true);
         Modifier buttonBase = SizeKt.fillMaxWidth(modifier, 1.0F);
         lb1 bottomAlignment = fw8.L;
         // The modifier fills the width, is aligned by fw8.L inside the box, gets itemSpacing
         // padding at the bottom, and then gets horizontalPadding on both sides.
         Modifier buttonModifier = PaddingModifiers.padding(PaddingModifiers.padding(e0l.a(sg1.a.a(buttonBase, bottomAlignment)), 0.0F, 0.0F, 0.0F, dimens.itemSpacing),
               dimens.horizontalPadding, 0.0F);
         StringResource buttonLabel = (StringResource) StringResources.confirmButtonLabel.getValue();
         // Reading uiState.getValue() during composition ties the confirm surface to state
         // changes. It passes loading, and whether selected is non-empty, to themedSurface.
         boolean loading = ((GroupStateValue) uiState.getValue()).loading;
         boolean hasSelection = !((Collection) ((GroupStateValue) uiState.getValue()).selected).isEmpty();
         boolean stateChanged = fj.changedInstance(viewModel);
         Object onConfirm = fj.rememberedValue();
         if (stateChanged || onConfirm == empty) {
            // GroupStateCallback captures only viewModel, so only fj.changedInstance(viewModel)
            // rebuilds it.
            onConfirm = new GroupStateCallback(viewModel, (byte) 0);
            fj.updateRememberedValue(onConfirm);
         }

         ThemedComponents.themedSurface(buttonModifier, hasSelection, loading, buttonLabel, null, null, null, (Function0) onConfirm, fj, 0, 112);
         // Closes the outer box.
         ComposerNames.end(fj, true);
      } else {
         fj.skipToGroupEnd();
      }

      // scope.d is set only when fj.endRestartGroup() returns a scope. It receives the original changed, not
      // dirty.
      ScopeUpdateScope scope = fj.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new GroupHeaderUpdate(group, onBack, changed, (byte) 0));
      }
   }

   /**
    * Clickable row with the user's avatar, display name and a check box. selected and disabled
    * decide how the box is styled and whether the icon shows, and onToggle is wrapped together
    * with user as the click action.
    */
   public static final void ToggleRow(Modifier modifier, UserInfo user, boolean selected, boolean disabled, Function1 onToggle, Composer composer, int changed) {
      Composer fj = (Composer) composer;
      fj.startRestartGroup(-1088450286);
      // 6 is always ORed into the modifier slot. The others take the higher value when fj.changedInstance or
      // fj.changed is true: user 32, selected 256, disabled 2048, onToggle 16384.
      int dirty = changed | 6 | (fj.changedInstance(user) ? 32 : 16) | (fj.changed(selected) ? 256 : 128) | (fj.changed(disabled) ? 2048 : 1024)
            | (fj.changedInstance(onToggle) ? 16384 : 8192);
      Modifier resultModifier;
      // 0x2493 keeps bit 0 plus the low bit of each slot. 9362 = 2 + 16 + 128 + 1024 + 8192, where
      // the 2 always comes from the ORed 6. So fj.shouldExecute gets false only when all four tests returned
      // false.
      if (ComposerNames.shouldExecute(fj, dirty & 1, (dirty & 0x2493) != 9362)) {
         Dimens dimens = (Dimens) fj.consume(DimensionPresets.LocalDimens);
         AppShapes shapes = (AppShapes) fj.consume(SharedStyles.LocalShapes);
         FontSizes fontSizes = (FontSizes) fj.consume(LocalContextValue.LocalTypography);
         Modifier.Companion base = Modifier.Companion;
         Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
         // A disabled row passes false as the clickable's enabled argument.
         boolean enabled = !disabled;
         // onClick is rebuilt when onToggle's slot is 16384 or fj.changedInstance(user) is true. selected and
         // disabled do not affect it.
         boolean clickChanged = (dirty & 0xe000) == 16384 | fj.changedInstance(user);
         Object onClick = fj.rememberedValue();
         if (clickChanged || onClick == oa3.a) {
            // DispatchTask captures onToggle and user, which are the two values tested in
            // clickChanged.
            onClick = new DispatchTask(onToggle, user, (byte) 1);
            fj.updateRememberedValue(onClick);
         }

         Modifier clickable = Clickables.clickable(fullWidth, enabled, null, (Function0) onClick);
         float horizontalPadding = dimens.horizontalPadding;
         float spacing = dimens.itemSpacing;
         // Padding is applied after clickable, so the padded area is part of the click target.
         Modifier rowModifier = PaddingModifiers.padding(clickable, horizontalPadding, dimens.verticalPadding);
         kb1 rowAlignment = fw8.O;
         // Children are arranged by hp0, built from itemSpacing, and aligned with fw8.O.
         v7f rowPolicy = u7f.a(new hp0(spacing, true, new CoroutineErrors((byte) 6)), rowAlignment, fj, 48);
         int rowKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap rowLocals = fj.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(fj, rowModifier);
         da3.l.getClass();
         Function0 createNode = ComposeUiNode.Companion.getConstructor();
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(fj, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(fj, rowLocals, setLocals);
         Integer keyHash = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(fj, keyHash, setKeyHash);
         Function1 keyHashUpdate = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(fj, keyHashUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(fj, rowMaterialized, setModifier);
         Modifier avatarModifier = SizeModifiers.size(base, dimens.avatarSize);
         j7f shape = shapes.itemShape;
         // The avatar is sized by avatarSize and clipped to shapes.itemShape. The check box is
         // clipped to the same shape.
         AvatarImage.Avatar(ClipKt.clip(avatarModifier, shape), user.avatar, null, null, "", fk3.a, null, null, fj, 221184, 204);
         bj9 weight = new bj9(1.0F, true);
         // The name comes from UserNames.displayName(user) and takes the bj9 weight of 1.0F.
         String name = UserNames.displayName(user);
         long labelSize = fontSizes.labelSize;
         l56 bold = l56.w;
         kjh.b(name, weight, ColorKt.Color(4294967295L), labelSize, null, bold, null, 0L, new mfh(5), 0L, 0, false, 0, 0, null, null, fj,
               196992, 0, 130512);
         float checkSize = dimens.checkboxSize;
         // resultModifier holds what the update scope receives: Modifier.Companion after a full
         // run, or the caller's modifier after a skip.
         resultModifier = base;
         Modifier checkModifier = ClipKt.clip(SizeModifiers.size(resultModifier, checkSize), shape);
         // The box's layers depend on the flags. With neither flag, it gets the nhl.a layer.
         // selected adds a u33.q background, and disabled adds a g33.b(0.2F, ...) background. With
         // both flags, the two backgrounds are chained.
         if (!selected && !disabled) {
            checkModifier = checkModifier.c(nhl.a(1.0F, g33.b(0.3F, ColorKt.Color(4294967295L)), resultModifier, shape));
         }

         s78 rectangle = RectangleShapeKt.getRectangleShape();
         if (selected) {
            checkModifier = checkModifier.c(Backgrounds.background(resultModifier, u33.q, rectangle));
         }

         Modifier checkBox = disabled ? checkModifier.c(Backgrounds.background(resultModifier, g33.b(0.2F, ColorKt.Color(4294967295L)), rectangle)) : checkModifier;
         psa boxPolicy = gg1.c(fw8.e, false);
         int boxKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap boxLocals = fj.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(fj, checkBox);
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         NodeUpdater.set(fj, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(fj, boxLocals, setLocals);
         LanguageQualifier.updateComposeNode(boxKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         NodeUpdater.set(fj, boxMaterialized, setModifier);
         // Each branch opens a group under its own key and closes it with fj.end(false), so the
         // structure stays balanced whichever branch runs.
         if (!selected && !disabled) {
            fj.startReplaceGroup(-970137274);
            ComposerNames.end(fj, false);
         } else {
            fj.startReplaceGroup(-970456574);
            // This branch runs when selected or disabled is true. The icon is tinted white when
            // selected, and g33.b(0.5F, white) when only disabled.
            lb1 center = fw8.v;
            Modifier iconModifier = PaddingModifiers.padding(sg1.a.a(resultModifier, center), 0.0F, spacing);
            l8c painter = bf8.b((DrawableResource) DrawableResources.check.getValue(), fj, 0);
            long white = ColorKt.Color(4294967295L);
            zb8.a(painter, null, iconModifier, !selected ? g33.b(0.5F, white) : white, fj, 56, 0);
            ComposerNames.end(fj, false);
         }

         // Closes the check box and then the row.
         ComposerNames.end(fj, true);
         ComposerNames.end(fj, true);
      } else {
         fj.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = fj.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ToggleRowUpdate(resultModifier, user, selected, disabled, onToggle, changed, (byte) 0));
      }
   }

   /**
    * Always-enabled clickable row with an icon box and a label. onClick goes to clickable
    * directly, with no remembered wrapper.
    */
   public static final void ActionBar(Modifier modifier, Function0 onClick, Composer composer, int changed) {
      Composer fj = (Composer) composer;
      fj.startRestartGroup(1611817819);
      int dirty = changed | 6 | (fj.changedInstance(onClick) ? 32 : 16);
      Modifier resultModifier;
      // 18 = 2 + 16, so fj.shouldExecute gets false only when fj.changedInstance(onClick) returned false and bit 0 is clear.
      if (ComposerNames.shouldExecute(fj, dirty & 1, (dirty & 0x13) != 18)) {
         Dimens dimens = (Dimens) fj.consume(DimensionPresets.LocalDimens);
         AppShapes shapes = (AppShapes) fj.consume(SharedStyles.LocalShapes);
         FontSizes fontSizes = (FontSizes) fj.consume(LocalContextValue.LocalTypography);
         Modifier.Companion base = Modifier.Companion;
         Modifier clickable = Clickables.clickable(SizeKt.fillMaxWidth(base, 1.0F), true, null, onClick);
         Modifier rowModifier = PaddingModifiers.padding(clickable, dimens.horizontalPadding, dimens.verticalPadding);
         kb1 rowAlignment = fw8.O;
         float spacing = dimens.itemSpacing;
         v7f rowPolicy = u7f.a(new hp0(spacing, true, new CoroutineErrors((byte) 6)), rowAlignment, fj, 48);
         int rowKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap rowLocals = fj.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(fj, rowModifier);
         da3.l.getClass();
         Function0 createNode = ComposeUiNode.Companion.getConstructor();
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(fj, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(fj, rowLocals, setLocals);
         Integer keyHash = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(fj, keyHash, setKeyHash);
         Function1 keyHashUpdate = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(fj, keyHashUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(fj, rowMaterialized, setModifier);
         // The icon box uses avatarSize and shapes.itemShape, matching the size and shape of
         // ToggleRow's avatar, and has a u33.g background.
         Modifier iconBoxModifier = Backgrounds.background(SizeModifiers.size(base, dimens.avatarSize), u33.g, shapes.itemShape);
         psa iconBoxPolicy = gg1.c(fw8.v, false);
         int iconBoxKeyHash = Long.hashCode(fj.getCompoundKeyHash());
         CompositionLocalMap iconBoxLocals = fj.getCurrentCompositionLocalMap();
         Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(fj, iconBoxModifier);
         fj.startReusableNode();
         if (fj.getInserting()) {
            fj.createNode(createNode);
         } else {
            fj.useNode();
         }

         NodeUpdater.set(fj, iconBoxPolicy, setMeasurePolicy);
         NodeUpdater.set(fj, iconBoxLocals, setLocals);
         LanguageQualifier.updateComposeNode(iconBoxKeyHash, fj, setKeyHash, fj, keyHashUpdate);
         NodeUpdater.set(fj, iconBoxMaterialized, setModifier);
         Modifier iconModifier = SizeModifiers.size(base, dimens.iconSize);
         // The icon has an empty content description and is sized by iconSize.
         zb8.a(bf8.b((DrawableResource) IconResources.arrow.getValue(), fj, 0), "", iconModifier, ColorKt.Color(4294967295L), fj, 3128, 0);
         // Closes the icon box, so the label becomes its sibling in the row.
         ComposerNames.end(fj, true);
         // The label uses the same bj9 weight and text arguments as the name in ToggleRow.
         bj9 weight = new bj9(1.0F, true);
         String label = mqk.g((StringResource) StringResources.actionRowLabel.getValue(), fj, 0);
         long labelSize = fontSizes.labelSize;
         l56 bold = l56.w;
         kjh.b(label, weight, ColorKt.Color(4294967295L), labelSize, null, bold, null, 0L, new mfh(5), 0L, 0, false, 0, 0, null, null, fj,
               196992, 0, 130512);
         // Closes the row.
         ComposerNames.end(fj, true);
         resultModifier = base;
      } else {
         fj.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = fj.endRestartGroup();
      if (scope != null) {
         // As in ToggleRow, the scope receives Modifier.Companion after a full run and the
         // caller's modifier after a skip.
         scope.updateScope(new ScopeUpdateCallback(resultModifier, onClick, changed, (byte) 2));
      }
   }

   /**
    * Emits a SearchBar with a zero-size modifier and a remembered TypedAction.
    */
   public static final void EmptyStatePlaceholder(Composer composer, int changed) {
      Composer fj = (Composer) composer;
      fj.startRestartGroup(1188349115);
      // The third argument is false only when changed is 0. There are no parameters, so no dirty
      // bits are built.
      if (ComposerNames.shouldExecute(fj, changed & 1, changed != 0)) {
         ((Dimens) fj.consume(DimensionPresets.LocalDimens)).getClass();
         Modifier size = SizeModifiers.size(Modifier.Companion, 0.0F);
         Object factory = fj.rememberedValue();
         // No key is checked, so TypedAction is created once and reused on later compositions.
         if (factory == oa3.a) {
            factory = new TypedAction((byte) 19);
            fj.updateRememberedValue(factory);
         }

         SearchBarComposables.SearchBar((Function1) factory, size, null, fj, 6);
      } else {
         fj.skipToGroupEnd();
      }

      ScopeUpdateScope scope = fj.endRestartGroup();
      if (scope != null) {
         // Only changed is carried, because the method has no other arguments.
         scope.updateScope(new ComposableUpdate((byte) 9, changed));
      }
   }

   /**
    * Declared for subclasses; no method in this class calls it.
    */
   public abstract TimedEventSource buildLayout(measureScope scope, constraints limits);
}
