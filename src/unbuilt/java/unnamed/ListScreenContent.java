/*
 * Composes a screen inside a full-width, padded box that has a background color and shape. The box
 * holds a column containing, in order: a spacer, a bordered gg1.a element, a titled section, an
 * sj0.a element with weight 1, a bw3.b element fed the current items value, and one qj0.a item per
 * element of entries. All inputs arrive through the constructor. Lambdas built from them are
 * stored in the composer's slots and reused on later passes.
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

public final class ListScreenContent implements ComposeFunction3 {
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
      qa3 composerParam = (qa3)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Bit 0 of changed is the force flag. shouldCompose is false only when bit 4 is set and bit
      // 0 is clear. For example, changed 16 gives 16 & 17 = 16, so false, while changed 17 gives
      // true. When X returns false, the else branch calls a0 instead of running the body.
      boolean shouldCompose = (changed & 17) != 16;
      int forceFlag = changed & 1;
      fj6 composer = (fj6)composerParam;
      if (composer.X(forceFlag, shouldCompose)) {
         ModifierCompanion modifier = ModifierCompanion.a;
         Modifier2 filledModifier = Padding.c(e0l.b(modifier), 1.0F);
         AppColors theme = this.theme;
         float padding = theme.k;
         Modifier2 paddedModifier = Padding2.j(padding, padding, filledModifier);
         long backgroundColor = erl.c(4278190080L);
         s78 shape = gqk.a;
         Modifier2 boxModifier = e0l.a(cu8.b(paddedModifier, backgroundColor, shape));
         // S reads the next slot. The updater is created only when that slot holds
         // ComposerEmpty.a, and it is then stored with r0, so it keeps the colors it captured on
         // the first pass.
         Object colorUpdater = composer.S();
         bhb colors = this.colors;
         c6b empty = ComposerEmpty.a;
         if (colorUpdater == empty) {
            colorUpdater = new hg(colors, (byte)16);
            composer.r0(colorUpdater);
         }

         Modifier2 observedModifier = e8k.e(boxModifier, (Function1)colorUpdater);
         psa boxPolicy = gg1.c(Alignments.e, false);
         // The key is taken from composer.U before the node starts and is written to the node
         // below through setCompositeKey.
         int boxKey = Long.hashCode(composer.U);
         hhc boxLocals = composer.l();
         Modifier2 boxMaterialized = ModifierUtils.c(composer, observedModifier);
         da3.l.getClass();
         Function0 nodeFactory = ComposeNodeFactories.b;
         composer.l0();
         // When composer.T is set, a new node is made with nodeFactory; otherwise u0 is called.
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.u0();
         }

         // Node properties are applied in a fixed order: measure policy, locals, composite key and
         // its applier, then the materialized modifier. The column below repeats this order.
         Setter setMeasurePolicy = ComposeNodeFactories.f;
         ComposeHelpers5.d(composer, boxPolicy, setMeasurePolicy);
         Setter setLocals = ComposeNodeFactories.e;
         ComposeHelpers5.d(composer, boxLocals, setLocals);
         Integer boxKeyValue = boxKey;
         Setter setCompositeKey = ComposeNodeFactories.g;
         ComposeHelpers5.d(composer, boxKeyValue, setCompositeKey);
         mr2 applyCompositeKey = ComposeNodeFactories.h;
         ComposeHelpers5.c(composer, applyCompositeKey);
         Setter setModifier = ComposeNodeFactories.d;
         ComposeHelpers5.d(composer, boxMaterialized, setModifier);
         Modifier2 columnModifier = Padding.c(modifier, 1.0F);
         fp0 arrangement = kp0.c;
         // The same colors object is read again later as a state, to get each entry's color.
         ReadableState colorState = colors;
         d43 columnPolicy = BoxMeasure.a(arrangement, Alignments.Q, composer, 0);
         int columnKey = Long.hashCode(composer.U);
         hhc columnLocals = composer.l();
         Modifier2 columnMaterialized = ModifierUtils.c(composer, columnModifier);
         composer.l0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.u0();
         }

         ComposeHelpers5.d(composer, columnPolicy, setMeasurePolicy);
         ComposeHelpers5.d(composer, columnLocals, setLocals);
         // Sets and applies the column key in one call, with the same setter and applier the box
         // used in two separate steps.
         u73.t(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
         ComposeHelpers5.d(composer, columnMaterialized, setModifier);
         Spacing.a(composer, Padding.g(modifier, theme.e));
         jb1 horizontalAlignment = Alignments.R;
         gg1.a(Border.f(4294967295L, 0.25F, vpl.a(Padding.g(Padding.o(new l78(horizontalAlignment), theme.s), theme.c), this.dimens.m), shape), composer, 0);
         String title = Strings.g((g6h)TextStyleSource.N.getValue(), composer, 0);
         FandomsPickerData data = this.data;
         // True when data.e holds at least one item. The titled section receives it as its flag.
         boolean hasEntries = !((Collection)data.e).isEmpty();
         ComposeUtils.b(0, composer, title, this.onPrimary, this.onSecondary, hasEntries);
         float weight = 1.0F;
         Modifier2 fullWidth = Padding.e(modifier, 1.0F);
         // weight is the constant 1.0, so neither the zero check nor the clamp to Float.MAX_VALUE
         // takes effect. They matter only if the weight value changes.
         if (weight <= 0.0) {
            InternalAssert.a("invalid weight; must be greater than zero");
         }

         if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
         }

         Modifier2 weighted = fullWidth.c(new WeightElement(weight, true));
         Object cachedItemContent = composer.S();
         uqg secondaryColors = this.secondaryColors;
         uqg accentColors = this.accentColors;
         // The item content and item handler are each created once, with the secondary and accent
         // colors from the first pass. Later field values do not reach them.
         if (cachedItemContent == empty) {
            cachedItemContent = new rj5(secondaryColors, accentColors, (byte)0);
            composer.r0(cachedItemContent);
         }

         ComposeFunction3 itemContent = (ComposeFunction3)cachedItemContent;
         Object cachedItemHandler = composer.S();
         if (cachedItemHandler == empty) {
            cachedItemHandler = new sj5(secondaryColors, accentColors, (byte)0);
            composer.r0(cachedItemHandler);
         }

         Function1 itemHandler = (Function1)cachedItemHandler;
         Function1 onSelect = this.onSelect;
         Function1 onChange = this.onChange;
         Function0 onRefresh = this.onRefresh;
         Function0 onBack = this.onBack;
         Function1 onSearch = this.onSearch;
         uqg primaryColors = this.primaryColors;
         sj0.a(weighted, data, onSelect, onChange, onRefresh, onBack, onSearch, primaryColors, itemContent, itemHandler, composer, 918552640);
         // The items state is read during composition, so bw3.b receives whatever list it holds on
         // this pass.
         List itemList = (List)this.items.getValue();
         Object cachedSelectionHandler = composer.S();
         // The selection and disabled handlers follow the same create-once rule, capturing
         // selection and disabledColors.
         if (cachedSelectionHandler == empty) {
            cachedSelectionHandler = new hg(this.selection, (byte)17);
            composer.r0(cachedSelectionHandler);
         }

         Function1 selectionHandler = (Function1)cachedSelectionHandler;
         Object cachedDisabledHandler = composer.S();
         if (cachedDisabledHandler == empty) {
            cachedDisabledHandler = new nj5(this.disabledColors, (byte)0);
            composer.r0(cachedDisabledHandler);
         }

         bw3.b(itemList, primaryColors, onSelect, selectionHandler, (Function2)cachedDisabledHandler, this.pair, null, null, null, composer, 27696, 448);
         composer.q(true);
         composer.h0(1178230868);
         SnapshotStateList entries = this.entries;
         entries.getClass();
         // entries.getClass() throws NullPointerException if entries is null. Iteration then runs
         // over qsk.e(entries).c from index 0, not over entries itself.
         Iterator iterator = qsk.e(entries).c.listIterator(0);

         // Each entry is keyed so its remembered dismiss callback follows the entry
         while(iterator.hasNext()) {
            py5 entry = (py5)iterator.next();
            // entry.a is the key for this group, so two entries with equal a values would share a
            // key.
            composer.e0(-583822853, entry.a);
            // The color is read again from colorState for every entry, as the long a of its
            // DurationValue.
            long color = ((DurationValue)colorState.getValue()).a;
            boolean entryChanged = composer.h(entry);
            Object cachedDismiss = composer.S();
            // The dismiss lambda is rebuilt when h reports that entry changed or when the slot is
            // empty. It captures both the list and the entry.
            if (entryChanged || cachedDismiss == empty) {
               cachedDismiss = new rr2(entries, entry, (byte)23);
               composer.r0(cachedDismiss);
            }

            qj0.a(entry, color, (Function0)cachedDismiss, composer, 8);
            // Each iteration ends with q(false) after its e0, keeping those calls balanced across
            // all entries.
            composer.q(false);
         }

         composer.q(false);
         composer.q(true);
      } else {
         composer.a0();
      }

      return Unit.a;
   }
}
