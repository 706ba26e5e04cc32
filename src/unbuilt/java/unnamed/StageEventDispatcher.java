/*
 * Function1 that turns its argument into a stage event chosen by kind, dispatches it to the
 * controller, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StageEventDispatcher implements Function1 {
   public final byte kind;
   public final StageController2 dispatcher;

   public StageEventDispatcher(StageController2 dispatcher, byte kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      StageController2 dispatcher = this.dispatcher;
      // Kind 0 expects a ResetTrigger and dispatches the reset singleton, kind 1 a UserInfo, and
      // any other kind a StageSelection. A mismatched argument throws ClassCastException, and a
      // null one throws NullPointerException.
      switch (kind) {
         case 0: {
            ((ResetTrigger) value).getClass();
            dispatcher.dispatch(StageEventReset.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            dispatcher.dispatch(new UserStageEvent(user));
            return Unit.INSTANCE;
         }
         default: {
            StageSelection selection = (StageSelection) value;
            selection.getClass();
            dispatcher.dispatch(new SelectionStageEvent(selection));
            return Unit.INSTANCE;
         }
      }
   }
}
