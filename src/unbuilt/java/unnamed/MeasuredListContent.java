/*
 * Composable body with two forms, chosen by kind. Kind 0 renders UiComponents.ProfileSection from
 * two ItemsState values and a config. Kind 1 sizes a card to hold as many items as fit, followed
 * by a ScreenScaffold. For kind 1, the visible item count comes from the box scope's maxWidth and
 * the dimens, and the card height comes from that count. The card's item lambda is remembered and
 * rebuilt only when items, enabled or callback change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasuredListContent implements SuspendFunction {
   // 0: profile section, 1: measured list
   public final byte kind;
   public final Object otherStateOrItems;
   public final Object stateOrDimens;
   public final Object configOrAction;
   public final boolean enabled;
   public final Function1 callback;

   /**
    * Sets kind 1; dimens, items and the action go into the shared slots that invoke casts back by
    * kind.
    */
   public MeasuredListContent(Dimens dimens, List items, boolean enabled, Function0 onAction, Function1 callback) {
      super();
      this.kind = 1;
      this.stateOrDimens = dimens;
      this.otherStateOrItems = items;
      this.enabled = enabled;
      this.configOrAction = onAction;
      this.callback = callback;
   }

   /**
    * Sets kind 0, with both states and the config placed in the shared slots.
    */
   public MeasuredListContent(ItemsState state, ItemsState otherState, ItemsConfig config, boolean enabled, Function1 callback) {
      super();
      this.kind = 0;
      this.stateOrDimens = state;
      this.otherStateOrItems = otherState;
      this.configOrAction = config;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flags) {
      byte kind = this.kind;
      boolean shouldRun = false;
      Object third = this.configOrAction;
      Object second = this.otherStateOrItems;
      Object first = this.stateOrDimens;
      switch(kind) {
      case 0: {
         ItemsState state = (ItemsState)first;
         ItemsState otherState = (ItemsState)second;
         ItemsConfig config = (ItemsConfig)third;
         WeightModifiers weightScope = (WeightModifiers)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flags;
         weightScope.getClass();
         // Only changed & 17 equal to 16 leaves shouldRun false and allows the body to be skipped.
         if ((changed & 17) != 16) {
            shouldRun = true;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            UiComponents.ProfileSection(state, otherState, config, this.enabled, this.callback, composerImpl, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.a;
      }
      default: {
         Dimens dimens = (Dimens)first;
         List items = (List)second;
         Function0 onAction = (Function0)third;
         BoxScopeWithSize boxScope = (BoxScopeWithSize)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flags;
         boxScope.getClass();
         // With no change bits for the box scope, the composer is asked and 4 (changed) or 2
         // (unchanged) is recorded. Skipping then needs changed & 19 to equal 18.
         if ((changed & 6) == 0) {
            changed |= ((ComposerImpl)composer).changed(boxScope) ? 4 : 2;
         }

         boolean shouldExecute = (changed & 19) != 18;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(changed & 1, shouldExecute)) {
            float spacing = dimens.spacing;
            float strokeWidth = dimens.strokeWidth;
            float itemExtent = spacing + strokeWidth + 0.0F;
            // Worked example: maxWidth 200, topInset 20, spacing 8 and strokeWidth 2 give
            // itemExtent 10. Then (200 - 20 - 8) / 10 = 17.2, truncated to 17, and with 5 items
            // visibleCount is 5.
            int fitting = (int)((boxScope.maxWidth() - dimens.topInset + 0.0F - spacing + 0.0F) / itemExtent);
            // A quotient below 1 is raised to 1, so a non-empty list shows at least one item. If
            // itemExtent is 0, the division yields infinity or NaN, which the int cast turns into
            // Integer.MAX_VALUE, Integer.MIN_VALUE or 0 before this clamp.
            int atLeastOne = fitting < 1 ? 1 : fitting;
            int visibleCount = Math.min(items.size(), atLeastOne);
            boolean empty = items.isEmpty();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            boolean enabled = this.enabled;
            // An empty list shows only the scaffold, with count 0 and true as its fourth argument,
            // and returns before any node is created.
            if (empty) {
               composerImpl.startGroup(1338846693);
               ComposeHelpers6.ScreenScaffold(FillModifiers.fillWidth(PaddingModifiers.padding(modifier, dimens.horizontalPadding, 0.0F, 2), 1.0F), 0, enabled, true, onAction, composerImpl, 3120);
               composerImpl.endGroup(false);
               return Unit.a;
            }

            // The non-empty branch opens an empty group with its own key before the node starts.
            composerImpl.startGroup(1339110007);
            composerImpl.endGroup(false);
            TextStyle measurePolicy = TextStyleHelper.rememberTextStyle(new BorderStroke(strokeWidth, true, new CoroutineErrors((byte)6)), FlagHolder.FLOAT_MINUS_ONE, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeConstructor);
            } else {
               composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
            // The height argument is itemExtent * visibleCount - strokeWidth; with the numbers
            // above that is 10 * 5 - 2 = 48.
            Modifier2 listModifier = FillModifiers.fillHeight(modifier, itemExtent * visibleCount + 0.0F - strokeWidth + 0.0F);
            BorderStroke arrangement = new BorderStroke(strokeWidth, true, new CoroutineErrors((byte)6));
            // The non-short-circuit | makes all three change checks run, even after an earlier one
            // already reports a change.
            boolean invalid = composerImpl.changedInstance(items) | composerImpl.changed(enabled);
            Function1 callback = this.callback;
            invalid = invalid | composerImpl.changed(callback);
            Object itemContent = composerImpl.rememberedValue();
            if (invalid || itemContent == ComposerEmpty.EMPTY) {
               itemContent = new MultiCaseLambda(items, enabled, callback, (byte)5);
               composerImpl.updateRememberedValue(itemContent);
            }

            CardComponents.Card(listModifier, null, null, arrangement, null, null, false, null, null, (Function1)itemContent, composerImpl, 0, 1006);
            // Below the card, the scaffold gets visibleCount and false for the flag that the empty
            // case sets to true.
            ComposeHelpers6.ScreenScaffold(FillModifiers.fillHeight(modifier, spacing), visibleCount, enabled, false, onAction, composerImpl, 3072);
            composerImpl.endGroup(true);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.a;
      }
      }
   }
}
