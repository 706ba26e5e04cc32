/*
 * A composable lambda invoked with a composer and a changed value: it forwards its two stored
 * callbacks, in order, to one of nine composables chosen by kind. Kinds 0 to 7 each map to one
 * target, and every other value falls to the default branch. Every branch passes
 * updateChangedFlags(1) except kind 3, which passes 49. The call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceLambda implements Function2 {
   /**
    * Kind picks the target composable and is fixed at construction, so one class serves many call
    * sites.
    */
   public final byte kind;
   /**
    * The first and second callbacks are passed positionally, so swapping them swaps the two
    * actions in the target composable.
    */
   public final Function0 first;
   public final Function0 second;

   public ChoiceLambda(Function0 first, Function0 second, int id, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Only the composer argument is used here; the second argument never reaches the targets,
      // which get their own flag value instead.
      switch (kind) {
         case 0:
            ScreenSections.actionSection(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 1:
            ActionComposables.content(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 2:
            PageComposables.actionPage(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 3:
            // Kind 3 alone passes 49 to updateChangedFlags, so its target sees different changed
            // bits from the other kinds.
            ComposeWidgets2.actionWidget(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(49));
            break;
         case 4:
            CallbackComposables.content(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 5:
            PairedActionComposables.content(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 6:
            AvatarPermissionUi.permissionContent(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         case 7:
            DetailScreens.detailActions(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
            break;
         // Kinds above 7, and any negative byte, end up here.
         default:
            ComposeHelpers2.actionContent(this.first, this.second, composer, BitMaskUtils.updateChangedFlags(1));
      }

      return Unit.a;
   }
}
