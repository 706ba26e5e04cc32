/*
 * A composable lambda that takes a scope, a Composer and change flags, and lays out a screen from
 * the captured state and callbacks. When the call cannot be skipped, it emits a padded Box holding
 * a Column with a spacer, a bordered bar, a title row with two actions, a weighted picker list and
 * a bw3.b row, and then draws one keyed entry for each element of entries. Helper lambdas are
 * remembered in composer slots on the first pass and reused afterwards. The node, replace and
 * movable group starts must stay balanced with their end calls.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ListScreenContent implements ComposeFunction3 {
   /**
    * Supplies the paddings k, e, s and c that size the box, the spacer and the bar.
    */
   public final AppColors theme;
   public final bhb colors;
   public final SnapshotStateList entries;
   public final AppDimens dimens;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final FandomsPickerData data;
   public final Function1 onSelect;
   public final Function1 onChange;
   public final Function0 onRefresh;
   public final Function0 onBack;
   public final Function1 onSearch;
   public final uqg primaryColors;
   public final Pair pair;
   public final uqg secondaryColors;
   public final uqg accentColors;
   /**
    * Read once per pass, and its current list is handed to bw3.b.
    */
   public final ReadableState items;
   public final bhb selection;
   public final uqg disabledColors;

   public ListScreenContent(AppColors theme, bhb colors, SnapshotStateList entries, AppDimens dimens, Function0 onPrimary, Function0 onSecondary, FandomsPickerData data, Function1 onSelect, Function1 onChange, Function0 onRefresh, Function0 onBack, Function1 onSearch, uqg primaryColors, Pair pair, uqg secondaryColors, uqg accentColors, ReadableState items, bhb selection, uqg disabledColors) {
      this.theme = theme;
      this.colors = colors;
      this.entries = entries;
      this.dimens = dimens;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.data = data;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onRefresh = onRefresh;
      this.onBack = onBack;
      this.onSearch = onSearch;
      this.primaryColors = primaryColors;
      this.pair = pair;
      this.secondaryColors = secondaryColors;
      this.accentColors = accentColors;
      this.items = items;
      this.selection = selection;
      this.disabledColors = disabledColors;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      WeightModifiers scope = (WeightModifiers)scopeArg;
      Composer composerParam = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Bit 0 forces the call to run, and bit 4 with bit 0 clear means nothing changed. For
      // example, changed 16 gives 16 & 17 == 16, so the body may be skipped, while changed 17
      // gives 17, so it must run.
      boolean shouldCompose = (changed & 17) != 16;
      int forceFlag = changed & 1;
      Composer composer = (Composer)composerParam;
      if (ComposerNames.shouldExecute(composer, forceFlag, shouldCompose)) {
         Modifier.Companion modifier = Modifier.Companion;
         Modifier filledModifier = Padding.c(e0l.b(modifier), 1.0F);
         AppColors theme = this.theme;
         float padding = theme.k;
         Modifier paddedModifier = Padding2.j(padding, padding, filledModifier);
         long backgroundColor = ColorKt.Color(4278190080L);
         s78 shape = RectangleShapeKt.getRectangleShape();
         Modifier boxModifier = e0l.a(Backgrounds.background(paddedModifier, backgroundColor, shape));
         // The updater is built only when the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(), so later passes keep the
         // first instance and the colors it captured then.
         Object colorUpdater = composer.rememberedValue();
         bhb colors = this.colors;
         c6b empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (colorUpdater == empty) {
            colorUpdater = new hg(colors, (byte)16);
            composer.updateRememberedValue(colorUpdater);
         }

         Modifier observedModifier = e8k.e(boxModifier, (Function1)colorUpdater);
         psa boxPolicy = gg1.c(Alignments.e, false);
         int boxKey = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ModifierUtils.c(composer, observedModifier);
         da3.l.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On the first composition the node is created from the factory; on later passes the
         // existing node is reused and only updated.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The measure policy, composition locals, compound key hash and modifier are set on the
         // node in this order after it has been created or reused.
         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, boxLocals, setLocals);
         Integer boxKeyValue = boxKey;
         Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, boxKeyValue, setCompositeKey);
         Function1 applyCompositeKey = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(composer, applyCompositeKey);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, boxMaterialized, setModifier);
         Modifier columnModifier = Padding.c(modifier, 1.0F);
         fp0 arrangement = kp0.c;
         ReadableState colorState = colors;
         d43 columnPolicy = BoxMeasure.a(arrangement, Alignments.Q, composer, 0);
         int columnKey = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ModifierUtils.c(composer, columnModifier);
         // The column node starts while the box node is still open, so the column becomes the
         // box's child.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, columnLocals, setLocals);
         // Receives the same key setter and reconcile function that the box set up in separate
         // calls.
         u73.t(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
         NodeUpdater.set(composer, columnMaterialized, setModifier);
         Spacing.a(composer, Padding.g(modifier, theme.e));
         jb1 horizontalAlignment = Alignments.R;
         gg1.a(Border.f(4294967295L, 0.25F, ClipKt.clip(Padding.g(Padding.o(new l78(horizontalAlignment), theme.s), theme.c), this.dimens.m), shape), composer, 0);
         String title = Strings.g((StringResource)TextStyleSource.N.getValue(), composer, 0);
         FandomsPickerData data = this.data;
         // True when data.e is non-empty; it is passed to ComposeUtils.b alongside the title and
         // both actions.
         boolean hasEntries = !((Collection)data.e).isEmpty();
         ComposeUtils.b(0, composer, title, this.onPrimary, this.onSecondary, hasEntries);
         float weight = 1.0F;
         Modifier fullWidth = Padding.e(modifier, 1.0F);
         // The weight is fixed at 1.0, so the positive check passes and the clamp leaves it
         // unchanged; the second LayoutWeightElement argument asks the child to fill the space it
         // is given.
         if (weight <= 0.0) {
            InternalAssert.a("invalid weight; must be greater than zero");
         }

         if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
         }

         Modifier weighted = fullWidth.c(new LayoutWeightElement(weight, true));
         Object cachedItemContent = composer.rememberedValue();
         uqg secondaryColors = this.secondaryColors;
         uqg accentColors = this.accentColors;
         // Like the color updater, rj5 and sj5 capture secondaryColors and accentColors only when
         // first created, so later values of these fields never reach them.
         if (cachedItemContent == empty) {
            cachedItemContent = new rj5(secondaryColors, accentColors, (byte)0);
            composer.updateRememberedValue(cachedItemContent);
         }

         ComposeFunction3 itemContent = (ComposeFunction3)cachedItemContent;
         Object cachedItemHandler = composer.rememberedValue();
         if (cachedItemHandler == empty) {
            cachedItemHandler = new sj5(secondaryColors, accentColors, (byte)0);
            composer.updateRememberedValue(cachedItemHandler);
         }

         Function1 itemHandler = (Function1)cachedItemHandler;
         Function1 onSelect = this.onSelect;
         Function1 onChange = this.onChange;
         Function0 onRefresh = this.onRefresh;
         Function0 onBack = this.onBack;
         Function1 onSearch = this.onSearch;
         uqg primaryColors = this.primaryColors;
         sj0.a(weighted, data, onSelect, onChange, onRefresh, onBack, onSearch, primaryColors, itemContent, itemHandler, composer, 918552640);
         List itemList = (List)this.items.getValue();
         Object cachedSelectionHandler = composer.rememberedValue();
         // Both handlers capture selection and disabledColors only on the first pass, by the same
         // remember pattern.
         if (cachedSelectionHandler == empty) {
            cachedSelectionHandler = new hg(this.selection, (byte)17);
            composer.updateRememberedValue(cachedSelectionHandler);
         }

         Function1 selectionHandler = (Function1)cachedSelectionHandler;
         Object cachedDisabledHandler = composer.rememberedValue();
         if (cachedDisabledHandler == empty) {
            cachedDisabledHandler = new nj5(this.disabledColors, (byte)0);
            composer.updateRememberedValue(cachedDisabledHandler);
         }

         bw3.b(itemList, primaryColors, onSelect, selectionHandler, (Function2)cachedDisabledHandler, this.pair, null, null, null, composer, 27696, 448);
         // The first of two end calls with true, one for each startReusableNode; the second comes
         // after the entry loop.
         ComposerNames.end(composer, true);
         // Paired with the composer.end(false) after the loop.
         composer.startReplaceGroup(1178230868);
         SnapshotStateList entries = this.entries;
         entries.getClass();
         Iterator iterator = qsk.e(entries).c.listIterator(0);

         // Each entry is keyed so its remembered dismiss callback follows the entry
         while(iterator.hasNext()) {
            py5 entry = (py5)iterator.next();
            composer.startMovableGroup(-583822853, entry.a);
            // Read for each entry from the same colors state, so every entry drawn in one pass
            // uses the same color.
            long color = ((DurationValue)colorState.getValue()).a;
            boolean entryChanged = composer.changedInstance(entry);
            Object cachedDismiss = composer.rememberedValue();
            // The dismiss callback is rebuilt when this slot now holds a different entry instance,
            // or when nothing has been stored yet; otherwise the stored callback is reused.
            if (entryChanged || cachedDismiss == empty) {
               cachedDismiss = new rr2(entries, entry, (byte)23);
               composer.updateRememberedValue(cachedDismiss);
            }

            qj0.a(entry, color, (Function0)cachedDismiss, composer, 8);
            // Closes the movable group opened for this entry before the loop moves on.
            ComposerNames.end(composer, false);
         }

         ComposerNames.end(composer, false);
         ComposerNames.end(composer, true);
      } else {
         // The skipped body leaves the previous output of this group in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
