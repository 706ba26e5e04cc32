package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keeps no fields, so every value the composables use arrives through parameters or through
 * composition locals read with consume.
 */
public abstract class ComposeListsKt {
   /**
    * Lays out one full-width row: a weighted title cell that calls onClick, then one weighted,
    * clickable swatch per entry of items that calls onItemClick with that entry's packed color.
    * $changed carries the caller's knowledge of which arguments are unchanged, three bits per
    * parameter starting at bit 1, with bit 0 forcing a run.
    */
   public static final void SelectableTitledList(Modifier2 modifier, List<Color2> items, Color2 selectedColor, String title, boolean highlighted, Function1 onItemClick, Function0 onClick, Composer $composer, int $changed) {
      BiasAlignment align = FlagHolder.CENTER;
      ComposerImpl composer = (ComposerImpl)$composer;
      // The integer key identifies this group in the slot table and has to stay the same across
      // recompositions so stored values line up with their call site.
      composer.startRestartGroup(-775561354);
      // A comparison writes 4 into its parameter's three-bit slot when the composer reports a
      // change and 2 when it does not: modifier uses bits 1-3, selectedColor 7-9, title 10-12,
      // highlighted 13-15, onItemClick 16-18 and onClick 19-21. items, at bits 4-6, is not
      // compared, so its bits come only from $changed.
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selectedColor) ? 256 : 128) | (composer.changed(title) ? 2048 : 1024) | (composer.changed(highlighted) ? 16384 : 8192) | (composer.changedInstance(onItemClick) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
      // The mask 599187 gathers bit 0 and the low bit of each of the seven slots. The body is
      // skipped only when the masked value is exactly 599186, meaning every slot reads unchanged
      // and no run is forced; for example, if $changed lacks bit 16 for items, the masked value
      // can never equal 599186 and the body always runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
         // Spacing, border and padding sizes come from one composition local and the clip shape
         // from another; both are read on every run of the body.
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         // The caller's modifier is widened to the full width first and then padded horizontally,
         // so padding sits inside the filled width.
         Modifier2 filled = FillModifiers.fillFraction(modifier, 1.0F);
         float paddingHorizontal = dp.paddingHorizontal;
         float borderWidth = dp.borderWidth;
         Modifier2 rowModifier = PaddingModifiers.paddingWith(filled, paddingHorizontal, 0.0F, 2);
         VerticalBias verticalAlignment = FlagHolder.FLOAT_ZERO;
         float spacing = dp.strokeWidth;
         // The row arrangement is built from dp.strokeWidth, which sets the gap between the title
         // cell and the swatches.
         RowMeasurePolicy rowPolicy = RowMeasure.rememberRowPolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         // The compound key hash is captured before the node is opened so the node receives the
         // hash of this position in the composition.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composer, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         // On first composition a new layout node is built with the shared constructor; on later
         // passes the existing node at this position is reused, so the branch must run at the same
         // place every time.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // These setters push the row's measure policy, composition locals, key hash and resolved
         // modifier into the node; the boxes below reuse the same setter instances and the same
         // order.
         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(composer, keyHashBoxed, setKeyHash);
         NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.sideEffect(composer, placeholder);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowResolved, setModifier);
         // the weight is a constant, so this check never fails
         if (!(1.0F > 0.0)) {
            ComposeChecks.fail("invalid weight; must be greater than zero");
         }

         // The weight is clamped to at most Float.MAX_VALUE; with 1.0 it stays 1.0, so the title
         // cell and every swatch get the same weight.
         Modifier2 weighted = WeightModifiers.weight(1.0F, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false);
         ShapeStyle shape = radius.shape;
         Modifier2 clipped = ContentAlpha.clipTo(weighted, shape);
         ModifierCompanion empty = ModifierCompanion.INSTANCE;
         // The title cell is clipped to the shared shape, gains a border in the same fixed color
         // only when highlighted, and is made clickable with onClick last, so the click area
         // follows the clipped, bordered cell.
         Modifier2 titleModifier = androidx.compose.foundation.b.b(clipped.then(highlighted ? ReportBase.border(borderWidth, ColorKt.colorOf(4294967295L), empty, shape) : empty), false, null, onClick, 15);
         // Each cell is a box centering its content, which keeps the title label and the swatches
         // centered within their weighted space.
         MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
         Modifier2 boxResolved = ModifierUtils.resolveModifierWithGroup(composer, titleModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, boxPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, boxLocalMap, setLocalMap);
         // updateCompositeKey takes the key-hash setter and the placeholder hook that the row
         // applies in two separate calls.
         NodeUpdates.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, boxResolved, setModifier);
         // dirty >> 9 & 0xe moves title's bits 10-12 into Label's first slot: a changed title
         // gives 2048, which becomes 4, and an unchanged one gives 1024, which becomes 2. The
         // label is narrowed to 0.82 when highlighted so it stays inside the border, and uses 1.0
         // otherwise.
         LabelComposables.Label(title, null, ContentAlpha.clipTo(FillModifiers.fraction(empty, highlighted ? 0.82F : 1.0F), shape), SharedInstances.dimensionAdapter, composer, dirty >> 9 & 0xe | 0x180030);
         composer.endNode(true);
         // The loop runs inside its own replace group so a different number of swatches changes
         // only the slots within this group.
         composer.startReplaceGroup(126463497);
         // With an empty items list only the title cell is shown. Slots are matched by position
         // here, so the remembered action at each index belongs to whatever item sits there on
         // this pass.
         for (Color2 item : items) {
            long color = item.value;
            boolean isSelected;
            // With no selected color, no swatch is marked selected and none gets a border.
            if (selectedColor == null) {
               isSelected = false;
            } else {
               // Selection compares packed color values, so if items holds the same color twice,
               // every matching entry is shown as selected.
               isSelected = ColorValues.areEqual(selectedColor.value, color);
            }

            if (!(1.0F > 0.0)) {
               ComposeChecks.fail("invalid weight; must be greater than zero");
            }

            // Each swatch gets the same weight of 1, is clipped to the shared shape, and gains a
            // border in the fixed color only when selected.
            Modifier2 itemModifier = ContentAlpha.clipTo(WeightModifiers.weight(1.0F, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false), shape)
                  .then(isSelected ? ReportBase.border(borderWidth, ColorKt.colorOf(4294967295L), empty, shape) : empty);
            // invalid is true when onItemClick's slot reads exactly 4 (different) or when this
            // item's color changed. The non-short-circuit | makes composer.changed(color) run
            // every time, which keeps the number and order of slot reads the same on every pass.
            boolean invalid = (dirty & 458752) == 131072 | composer.changed(color);
            // The click action is stored in the slot table and rebuilt only on the first pass or
            // when invalid, so an unchanged callback and color reuse the same instance.
            Object itemAction = composer.rememberedValue();
            if (invalid || itemAction == ComposerEmpty.INSTANCE) {
               itemAction = new ItemClickAction(onItemClick, color, (byte)1);
               composer.updateRememberedValue(itemAction);
            }

            // The click is added after the border, so taps anywhere on the clipped swatch call the
            // stored action bound to this item's color.
            Modifier2 itemClickable = androidx.compose.foundation.b.b(itemModifier, false, null, (Function0)itemAction, 15);
            MeasurePolicy itemPolicy = BoxAlign.boxMeasurePolicy(align, false);
            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
            Modifier2 itemResolved = ModifierUtils.resolveModifierWithGroup(composer, itemClickable);
            Function0 itemConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            ComposeHelpers5.updateState(composer, itemPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composer, itemLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composer, itemKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composer, itemResolved, LayoutNodeFactories.minIntrinsicWidth);
            // The inner colored box is drawn at fraction 0.72 when selected and 0.82 otherwise,
            // leaving a wider gap between a selected swatch and its border.
            BoxAlign.Box(BackgroundKt.background(ContentAlpha.clipTo(FillModifiers.fraction(empty, isSelected ? 0.72F : 0.82F), shape), color, ButtonDefaults.defaultShape), composer, 0);
            composer.endNode(true);
         }

         // Closes the replace group opened before the loop, then the row node.
         composer.endNode(false);
         composer.endNode(true);
      } else {
         // Nothing changed and no run was forced, so the whole group's stored content is kept as
         // it is.
         composer.skipToGroupEnd();
      }

      // endRestartGroup gives a scope only when this group can be recomposed on its own; the
      // stored update replays the same arguments with the original $changed, not the computed
      // dirty.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SelectableListUpdate(modifier, items, selectedColor, title, highlighted, onItemClick, onClick, $changed);
      }

   }

   /**
    * Lays out one full-width row whose first cell wraps a spacer and calls an action built from
    * onItemClick alone, followed by one clickable swatch per item calling an action bound to that
    * item's color.
    */
   public static final void ItemList(Modifier2 modifier, List<Color2> items, Color2 selectedColor, Function1 onItemClick, Composer $composer, int $changed) {
      BiasAlignment align = FlagHolder.CENTER;
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(215482798);
      // modifier uses bits 1-3 and selectedColor bits 7-9, while onItemClick's comparison goes
      // into bits 13-15; items is not compared.
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selectedColor) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 16384 : 8192);
      // The mask 9363 holds bit 0 and the low bits of slots at bits 1, 4, 7, 10 and 13; bits 4 and
      // 10 are set only by $changed, so without them from the caller the body always runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         Modifier2 filled = FillModifiers.fillFraction(modifier, 1.0F);
         float paddingHorizontal = dp.paddingHorizontal;
         float borderWidth = dp.borderWidth;
         Modifier2 rowModifier = PaddingModifiers.paddingWith(filled, paddingHorizontal, 0.0F, 2);
         VerticalBias verticalAlignment = FlagHolder.FLOAT_ZERO;
         float spacing = dp.strokeWidth;
         RowMeasurePolicy rowPolicy = RowMeasure.rememberRowPolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composer, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(composer, keyHashBoxed, setKeyHash);
         NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.sideEffect(composer, placeholder);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowResolved, setModifier);
         // This replace group holds only the leading cell and is closed right after that cell's
         // node ends.
         composer.startReplaceGroup(-1199777961);
         // the weight is a constant, so this check never fails
         if (!(1.0F > 0.0)) {
            ComposeChecks.fail("invalid weight; must be greater than zero");
         }

         // The leading cell gets the same weight of 1 as the swatches and is clipped to the shared
         // shape before its border is added.
         Modifier2 weighted = ContentAlpha.clipTo(WeightModifiers.weight(1.0F, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false), radius.shape);
         // full border while nothing is selected, a faded one otherwise
         Modifier2 bordered = ReportBase.border(borderWidth, selectedColor == null ? ColorKt.colorOf(4294967295L) : Color2.withAlpha(0.3F, ColorKt.colorOf(4294967295L)), weighted, radius.shape);
         // The leading cell's action is rebuilt only when onItemClick's slot reads exactly 4;
         // unlike the swatch actions it does not depend on any color.
         boolean invalid = (dirty & 57344) == 16384;
         Object clearAction = composer.rememberedValue();
         EmptyValue emptyValue = ComposerEmpty.INSTANCE;
         if (invalid || clearAction == emptyValue) {
            // Built from onItemClick with no color, which sets it apart from the per-item actions
            // below.
            clearAction = new ClickAction(onItemClick, (byte)16);
            composer.updateRememberedValue(clearAction);
         }

         // The click is added over the clipped, bordered cell, so the whole leading cell calls the
         // stored action.
         Modifier2 clearClickable = androidx.compose.foundation.b.b(bordered, false, null, (Function0)clearAction, 15);
         MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
         Modifier2 boxResolved = ModifierUtils.resolveModifierWithGroup(composer, clearClickable);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, boxPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, boxLocalMap, setLocalMap);
         NodeUpdates.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, boxResolved, setModifier);
         // Passing 0 as $changed makes VerticalSpacer compare the size itself.
         VerticalSpacer(dp.verticalSpacing, 0L, composer, 0);
         composer.endNode(true);
         // Closes the replace group opened before the leading cell; the swatch loop then starts a
         // group of its own.
         composer.endNode(false);
         // Keeps the variable number of swatch nodes inside one group so changes in list length
         // stay local to it.
         composer.startReplaceGroup(2039523297);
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

            Modifier2 itemWeighted = WeightModifiers.weight(1.0F, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false);
            ShapeStyle shape = radius.shape;
            Modifier2 itemClipped = ContentAlpha.clipTo(itemWeighted, shape);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 itemModifier = itemClipped.then(isSelected ? ReportBase.border(borderWidth, ColorKt.colorOf(4294967295L), empty, shape) : empty);
            // Rebuilt when onItemClick's slot reads exactly 4 or this item's color changed; the |
            // keeps changed(color) running on every pass so slot reads stay in step.
            boolean itemInvalid = (dirty & 57344) == 16384 | composer.changed(color);
            Object itemAction = composer.rememberedValue();
            if (itemInvalid || itemAction == emptyValue) {
               itemAction = new ItemClickAction(onItemClick, color, (byte)0);
               composer.updateRememberedValue(itemAction);
            }

            // Click added after the optional border, so the whole clipped swatch area responds.
            Modifier2 itemClickable = androidx.compose.foundation.b.b(itemModifier, false, null, (Function0)itemAction, 15);
            MeasurePolicy itemPolicy = BoxAlign.boxMeasurePolicy(align, false);
            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
            Modifier2 itemResolved = ModifierUtils.resolveModifierWithGroup(composer, itemClickable);
            Function0 itemConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            ComposeHelpers5.updateState(composer, itemPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composer, itemLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composer, itemKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composer, itemResolved, LayoutNodeFactories.minIntrinsicWidth);
            // Selected swatches draw their inner box at fraction 0.72 and unselected ones at 0.82.
            BoxAlign.Box(BackgroundKt.background(ContentAlpha.clipTo(FillModifiers.fraction(empty, isSelected ? 0.72F : 0.82F), shape), color, ButtonDefaults.defaultShape), composer, 0);
            composer.endNode(true);
         }

         composer.endNode(false);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays this call with the original arguments and $changed when only this scope is
         // recomposed.
         scope.block = new ScopedInvoker(modifier, items, selectedColor, onItemClick, $changed, (byte)0);
      }

   }

   /**
    * Lays out a full-width row of action buttons: a first box whose button toggles a modal bottom
    * sheet, then buttons for onAction3, onAction1, onAction2, onAction6 and onAction7 in that
    * order. onAction4 and onAction5 reach the sheet's content only.
    */
   public static final void MenuPanel(Modifier2 modifier, Color2 color, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-1824217541);
      // Nine parameters are compared, from modifier at bits 1-3 up to onAction7 at bits 25-27;
      // each writes 4 if the composer reports it changed and 2 if not.
      int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changedInstance(onAction1) ? 256 : 128) | (composer.changedInstance(onAction2) ? 2048 : 1024) | (composer.changedInstance(onAction3) ? 16384 : 8192) | (composer.changedInstance(onAction4) ? 131072 : 65536) | (composer.changedInstance(onAction5) ? 1048576 : 524288) | (composer.changedInstance(onAction6) ? 8388608 : 4194304) | (composer.changedInstance(onAction7) ? 67108864 : 33554432);
      // The mask 38347923 holds bit 0 plus the low bit of all nine slots, so the body is skipped
      // only when every parameter reads unchanged and no run is forced.
      if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         LifecycleOwner2 owner = (LifecycleOwner2)composer.consume(LocalContextValue.owner);
         // The state object is created once from Boolean.FALSE and stored with no invalidation
         // condition, so the same instance survives every recomposition of this group.
         Object remembered = composer.rememberedValue();
         EmptyValue emptyValue = ComposerEmpty.INSTANCE;
         if (remembered == emptyValue) {
            remembered = androidx.compose.runtime.e.i(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState)remembered;
         // The caller's modifier is filled to full width and padded by dp.verticalPadding on the
         // sides.
         Modifier2 rowModifier = PaddingModifiers.paddingWith(FillModifiers.fillFraction(modifier, 1.0F), dp.verticalPadding, 0.0F, 2);
         VerticalBias verticalAlignment = FlagHolder.FLOAT_ZERO;
         float spacing = dp.smallSpacing;
         // The gap between buttons comes from dp.smallSpacing.
         RowMeasurePolicy rowPolicy = RowMeasure.rememberRowPolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte)7)), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composer, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(composer, keyHashBoxed, setKeyHash);
         NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.sideEffect(composer, placeholder);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowResolved, setModifier);
         // This box has no modifier of its own and holds the first button together with the
         // optional sheet, aligned by FlagHolder.BOTTOM_LEFT.
         MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
         Modifier2 boxResolved = ModifierUtils.resolveModifierWithGroup(composer, ModifierCompanion.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, boxPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, boxLocalMap, setLocalMap);
         NodeUpdates.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, boxResolved, setModifier);
         // The button's callback is bound to the expanded state and stored once, so it stays the
         // same instance across passes.
         Object openAction = composer.rememberedValue();
         if (openAction == emptyValue) {
            openAction = new ActionCallback(expanded, (byte)17);
            composer.updateRememberedValue(openAction);
         }

         // The flags 54 set both low bits of onClick's and content's slots, so ClickableBox
         // compares neither; 54 & 19 equals 18, so it skips its body unless forced.
         ClickableBox((Function0)openAction, ComposableLambdaFactory.composableLambda(-1930375478, new WidgetContentRenderer(dp, (byte)1), composer), composer, 54);
         // Reading the state here means a change to it recomposes this group and switches between
         // the two branches below.
         if ((Boolean)expanded.getValue()) {
            // Each branch has its own group key, so the sheet's stored values exist only while
            // expanded is true and are dropped when the branch is left.
            composer.startReplaceGroup(-287394036);
            Object rememberedSheet = composer.rememberedValue();
            if (rememberedSheet == emptyValue) {
               // The sheet state is created the first time the expanded branch is composed and
               // kept while that branch stays in the composition.
               rememberedSheet = new SheetStateHolder();
               composer.updateRememberedValue(rememberedSheet);
            }

            SheetStateHolder sheetState = (SheetStateHolder)rememberedSheet;
            Object onDismiss = composer.rememberedValue();
            // The dismiss callback is also bound to expanded and stored once inside the expanded
            // branch.
            if (onDismiss == emptyValue) {
               onDismiss = new ActionCallback(expanded, (byte)18);
               composer.updateRememberedValue(onDismiss);
            }

            // The sheet content receives the spacing and style values, the owner local, the
            // expanded state, and onAction4 and onAction5.
            ModalSheetComposables.ModalBottomSheet(sheetState, (Function0)onDismiss, null, ComposableLambdaFactory.composableLambda(-1321474530, new ComposeBlockLambda(dp, owner, expanded, radius, onAction4, onAction5), composer), composer, 3126, 4);
            composer.endNode(false);
         } else {
            composer.startReplaceGroup(-285225059);
            composer.endNode(false);
         }

         composer.endNode(true);
         // dirty >> 12 & 0xe moves onAction3's bits 13-15 into ClickableBox's onClick slot: a
         // change gives 16384, which becomes 4. The 0x30 marks content so ClickableBox does not
         // compare it.
         ClickableBox(onAction3, ComposableLambdaFactory.composableLambda(843786500, new WidgetContentRenderer(dp, (byte)2), composer), composer, dirty >> 12 & 0xe | 0x30);
         // Same pattern for onAction1, whose bits 7-9 are shifted down by 6; this button's content
         // also gets color.
         ClickableBox(onAction1, ComposableLambdaFactory.composableLambda(-567711173, new ComposeLambda4(color, dp, radius, (byte)17), composer), composer, dirty >> 6 & 0xe | 0x30);
         // onAction2's bits 10-12 shifted down by 9.
         ClickableBox(onAction2, ComposableLambdaFactory.composableLambda(-681321668, new WidgetContentRenderer(dp, (byte)3), composer), composer, dirty >> 9 & 0xe | 0x30);
         // onAction6's bits 22-24 shifted down by 21.
         ClickableBox(onAction6, ComposableLambdaFactory.composableLambda(-794932163, new WidgetContentRenderer(dp, (byte)4), composer), composer, dirty >> 21 & 0xe | 0x30);
         // onAction7's bits 25-27 shifted down by 24.
         ClickableBox(onAction7, ComposableLambdaFactory.composableLambda(-908542658, new WidgetContentRenderer(dp, (byte)5), composer), composer, dirty >> 24 & 0xe | 0x30);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores all nine arguments and the original $changed so this panel can be re-invoked by
         // itself.
         scope.block = new MenuPanelUpdate(modifier, color, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, $changed, (byte)1);
      }

   }

   /**
    * Draws a square, frosted, clipped box of at least dp.itemSpacing that calls onClick when
    * tapped and centers the given content.
    */
   public static final void ClickableBox(Function0 onClick, ComposableLambda content, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1787702609);
      int dirty;
      // Bits 1-2 being zero means the caller gave no information about onClick, so it is compared
      // here; otherwise the caller's bits are taken as they are.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // Same for content at bits 4-5; callers that pass 0x30 skip this comparison.
      if (($changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // Mask 19 checks bit 0 and the unchanged bits of both slots. With $changed 0 and neither
      // argument changed, dirty is 2 | 16 = 18 and the body is skipped; if onClick changed, dirty
      // is 4 | 16 = 20, 20 & 19 = 16, and the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         // Order matters: minimum size first, then clip to the shared shape, then the frosted
         // style, then the click, so the click area matches the clipped square.
         Modifier2 modifier = androidx.compose.foundation.b.b(WindowUtils.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(ModifierCompanion.INSTANCE, dp.itemSpacing), radius.shape), BorderStyles.DEFAULT), false, null, onClick, 15);
         MeasurePolicy measurePolicy = BoxAlign.boxMeasurePolicy(FlagHolder.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composer, modifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
         ComposeHelpers5.updateState(composer, localMap, LayoutNodeFactories.minIntrinsicHeight);
         ComposeHelpers5.updateState(composer, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
         ComposeHelpers5.sideEffect(composer, LayoutNodeFactories.placeholderFactory);
         ComposeHelpers5.updateState(composer, resolved, LayoutNodeFactories.minIntrinsicWidth);
         // dirty >> 3 & 0xe moves content's bits 4-6 into the content call's first slot.
         ComposeContent.invokeContent(dirty >> 3 & 0xe, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays onClick and content with the original $changed.
         scope.block = new ClickableBoxUpdate(onClick, content, $changed, (byte)2);
      }

   }

   /**
    * Lays out a padded row: an icon button calling onIconClick, two toggle buttons whose clicks
    * are active only when their flag is true, and, when showLabel is true, a clickable pill with
    * an icon and the label text calling onLabelClick.
    */
   public static final void SettingsRow(boolean firstEnabled, boolean secondEnabled, boolean showLabel, String label, Function0 onIconClick, Function0 onLabelClick, Function0 onFirstClick, Function0 onSecondClick, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1661916896);
      // Eight parameters are compared, from firstEnabled at bits 1-3 to onSecondClick at bits
      // 22-24.
      int dirty = $changed | (composer.changed(firstEnabled) ? 4 : 2) | (composer.changed(secondEnabled) ? 32 : 16) | (composer.changed(showLabel) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024) | (composer.changedInstance(onIconClick) ? 16384 : 8192) | (composer.changedInstance(onLabelClick) ? 131072 : 65536) | (composer.changedInstance(onFirstClick) ? 1048576 : 524288) | (composer.changedInstance(onSecondClick) ? 8388608 : 4194304);
      // The mask 4793491 holds bit 0 and the unchanged bits of all eight slots, so the body is
      // skipped only when nothing changed and no run is forced.
      if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         AppColors dp = (AppColors)composer.consume(DimensionPresets.defaultSpacing);
         AppDimens radius = (AppDimens)composer.consume(SharedStyles.config);
         LifecycleOwner2 owner = (LifecycleOwner2)composer.consume(LocalContextValue.owner);
         ModifierCompanion empty = ModifierCompanion.INSTANCE;
         Modifier2 filled = FillModifiers.fillFraction(empty, 1.0F);
         float smallSpacing = dp.smallSpacing;
         float rowHeight = dp.rowHeight;
         float strokeWidth = dp.strokeWidth;
         float itemSpacing = dp.itemSpacing;
         // The row is padded on all sides by dp.smallSpacing and spaced by a shared arrangement.
         Modifier2 rowModifier = PaddingModifiers.paddingInner(filled, smallSpacing);
         VerticalBias verticalAlignment = FlagHolder.FLOAT_ZERO;
         RowMeasurePolicy rowPolicy = RowMeasure.rememberRowPolicy(ColorSchemeDefaults.defaultArrangement, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composer, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocalMap = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(composer, localMap, setLocalMap);
         Integer keyHashBoxed = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(composer, keyHashBoxed, setKeyHash);
         NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.sideEffect(composer, placeholder);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(composer, rowResolved, setModifier);
         Modifier2 sized = FillModifiers.minSize(empty, itemSpacing);
         ShapeStyle shape = radius.shape;
         Modifier2 clipped = ContentAlpha.clipTo(sized, shape);
         ShapeStyle frostStyle = BorderStyles.DEFAULT;
         // The icon button is built in the same order as ClickableBox: minimum size, clip, frosted
         // style, then the click.
         Modifier2 iconButton = androidx.compose.foundation.b.b(WindowUtils.applyFrostedStyle(clipped, frostStyle), false, null, onIconClick, 15);
         BiasAlignment align = FlagHolder.CENTER;
         MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(align, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
         Modifier2 boxResolved = ModifierUtils.resolveModifierWithGroup(composer, iconButton);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, boxPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, boxLocalMap, setLocalMap);
         NodeUpdates.updateCompositeKey(boxKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, boxResolved, setModifier);
         Modifier2 iconPadding = PaddingModifiers.paddingInner(empty, strokeWidth);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)TypographyTokens.primaryIcon.getValue(), composer, 0), null, iconPadding, ColorKt.colorOf(4294967295L), composer, 3128, 0);
         composer.endNode(true);
         MatchHelper.updateContent(composer, FillModifiers.height(empty, rowHeight));
         // The layer block is rebuilt only when firstEnabled's slot reads exactly 4, that is when
         // the composer saw it change.
         boolean firstInvalid = (dirty & 14) == 4;
         Object firstLayer = composer.rememberedValue();
         EmptyValue emptyValue = ComposerEmpty.INSTANCE;
         if (firstInvalid || firstLayer == emptyValue) {
            // The layer block captures firstEnabled, so the stored instance has to be replaced
            // whenever the flag changes.
            firstLayer = new FlaggedCallback((byte)3, firstEnabled);
            composer.updateRememberedValue(firstLayer);
         }

         // The graphics layer is applied innermost, before size, clip and frosted style, so it
         // affects the whole button.
         Modifier2 firstButton = WindowUtils.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(GraphicsLayerModifiers.graphicsLayer(empty, (Function1)firstLayer), itemSpacing), shape), frostStyle);
         Modifier2 firstClick;
         // When disabled, the empty modifier is chained instead of a click, so taps on the button
         // do nothing.
         if (firstEnabled) {
            firstClick = androidx.compose.foundation.b.b(empty, false, null, onFirstClick, 15);
         } else {
            firstClick = empty;
         }

         Modifier2 firstModifier = firstButton.then(firstClick);
         MeasurePolicy firstPolicy = BoxAlign.boxMeasurePolicy(align, false);
         int firstKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap firstLocalMap = composer.currentCompositionLocalMap();
         Modifier2 firstResolved = ModifierUtils.resolveModifierWithGroup(composer, firstModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, firstPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, firstLocalMap, setLocalMap);
         NodeUpdates.updateCompositeKey(firstKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, firstResolved, setModifier);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)IconTokens.leadingIcon.getValue(), composer, 0), null, null, ColorKt.colorOf(4294967295L), composer, 3128, 4);
         composer.endNode(true);
         MatchHelper.updateContent(composer, FillModifiers.height(empty, rowHeight));
         // Same rule for secondEnabled, read from bits 4-6.
         boolean secondInvalid = (dirty & 112) == 32;
         Object secondLayer = composer.rememberedValue();
         if (secondInvalid || secondLayer == emptyValue) {
            secondLayer = new FlaggedCallback((byte)4, secondEnabled);
            composer.updateRememberedValue(secondLayer);
         }

         // Built like the first button, with the click added only when secondEnabled is true.
         Modifier2 secondModifier = WindowUtils.applyFrostedStyle(ContentAlpha.clipTo(FillModifiers.minSize(GraphicsLayerModifiers.graphicsLayer(empty, (Function1)secondLayer), itemSpacing), shape), frostStyle)
               .then(secondEnabled ? androidx.compose.foundation.b.b(empty, false, null, onSecondClick, 15) : empty);
         MeasurePolicy secondPolicy = BoxAlign.boxMeasurePolicy(align, false);
         int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap secondLocalMap = composer.currentCompositionLocalMap();
         Modifier2 secondResolved = ModifierUtils.resolveModifierWithGroup(composer, secondModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeHelpers5.updateState(composer, secondPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(composer, secondLocalMap, setLocalMap);
         NodeUpdates.updateCompositeKey(secondKeyHash, composer, setKeyHash, composer, placeholder);
         ComposeHelpers5.updateState(composer, secondResolved, setModifier);
         IconComposables.Icon(PainterKt.painterResource((DrawableResource)IconTokens.trailingIcon.getValue(), composer, 0), null, null, ColorKt.colorOf(4294967295L), composer, 3128, 4);
         composer.endNode(true);
         // Called with a weight of 1 before the optional label.
         MatchHelper.updateContent(composer, new WeightElement(1.0F, true));
         // The two branches use different group keys, so the label's nodes and stored values exist
         // only while showLabel is true.
         if (showLabel) {
            composer.startReplaceGroup(2117954597);
            // The label pill has a minimum height of dp.itemSpacing, is clipped and filled with a
            // fixed color, and is clickable with onLabelClick before padding is added.
            Modifier2 labelClickable = androidx.compose.foundation.b.b(BackgroundKt.background(ContentAlpha.clipTo(FillModifiers.minHeight(empty, itemSpacing), shape), ColorKt.colorOf(4294967295L), ButtonDefaults.defaultShape), false, null, onLabelClick, 15);
            Modifier2 labelModifier = PaddingModifiers.paddingSymmetric(dp.contentPadding, strokeWidth, labelClickable);
            float labelSpacing = dp.borderWidthSmall;
            // Icon and text inside the pill are spaced by dp.borderWidthSmall.
            RowMeasurePolicy labelPolicy = RowMeasure.rememberRowPolicy(new BorderStroke(labelSpacing, true, new CoroutineErrors((byte)6)), verticalAlignment, composer, 48);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap labelLocalMap = composer.currentCompositionLocalMap();
            Modifier2 labelResolved = ModifierUtils.resolveModifierWithGroup(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeHelpers5.updateState(composer, labelPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composer, labelLocalMap, setLocalMap);
            NodeUpdates.updateCompositeKey(labelKeyHash, composer, setKeyHash, composer, placeholder);
            ComposeHelpers5.updateState(composer, labelResolved, setModifier);
            Modifier2 labelIconSize = FillModifiers.minSize(empty, dp.verticalSpacing);
            IconComposables.Icon(PainterKt.painterResource((DrawableResource)TypographyTokens.toolbarStyle.getValue(), composer, 0), null, labelIconSize, ColorKt.colorOf(4278190080L), composer, 3128, 0);
            long textSize = owner.textColor;
            FontWeight weight = FontWeight.demi;
            // dirty >> 9 & 0xe moves label's bits 10-12 into Text's first slot, so Text can skip
            // work when the label did not change.
            TextComposable.Text(label, null, ColorKt.colorOf(4278190080L), textSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 9 & 0xe | 0x30180, 0, 131026);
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

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays all eight arguments with the original $changed.
         scope.block = new SettingsRowUpdate(firstEnabled, secondEnabled, showLabel, label, onIconClick, onLabelClick, onFirstClick, onSecondClick, $changed);
      }

   }

   /**
    * Draws a box of at least the given size whose node-measured hook is built from size and a
    * color that is always replaced by a fixed value when the body runs.
    */
   public static final void VerticalSpacer(float size, long color, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(390208103);
      // the color argument is always treated as defaulted
      int dirty = (composer.changed(size) ? 4 : 2) | $changed | 0x30;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The incoming color is overwritten here, so callers cannot change the color used by the
         // hook.
         color = ColorKt.colorOf(4294967295L);
         Modifier2 modifier = FillModifiers.minSize(ModifierCompanion.INSTANCE, size);
         // The hook is rebuilt only when size's slot reads exactly 4; the color does not need to
         // be part of this check because it is the same fixed value on every run.
         boolean invalid = (dirty & 14) == 4;
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == ComposerEmpty.INSTANCE) {
            drawBlock = new SpacerModifierLambda(size, color);
            composer.updateRememberedValue(drawBlock);
         }

         // The hook is attached after the minimum size, so it sees the node laid out at that size.
         BoxAlign.Box(SignalDispatch.onNodeMeasured(modifier, (Function1)drawBlock), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The recorded color is the fixed value when the body ran and the caller's value when it
         // was skipped.
         scope.block = new VerticalSpacerUpdate(size, color, $changed, (byte)1);
      }

   }

   /**
    * Builds a measured item for a given index: it looks up the item's key, measures the item's
    * slots or reuses an earlier measurement cached under the same index, and wraps the result with
    * offset, alignment and layout direction.
    */
   public static final MeasureResultImpl createMeasureResult(DelegatingMeasureScope scope, int index, long constraints, LazyListItemProvider itemProvider, long contentOffset, VerticalBias mainAxisAlignment, LayoutDirection direction, int reverseLayout, MeasureCache layoutContentMap) {
      Orientation2 orientation = Orientation2.Vertical;
      // The key is fetched on every call, including cache hits, so it reflects the provider's
      // current item at this index.
      Object key = itemProvider.getItem(index);
      // Entries are keyed by index alone; a later call for the same index returns the cached
      // placeables whatever constraints it passes.
      List placeables = (List)layoutContentMap.get(index);
      // measure the item's slots once and cache the result by index
      if (placeables == null) {
         // If the item has no slots, an empty list is cached, and later calls for that index
         // return it without measuring again.
         List measurables = scope.getSlotList(index);
         int size = measurables.size();
         ArrayList measured = new ArrayList(size);
         // Every slot is measured with the same constraints, and the results keep slot order.
         for (int slot = 0; slot < size; slot++) {
            measured.add(((Measurable)measurables.get(slot)).measure(constraints));
         }

         // Storing the list before returning means later calls for this index skip measurement.
         layoutContentMap.put(index, measured);
         placeables = measured;
      }

      // reverseLayout and contentOffset are passed through unchanged; this helper only supplies
      // the measured placeables and the key.
      return new MeasureResultImpl(index, reverseLayout, placeables, contentOffset, key, mainAxisAlignment, direction);
   }
}
