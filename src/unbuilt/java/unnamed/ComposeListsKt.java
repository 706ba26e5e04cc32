package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ComposeListsKt {
   public static final void SelectableTitledList(Modifier modifier, List<Color2> items, Color2 selectedColor, String title, boolean highlighted, Function1 onItemClick, Function0 onClick, Composer $composer, int $changed) {
      androidx.compose.ui.Alignment align = androidx.compose.ui.Alignment.Companion.getCenter();
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(-775561354);
      // Only the arguments compared here add a flag. Items adds none of its own and keeps whatever
      // the caller put in its slot.
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selectedColor) ? 256 : 128) | (composer.changed(title) ? 2048 : 1024) | (composer.changed(highlighted) ? 16384 : 8192) | (composer.changedInstance(onItemClick) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
      // Bit 0 of dirty forces a run. Otherwise the body is skipped only when the low bit of every
      // 3-bit argument slot is set, meaning each argument reads as unchanged. Slot i sits at bits
      // 3i+1 to 3i+3, so title (slot 3) adds 1024 when unchanged and 2048 when changed. The mask
      // also covers slot 1, items, which is never compared here, so skipping needs the caller's
      // $changed to mark items as unchanged.
      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 599187) != 599186)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         Modifier filled = FillModifiers.fillFraction(modifier, 1.0F);
         float paddingHorizontal = dp.paddingHorizontal;
         float borderWidth = dp.borderWidth;
         Modifier rowModifier = PaddingModifiers.padding(filled, paddingHorizontal, 0.0F);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         float spacing = dp.strokeWidth;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // In this file each startReusableNode is closed by endNode(true) and each
         // startReplaceGroup by endNode(false). They must nest, so the row opened here closes
         // last, after the item loop's group.
         composer.startReusableNode();
         // On the first composition a new layout node is created; later passes reuse the existing
         // node.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashBoxed, setKeyHash);
         Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(composer, placeholder);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, rowResolved, setModifier);
         // the weight is a constant, so this check never fails
         if (!(1.0F > 0.0)) {
            ComposeChecks.fail("invalid weight; must be greater than zero");
         }

         // Every cell in this row, the title and each swatch, has weight 1 with fill, so they
         // split the free width evenly. For example, with 3 items each of the 4 cells gets a
         // quarter.
         Modifier weighted = WeightModifiers.weight(1.0F, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false);
         ShapeStyle shape = radius.shape;
         Modifier clipped = ContentAlpha.clipTo(weighted, shape);
         Modifier.Companion empty = Modifier.Companion;
         // onClick is attached to the title cell only; taps on swatches go through onItemClick.
         Modifier titleModifier = Clickables.clickable(clipped.then(highlighted ? ReportBase.border(borderWidth, ColorKt.Color(4294967295L), empty, shape) : empty), true, null, onClick);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, titleModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocalMap, setLocalMap);
         KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, boxResolved, setModifier);
         // A highlighted title shrinks to 82% so it stays inside the border added above. dirty >>
         // 9 & 0xe moves title's change bits (slot 3, bits 10-12) into Label's first slot, so
         // Label can skip without comparing the title again.
         LabelComposables.Label(title, null, ContentAlpha.clipTo(FillModifiers.fraction(empty, highlighted ? 0.82F : 1.0F), shape), SharedInstances.dimensionAdapter, composer, dirty >> 9 & 0xe | 0x180030);
         composer.endNode(true);
         composer.startReplaceGroup(126463497);
         // Remembered values inside this loop are matched by position, not by item. When the list
         // reorders or a color is replaced, the changed(color) check below is what rebuilds the
         // click action at that position.
         for (Color2 item : items) {
            long color = item.value;
            boolean isSelected;
            // A null selectedColor means nothing is selected. Selection is by color value, so
            // every item sharing the selected color is drawn as selected.
            if (selectedColor == null) {
               isSelected = false;
            } else {
               isSelected = ColorValues.areEqual(selectedColor.value, color);
            }

            if (!(1.0F > 0.0)) {
               ComposeChecks.fail("invalid weight; must be greater than zero");
            }

            Modifier itemModifier = ContentAlpha.clipTo(WeightModifiers.weight(1.0F, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false), shape)
                  .then(isSelected ? ReportBase.border(borderWidth, ColorKt.Color(4294967295L), empty, shape) : empty);
            // The bitwise | is needed: composer.changed(color) must run on every pass so each item
            // uses the same number of slots. With || it would be skipped whenever onItemClick
            // changed, and the slots after it would shift. The left side is true only when slot 5,
            // onItemClick (bits 16-18), reports a change.
            boolean invalid = (dirty & 458752) == 131072 | composer.changed(color);
            Object itemAction = composer.rememberedValue();
            if (invalid || itemAction == Composer.Companion.getEmpty()) {
               itemAction = new ItemClickAction(onItemClick, color, (byte)1);
               composer.updateRememberedValue(itemAction);
            }

            Modifier itemClickable = Clickables.clickable(itemModifier, true, null, (Function0)itemAction);
            MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
            int itemKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier itemResolved = ComposedModifierKt.materializeModifier(composer, itemClickable);
            Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composer, itemResolved, ComposeUiNode.Companion.getSetModifier());
            // A selected swatch fills 72% of its cell instead of 82%, which widens the gap to the
            // border that only selected cells get.
            BoxKt.Box(Backgrounds.background(ContentAlpha.clipTo(FillModifiers.fraction(empty, isSelected ? 0.72F : 0.82F), shape), color, ButtonDefaults.defaultShape), composer, 0);
            composer.endNode(true);
         }

         composer.endNode(false);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The block is set only when endRestartGroup returns a scope. It reruns the function with
      // the same arguments and the original $changed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SelectableListUpdate(modifier, items, selectedColor, title, highlighted, onItemClick, onClick, $changed));
      }

   }

   public static final void ItemList(Modifier modifier, List<Color2> items, Color2 selectedColor, Function1 onItemClick, Composer $composer, int $changed) {
      androidx.compose.ui.Alignment align = androidx.compose.ui.Alignment.Companion.getCenter();
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(215482798);
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selectedColor) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 16384 : 8192);
      // Same skip rule as above, with the mask covering slots 0 to 4. Items and slot 3 are never
      // compared in this function, so their flags come only from the caller's $changed.
      // onItemClick's flags are kept in slot 4.
      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 9363) != 9362)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         Modifier filled = FillModifiers.fillFraction(modifier, 1.0F);
         float paddingHorizontal = dp.paddingHorizontal;
         float borderWidth = dp.borderWidth;
         Modifier rowModifier = PaddingModifiers.padding(filled, paddingHorizontal, 0.0F);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         float spacing = dp.strokeWidth;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashBoxed, setKeyHash);
         Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(composer, placeholder);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, rowResolved, setModifier);
         composer.startReplaceGroup(-1199777961);
         // the weight is a constant, so this check never fails
         if (!(1.0F > 0.0)) {
            ComposeChecks.fail("invalid weight; must be greater than zero");
         }

         // The leading cell holds no swatch, only a VerticalSpacer. Taps on it run the remembered
         // clear action.
         Modifier weighted = ContentAlpha.clipTo(WeightModifiers.weight(1.0F, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false), radius.shape);
         // full border while nothing is selected, a faded one otherwise
         Modifier bordered = ReportBase.border(borderWidth, selectedColor == null ? ColorKt.Color(4294967295L) : ColorMath.withAlpha(0.3F, ColorKt.Color(4294967295L)), weighted, radius.shape);
         // True only when slot 4 (bits 13-15), which holds onItemClick's flags, reports a change.
         // The leading cell's action is rebuilt only then, or on first composition.
         boolean invalid = (dirty & 57344) == 16384;
         Object clearAction = composer.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         if (invalid || clearAction == emptyValue) {
            clearAction = new ClickAction(onItemClick, (byte)16);
            composer.updateRememberedValue(clearAction);
         }

         Modifier clearClickable = Clickables.clickable(bordered, true, null, (Function0)clearAction);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, clearClickable);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocalMap, setLocalMap);
         KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, boxResolved, setModifier);
         VerticalSpacer(dp.verticalSpacing, 0L, composer, 0);
         composer.endNode(true);
         composer.endNode(false);
         composer.startReplaceGroup(2039523297);
         // Slots in this loop are matched by position, as in SelectableTitledList. A moved or
         // replaced color is caught by changed(color).
         for (Color2 item : items) {
            long color = item.value;
            boolean isSelected;
            if (selectedColor == null) {
               isSelected = false;
            } else {
               isSelected = ColorValues.areEqual(selectedColor.value, color);
            }

            if (!(1.0F > 0.0)) {
               ComposeChecks.fail("invalid weight; must be greater than zero");
            }

            Modifier itemWeighted = WeightModifiers.weight(1.0F, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false);
            ShapeStyle shape = radius.shape;
            Modifier itemClipped = ContentAlpha.clipTo(itemWeighted, shape);
            Modifier.Companion empty = Modifier.Companion;
            Modifier itemModifier = itemClipped.then(isSelected ? ReportBase.border(borderWidth, ColorKt.Color(4294967295L), empty, shape) : empty);
            // This uses the same non-short-circuit | as SelectableTitledList: changed(color) has
            // to run on every pass to keep the slot layout fixed.
            boolean itemInvalid = (dirty & 57344) == 16384 | composer.changed(color);
            Object itemAction = composer.rememberedValue();
            if (itemInvalid || itemAction == emptyValue) {
               itemAction = new ItemClickAction(onItemClick, color, (byte)0);
               composer.updateRememberedValue(itemAction);
            }

            Modifier itemClickable = Clickables.clickable(itemModifier, true, null, (Function0)itemAction);
            MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
            int itemKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier itemResolved = ComposedModifierKt.materializeModifier(composer, itemClickable);
            Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, itemKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composer, itemResolved, ComposeUiNode.Companion.getSetModifier());
            BoxKt.Box(Backgrounds.background(ContentAlpha.clipTo(FillModifiers.fraction(empty, isSelected ? 0.72F : 0.82F), shape), color, ButtonDefaults.defaultShape), composer, 0);
            composer.endNode(true);
         }

         composer.endNode(false);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScopedInvoker(modifier, items, selectedColor, onItemClick, $changed, (byte)0));
      }

   }

   public static final void MenuPanel(Modifier modifier, Color2 color, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Composer $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(-1824217541);
      // The nine arguments fill slots 0 to 8. The mask 38347923 checks the low bit of each slot
      // plus bit 0, so any changed argument reruns the panel.
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changedInstance(onAction1) ? 256 : 128) | (composer.changedInstance(onAction2) ? 2048 : 1024) | (composer.changedInstance(onAction3) ? 16384 : 8192) | (composer.changedInstance(onAction4) ? 131072 : 65536) | (composer.changedInstance(onAction5) ? 1048576 : 524288) | (composer.changedInstance(onAction6) ? 8388608 : 4194304) | (composer.changedInstance(onAction7) ? 67108864 : 33554432);
      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 38347923) != 38347922)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         LifecycleOwner2 owner = (LifecycleOwner2)composer.consume(LocalContextValue.owner);
         Object remembered = composer.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         // This is remembered with no key, so expanded is created once for this position, survives
         // recomposition and starts as false.
         if (remembered == emptyValue) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState)remembered;
         Modifier rowModifier = PaddingModifiers.padding(FillModifiers.fillFraction(modifier, 1.0F), dp.verticalPadding, 0.0F);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         float spacing = dp.smallSpacing;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashBoxed, setKeyHash);
         Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(composer, placeholder);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, rowResolved, setModifier);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocalMap, setLocalMap);
         KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, boxResolved, setModifier);
         Object openAction = composer.rememberedValue();
         // The open and dismiss actions capture only expanded, whose instance never changes after
         // creation, so they are remembered once without keys.
         if (openAction == emptyValue) {
            openAction = new ActionCallback(expanded, (byte)17);
            composer.updateRememberedValue(openAction);
         }

         ClickableBox((Function0)openAction, ComposableLambdaFactory.composableLambda(-1930375478, new WidgetContentRenderer(dp, (byte)1), composer), composer, 54);
         // The two branches use different group keys. Closing the sheet therefore drops the
         // remembered SheetStateHolder, and each opening starts with a new one.
         if ((Boolean)expanded.getValue()) {
            composer.startReplaceGroup(-287394036);
            Object rememberedSheet = composer.rememberedValue();
            if (rememberedSheet == emptyValue) {
               rememberedSheet = new SheetStateHolder();
               composer.updateRememberedValue(rememberedSheet);
            }

            SheetStateHolder sheetState = (SheetStateHolder)rememberedSheet;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == emptyValue) {
               onDismiss = new ActionCallback(expanded, (byte)18);
               composer.updateRememberedValue(onDismiss);
            }

            // onAction4 and onAction5 are used only inside the sheet content, so they can only
            // fire while the sheet is open.
            ModalSheetComposables.ModalBottomSheet(sheetState, (Function0)onDismiss, null, ComposableLambdaFactory.composableLambda(-1321474530, new ComposeBlockLambda(dp, owner, expanded, radius, onAction4, onAction5), composer), composer, 3126, 4);
            composer.endNode(false);
         } else {
            composer.startReplaceGroup(-285225059);
            composer.endNode(false);
         }

         composer.endNode(true);
         // The on-screen order differs from the parameter order: onAction3, onAction1, onAction2,
         // onAction6, onAction7. Each shift moves the callback's 3-bit slot down to bits 1-3,
         // ClickableBox's onClick slot. For onAction3 in slot 4 that means bits 13-15 shifted by
         // 12. The constant 0x30 sets the content slot, so ClickableBox never compares the lambda.
         ClickableBox(onAction3, ComposableLambdaFactory.composableLambda(843786500, new WidgetContentRenderer(dp, (byte)2), composer), composer, dirty >> 12 & 0xe | 0x30);
         ClickableBox(onAction1, ComposableLambdaFactory.composableLambda(-567711173, new ComposeLambda4(color, dp, radius, (byte)17), composer), composer, dirty >> 6 & 0xe | 0x30);
         ClickableBox(onAction2, ComposableLambdaFactory.composableLambda(-681321668, new WidgetContentRenderer(dp, (byte)3), composer), composer, dirty >> 9 & 0xe | 0x30);
         ClickableBox(onAction6, ComposableLambdaFactory.composableLambda(-794932163, new WidgetContentRenderer(dp, (byte)4), composer), composer, dirty >> 21 & 0xe | 0x30);
         ClickableBox(onAction7, ComposableLambdaFactory.composableLambda(-908542658, new WidgetContentRenderer(dp, (byte)5), composer), composer, dirty >> 24 & 0xe | 0x30);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MenuPanelUpdate(modifier, color, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, $changed, (byte)1));
      }

   }

   public static final void ClickableBox(Function0 onClick, ComposableLambda content, Composer $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(1787702609);
      int dirty;
      // A nonzero slot 0 means the caller already reported onClick's state. onClick is compared
      // here only when the caller passed none.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // Every caller in this file passes 0x30, so in those calls the content lambda is never
      // compared and its slot keeps the caller's value.
      if (($changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         Modifier modifier = Clickables.clickable(GlassStyles.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(Modifier.Companion, dp.itemSpacing), radius.shape), BorderStyles.DEFAULT), true, null, onClick);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
         NodeUpdater.set(composer, resolved, ComposeUiNode.Companion.getSetModifier());
         // dirty >> 3 & 0xe moves content's flags (slot 1, bits 4-6) down to slot 0 for the
         // content call.
         ComposeContent.invokeContent(dirty >> 3 & 0xe, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickableBoxUpdate(onClick, content, $changed, (byte)2));
      }

   }

   public static final void SettingsRow(boolean firstEnabled, boolean secondEnabled, boolean showLabel, String label, Function0 onIconClick, Function0 onLabelClick, Function0 onFirstClick, Function0 onSecondClick, Composer $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(1661916896);
      // The eight arguments fill slots 0 to 7. firstEnabled's flags sit in bits 1-3 and
      // secondEnabled's in bits 4-6; the remember checks below read these bits.
      int dirty = $changed | (composer.changed(firstEnabled) ? 4 : 2) | (composer.changed(secondEnabled) ? 32 : 16) | (composer.changed(showLabel) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024) | (composer.changedInstance(onIconClick) ? 16384 : 8192) | (composer.changedInstance(onLabelClick) ? 131072 : 65536) | (composer.changedInstance(onFirstClick) ? 1048576 : 524288) | (composer.changedInstance(onSecondClick) ? 8388608 : 4194304);
      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 4793491) != 4793490)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         LifecycleOwner2 owner = (LifecycleOwner2)composer.consume(LocalContextValue.owner);
         Modifier.Companion empty = Modifier.Companion;
         Modifier filled = FillModifiers.fillFraction(empty, 1.0F);
         float smallSpacing = dp.smallSpacing;
         float rowHeight = dp.rowHeight;
         float strokeWidth = dp.strokeWidth;
         float itemSpacing = dp.itemSpacing;
         Modifier rowModifier = PaddingModifiers.padding(filled, smallSpacing);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.defaultArrangement, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashBoxed, setKeyHash);
         Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(composer, placeholder);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, rowResolved, setModifier);
         Modifier sized = FillModifiers.minSize(empty, itemSpacing);
         ShapeStyle shape = radius.shape;
         Modifier clipped = ContentAlpha.clipTo(sized, shape);
         ShapeStyle frostStyle = BorderStyles.DEFAULT;
         Modifier iconButton = Clickables.clickable(GlassStyles.applyFrostedStyle(clipped, frostStyle), true, null, onIconClick);
         androidx.compose.ui.Alignment align = androidx.compose.ui.Alignment.Companion.getCenter();
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, iconButton);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocalMap, setLocalMap);
         KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, boxResolved, setModifier);
         Modifier iconPadding = PaddingModifiers.padding(empty, strokeWidth);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)TypographyTokens.primaryIcon.getValue(), composer, 0), null, iconPadding, ColorKt.Color(4294967295L), composer, 3128, 0);
         composer.endNode(true);
         MatchHelper.updateContent(composer, SizeModifiers.height(empty, rowHeight));
         // The graphics layer block depends only on firstEnabled, so it is rebuilt only when that
         // flag changes or on first composition.
         boolean firstInvalid = (dirty & 14) == 4;
         Object firstLayer = composer.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         if (firstInvalid || firstLayer == emptyValue) {
            firstLayer = new FlaggedCallback((byte)3, firstEnabled);
            composer.updateRememberedValue(firstLayer);
         }

         Modifier firstButton = GlassStyles.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(GraphicsLayerModifiers.graphicsLayer(empty, (Function1)firstLayer), itemSpacing), shape), frostStyle);
         Modifier firstClick;
         // A disabled button gets no click modifier at all, so taps on it do nothing, but it still
         // takes its place in the row.
         if (firstEnabled) {
            firstClick = Clickables.clickable(empty, true, null, onFirstClick);
         } else {
            firstClick = empty;
         }

         Modifier firstModifier = firstButton.then(firstClick);
         MeasurePolicy firstPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
         int firstKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap firstLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier firstResolved = ComposedModifierKt.materializeModifier(composer, firstModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, firstPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, firstLocalMap, setLocalMap);
         KeyHashUpdater.update(firstKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, firstResolved, setModifier);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)IconTokens.leadingIcon.getValue(), composer, 0), null, null, ColorKt.Color(4294967295L), composer, 3128, 4);
         composer.endNode(true);
         MatchHelper.updateContent(composer, SizeModifiers.height(empty, rowHeight));
         // Bits 4-6 hold secondEnabled's flags; a value of 32 means it changed, which rebuilds the
         // second layer block.
         boolean secondInvalid = (dirty & 112) == 32;
         Object secondLayer = composer.rememberedValue();
         if (secondInvalid || secondLayer == emptyValue) {
            secondLayer = new FlaggedCallback((byte)4, secondEnabled);
            composer.updateRememberedValue(secondLayer);
         }

         Modifier secondModifier = GlassStyles.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(GraphicsLayerModifiers.graphicsLayer(empty, (Function1)secondLayer), itemSpacing), shape), frostStyle)
               .then(secondEnabled ? Clickables.clickable(empty, true, null, onSecondClick) : empty);
         MeasurePolicy secondPolicy = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
         int secondKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap secondLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier secondResolved = ComposedModifierKt.materializeModifier(composer, secondModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, secondPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, secondLocalMap, setLocalMap);
         KeyHashUpdater.update(secondKeyHash, composer, setKeyHash, composer, placeholder);
         NodeUpdater.set(composer, secondResolved, setModifier);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)IconTokens.trailingIcon.getValue(), composer, 0), null, null, ColorKt.Color(4294967295L), composer, 3128, 4);
         composer.endNode(true);
         // This weight-1 element with fill takes the width left after the buttons, so the label,
         // when shown, comes after all of it.
         MatchHelper.updateContent(composer, new LayoutWeightElement(1.0F, true));
         // The shown and hidden branches use separate group keys, so the label's slots are dropped
         // when it is hidden.
         if (showLabel) {
            composer.startReplaceGroup(2117954597);
            Modifier labelClickable = Clickables.clickable(Backgrounds.background(ContentAlpha.clipTo(FillModifiers.minHeight(empty, itemSpacing), shape), ColorKt.Color(4294967295L), ButtonDefaults.defaultShape), true, null, onLabelClick);
            Modifier labelModifier = PaddingModifiers.padding(labelClickable, dp.contentPadding, strokeWidth);
            float labelSpacing = dp.borderWidthSmall;
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(new BorderStroke(labelSpacing, true, new CoroutineErrors((byte)6)), verticalAlignment, composer, 48);
            int labelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelResolved = ComposedModifierKt.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, labelPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, labelLocalMap, setLocalMap);
            KeyHashUpdater.update(labelKeyHash, composer, setKeyHash, composer, placeholder);
            NodeUpdater.set(composer, labelResolved, setModifier);
            Modifier labelIconSize = FillModifiers.minSize(empty, dp.verticalSpacing);
            IconComposables.Icon(PainterKt.painterResource((DrawableResource)TypographyTokens.toolbarStyle.getValue(), composer, 0), null, labelIconSize, ColorKt.Color(4278190080L), composer, 3128, 0);
            long textSize = owner.textColor;
            FontWeight weight = FontWeight.demi;
            // dirty >> 9 & 0xe forwards label's flags (slot 3, bits 10-12) as Text's first slot.
            TextComposable.Text(label, null, ColorKt.Color(4278190080L), textSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 9 & 0xe | 0x30180, 0, 131026);
            composer.endNode(true);
            composer.endNode(false);
         } else {
            composer.startReplaceGroup(2118691870);
            composer.endNode(false);
         }

         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingsRowUpdate(firstEnabled, secondEnabled, showLabel, label, onIconClick, onLabelClick, onFirstClick, onSecondClick, $changed));
      }

   }

   public static final void VerticalSpacer(float size, long color, Composer $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(390208103);
      // the color argument is always treated as defaulted
      int dirty = (composer.changed(size) ? 4 : 2) | $changed | 0x30;
      if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
         // color is overwritten before use, so the caller's value never reaches drawing. When the
         // body is skipped, the restart block carries the caller's value instead, which changes
         // nothing on the next run.
         color = ColorKt.Color(4294967295L);
         Modifier modifier = FillModifiers.minSize(Modifier.Companion, size);
         // The draw block is keyed on size only. color needs no key because it is set to the same
         // value on every run.
         boolean invalid = (dirty & 14) == 4;
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new SpacerModifierLambda(size, color);
            composer.updateRememberedValue(drawBlock);
         }

         BoxKt.Box(SignalDispatch.onNodeMeasured(modifier, (Function1)drawBlock), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new VerticalSpacerUpdate(size, color, $changed, (byte)1));
      }

   }

   public static final MeasureResultImpl createMeasureResult(DelegatingMeasureScope scope, int index, long constraints, LazyListItemProvider itemProvider, long contentOffset, VerticalBias mainAxisAlignment, LayoutDirection direction, int reverseLayout, MeasureCache layoutContentMap) {
      Orientation2 orientation = Orientation2.Vertical;
      Object key = itemProvider.getItem(index);
      // A cached entry is returned whatever constraints are passed now, so the map has to be
      // cleared before the item is measured under new constraints. An item with no slots caches an
      // empty list, which is not null and is never measured again.
      List placeables = (List)layoutContentMap.get(index);
      // measure the item's slots once and cache the result by index
      if (placeables == null) {
         List measurables = scope.getSlotList(index);
         int size = measurables.size();
         // The list is sized to the slot count up front, so one measurement per slot fills it
         // without growing.
         ArrayList measured = new ArrayList(size);
         for (int slot = 0; slot < size; slot++) {
            measured.add(((Measurable)measurables.get(slot)).measure(constraints));
         }

         layoutContentMap.put(index, measured);
         placeables = measured;
      }

      return new MeasureResultImpl(index, reverseLayout, placeables, contentOffset, key, mainAxisAlignment, direction);
   }
}
