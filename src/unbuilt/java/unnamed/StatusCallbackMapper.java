package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that wraps its argument in an action and passes it to callback.send. Kind 0 builds a
 * MediaTrackAction, kind 1 a MediaTrackUpdate, and any other kind treats the argument as a
 * MediaStatus.
 */
public final class StatusCallbackMapper implements Function1 {
   public final AddMediaFeature callback;
   public final byte kind;

   public StatusCallbackMapper(AddMediaFeature callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         this.callback.send.invoke(new MediaTrackAction((MediaTrack)arg));
         return Unit.INSTANCE;
      case 1:
         this.callback.send.invoke(new MediaTrackUpdate((MediaTrack)arg));
         return Unit.INSTANCE;
      // A wrong argument type for the chosen kind throws ClassCastException before send is
      // reached.
      default:
         MediaStatus it = (MediaStatus)arg;
         this.callback.send.invoke(new MediaStatusAction(it));
         return Unit.INSTANCE;
      }
   }
}
