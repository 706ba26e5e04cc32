/*
 * Renders one indexed list item. For each item key and index it builds one layout node, using a
 * measure policy from BoxAlign.measurePolicy with FlagHolder.BOTTOM_LEFT, and renders
 * FriendsWallSection for that index inside it. The constructor captures the shared wall state, the
 * active and editing flags and three action callbacks. Every invocation passes these through
 * unchanged, together with an AnimationSpec remembered per composition slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollapsibleBarContent implements ComposableLambda2 {
   public final Function1 modifierFactory;
   public final FriendsWallState state;
   public final boolean active;
   public final boolean editing;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;
   public final Function1 tertiaryAction;

   public CollapsibleBarContent(Function1 modifierFactory, FriendsWallState state, boolean active, boolean editing, Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction) {
      super();
      this.modifierFactory = modifierFactory;
      this.state = state;
      this.active = active;
      this.editing = editing;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
   }

   @Override
   public final Object invoke(Object item, Object indexArg, Object composerArg, Object flags) {
      ItemKey2 itemKey = (ItemKey2)item;
      Integer boxedIndex = (Integer)indexArg;
      int index = boxedIndex;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)flags;
      itemKey.getClass();
      // When neither bit of 48 is set, the caller gave no change information for the index. The
      // composer is then asked, and 32 (changed) or 16 (unchanged) is recorded.
      if ((changed & 48) == 0) {
         changed |= ((ComposerImpl)composer).changed(index) ? 32 : 16;
      }

      // 145 covers bits 1, 16 and 128. Only the pattern 144 (index unchanged, bit 128 set, bit 1
      // clear) lets the body be skipped.
      boolean shouldRun = (changed & 145) != 144;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
         Modifier2 modifier = (Modifier2)this.modifierFactory.invoke(boxedIndex);
         MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
         Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier);
         Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
         composerImpl.startReusableNode();
         // A fresh node is created while the composer is inserting; on recomposition the existing
         // node is reused instead.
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
         Object remembered = composerImpl.rememberedValue();
         // The slot holds ComposerEmpty.EMPTY only on first composition, so one AnimationSpec is
         // made then and reused on later runs.
         if (remembered == ComposerEmpty.EMPTY) {
            remembered = new AnimationSpec();
            composerImpl.updateRememberedValue(remembered);
         }

         AnimationSpec animationSpec = (AnimationSpec)remembered;
         // changed & 112 forwards the caller's bits in that mask, which include index bits 16 and
         // 32, to the section.
         FriendsWallUiKt.FriendsWallSection(this.state, index, this.active, this.editing, animationSpec, false, 0.0F, this.primaryAction, this.secondaryAction, this.tertiaryAction, composerImpl, (changed & 112) | 24584, 96);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.a;
   }
}
