/*
 * Provides Compose UI pieces and a numeric helper. ActionButton lays out a full-width clickable
 * box with a themed background, padding and a centered text label. SelectionSheet shows a modal
 * sheet over a half-transparent scrim, with a launched effect tied to the sheet state and
 * onDismiss, and a back handler built from a remembered coroutine scope. Both composables compute
 * a dirty mask from parameter changes, let shouldExecute decide between running the body and
 * skipping to the group end, and register a lambda that re-invokes them with the same arguments.
 * interpolate maps a signed value through a sorted table by piecewise linear interpolation.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers {
   public static final ComposableLambda defaultSpec;
   public static final ComposableLambda altSpec;

   static {
      SpecParams composable = new SpecParams((byte)19);
      defaultSpec = new ComposableLambda(-1997665759, false, composable);
      SpecParams composable1 = new SpecParams((byte)20);
      altSpec = new ComposableLambda(73340774, false, composable1);
   }

   public static final void ActionButton(Modifier2 modifier, Function0 onClick, Composer composer, int changedFlags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-988477628);
      // Each parameter adds one of two bits on top of the caller's flags: modifier adds 4 if
      // changed, else 2; onClick adds 32 if changed, else 16. Example: with both unchanged and
      // changedFlags 0, dirty is 18, so dirty & 19 is 18 and the second shouldExecute argument is
      // false.
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(onClick) ? 32 : 16);

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AppColors appColors = (AppColors)composerImpl.consume(SharedStyles.config);
         AppDimens appDimens = (AppDimens)composerImpl.consume(DimensionPresets.defaultSpacing);
         LifecycleOwner2 contextValue = (LifecycleOwner2)composerImpl.consume(LocalContextValue.current);
         Modifier2 bgModifier = BackgroundKt.background(
            ContentAlpha.clip(FillModifiers.fillMaxWidth(modifier, 1.0F), appDimens.shape), ButtonDefaults.containerColor, RectangleShapes.rectangle
         );
         // The click handler wraps the clipped, filled background before padding is added, so the
         // padding lies inside the clickable area.
         Modifier2 contentModifier = PaddingModifiers.padding(androidx.compose.foundation.b.b(bgModifier, false, null, onClick, 15), 0.0F, appColors.spacing, 1);
         MeasurePolicy measurePolicy = BoxAlign.rememberMeasurePolicy(FlagHolder.CENTER, false);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         PersistentCompositionLocalMap currentCompositeLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 combinedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, contentModifier);
         ComposeNodeFactory.companion.getClass();
         Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
         // A node is created only while the composer is inserting; otherwise the existing node is
         // reused. The updates below then write the measure policy, composition locals, key hash
         // and modifier into it.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers5.update(composerImpl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
         ComposeHelpers5.update(composerImpl, currentCompositeLocals, LayoutNodeFactories.minIntrinsicHeight);
         ComposeHelpers5.update(composerImpl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
         ComposeHelpers5.apply(composerImpl, LayoutNodeFactories.placeholderFactory);
         ComposeHelpers5.update(composerImpl, combinedModifier, LayoutNodeFactories.minIntrinsicWidth);
         TextComposable.text(
            ComposeUtils3.stringResource((StringResource)StringKeysExtra.actionLabel.getValue(), composerImpl, 0),
            null,
            ColorUtils.fromArgb(4278190080L),
            contextValue.textColor,
            null,
            FontWeight.medium,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196992,
            0,
            131026
         );
         // Closes the node opened by startReusableNode; the two calls must stay paired on this
         // path.
         composerImpl.endNode(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When a scope comes back, its block is set to rerun ActionButton with the same modifier,
      // onClick and changedFlags.
      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ActionButton(modifier, onClick, changedFlags, (byte)23);
      }
   }

   public static final void SelectionSheet(List items, Set selected, Function1 onSelect, Function0 onApply, Function0 onDismiss,
         Composer composer, int changedFlags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1910719443);
      // The five parameters use the bit pairs 2/4, 16/32, 128/256, 1024/2048 and 8192/16384 for
      // unchanged/changed. Mask 0x2493 selects each unchanged bit plus bit 1. With changedFlags 0
      // and nothing changed, dirty & 0x2493 is 2 + 16 + 128 + 1024 + 8192 = 9362.
      int dirty = changedFlags | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(selected) ? 32 : 16)
            | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changedInstance(onApply) ? 2048 : 1024)
            | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppColors appColors = (AppColors)composerImpl.consume(SharedStyles.config);
         AppDimens appDimens = (AppDimens)composerImpl.consume(DimensionPresets.defaultSpacing);
         LifecycleOwner2 contextValue = (LifecycleOwner2)composerImpl.consume(LocalContextValue.current);
         // The coroutine scope is created once and stored in the slot table, so later compositions
         // read back the same instance instead of the EMPTY marker.
         Object rememberedScope = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = Effects.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineContextProvider coroutineScope = (CoroutineContextProvider)rememberedScope;
         SheetStateHolder sheetState = SheetComposables.rememberSheetState(SheetPosition.Expanded, null, true, composerImpl, 3078, 6);
         // The flag bits for onDismiss equal 16384 when changedInstance reported a change and
         // changedFlags sets nothing else there. So the effect lambda is rebuilt when the sheet
         // state or onDismiss changes.
         boolean effectInvalid = composerImpl.changedInstance(sheetState) | (dirty & 0xe000) == 16384;
         Object effect = composerImpl.rememberedValue();
         if (effectInvalid || effect == empty) {
            effect = new EffectLambda(sheetState, onDismiss, null, (byte)23);
            composerImpl.updateRememberedValue(effect);
         }

         // The effect is keyed on sheetState and onDismiss, so a change to either restarts it with
         // the freshly remembered lambda.
         Effects.launchedEffect(sheetState, onDismiss, (Function2)effect, composerImpl);
         // The back callback captures both the scope and the sheet state, so it is re-remembered
         // if either instance changes.
         boolean backInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(sheetState);
         Object onBack = composerImpl.rememberedValue();
         if (backInvalid || onBack == empty) {
            onBack = new ScopeLambda(coroutineScope, sheetState, (byte)1);
            composerImpl.updateRememberedValue(onBack);
         }

         BackHandlers.backHandler(0, 1, composerImpl, (Function0)onBack, false);
         // The scrim uses the same ARGB value as ActionButton's text color, at half alpha; the
         // sheet container color comes from fromInt(0).
         long scrimColor = ColorAlpha.withAlpha(0.5F, ColorUtils.fromArgb(4278190080L));
         Shape sheetShape = appDimens.sheetShape;
         long containerColor = ColorUtils.fromInt(0);
         // The sheet body is remembered under its own key and captures the theme values, items,
         // selected, onSelect and onApply. onDismiss is not passed into it and is reached only
         // through the effect above.
         SheetComposables.modalSheet(
            ComposableLambdas.remember(635792513, new SheetContent(appColors, appDimens, contextValue, items, selected, onSelect, onApply), composerImpl),
            null,
            sheetState,
            false,
            sheetShape,
            0.0F,
            containerColor,
            0L,
            scrimColor,
            SheetSlots.defaultSlot,
            composerImpl,
            907543046,
            138
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SheetRestartLambda(items, selected, onSelect, onApply, onDismiss, changedFlags, (byte)27);
      }
   }

   /**
    * Requires xs sorted ascending with at least one entry, and ys at least as long as xs. The sign
    * is removed for the search and reapplied to the result, so the table acts symmetrically around
    * zero. An exact hit returns the ys value at that index, with the sign applied.
    */
   public static float interpolate(float fraction, float[] xs, float[] ys) {
      float magnitude = Math.abs(fraction);
      float sign = Math.signum(fraction);
      int index = Arrays.binarySearch(xs, magnitude);
      if (index >= 0) {
         return sign * ys[index];
      } else {
         // insertion point of the magnitude and the entry just below it
         int upper = -(index + 1);
         int lower = upper - 1;
         // Past the last entry, the curve continues as a line through the origin and the last
         // point; using fraction rather than magnitude keeps the sign. Example: xs {0,1,2}, ys
         // {0,10,40} and fraction 3 give 40 / 2 * 3 = 60. A last x of 0 returns 0 instead of
         // dividing by it.
         if (lower >= xs.length - 1) {
            float x = xs[xs.length - 1];
            float y = ys[xs.length - 1];
            if (x == 0.0F) {
               return 0.0F;
            }

            return y / x * fraction;
         } else {
            float startX;
            float endX;
            float startY;
            float endY;
            // Below the first x, the segment starts at the origin (0,0) instead of at a table
            // entry.
            if (lower == -1) {
               endX = xs[0];
               endY = ys[0];
               startX = 0.0F;
               startY = 0.0F;
            } else {
               startX = xs[lower];
               endX = xs[upper];
               startY = ys[lower];
               endY = ys[upper];
            }

            float progress;
            // Equal neighbouring x values would divide by zero, so progress falls back to 0 and
            // the start y is used.
            if (startX == endX) {
               progress = 0.0F;
            } else {
               progress = (magnitude - startX) / (endX - startX);
            }

            // Example: with xs {0,1,2}, ys {0,10,40} and fraction -1.5, the search returns -3, so
            // lower is 1 and upper is 2. Progress is 0.5, the value is (40 - 10) * 0.5 + 10 = 25,
            // and the sign makes it -25. Clamping keeps progress within 0 to 1.
            return ((endY - startY) * Math.max(0.0F, Math.min(1.0F, progress)) + startY) * sign;
         }
      }
   }
}
