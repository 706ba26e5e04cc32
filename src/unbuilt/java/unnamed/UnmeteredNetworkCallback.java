/*
 * A network callback that serves three kinds of listener, chosen by kind. Kind 0 resumes a
 * NetworkContinuation with the network, or with null when none is available. Kind 1 sends true or
 * false availability to a channel producer. Other kinds switch a session replay bandwidth
 * throttler off when a network appears and back on when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

public final class UnmeteredNetworkCallback extends ConnectivityManager.NetworkCallback {
   /**
    * Unknown values are handled differently per callback: onAvailable treats anything besides 0
    * and 1 like 2, while onLost and onUnavailable fall back to the base class.
    */
   public final byte kind;
   public final Object target;

   public UnmeteredNetworkCallback(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAvailable(Network network) {
      byte kind = this.kind;
      Object target = this.target;
      // Throws NullPointerException on a null network before any branch runs.
      network.getClass();
      switch(kind) {
      case 0:
         ((NetworkContinuation)target).resume(network);
         return;
      case 1:
         ValueHolder5 producer = (ValueHolder5)target;
         Boolean available = true;
         ((ChannelProducer)producer).trySend_JP2dKIU(available);
         return;
      default:
         // A null listener makes the callback do nothing. Otherwise throttling is disabled and
         // flush() sends what was held back.
         ProtoReader callback = ((UnmeteredNetworkListener)target).listener;
         if (callback != null) {
            SessionReplayInternal replay = (SessionReplayInternal)callback.value;
            ErrorLogger2 logger = replay.getLogger();
            if (logger != null) {
               String message = "UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.";
               logger.debug(message);
            }

            replay.bandwidthThrottler.enabled = false;
            replay.flush();
         }

         return;
      }
   }

   @Override
   public final void onLost(Network network) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      // Kind 0 gets no resume on loss, because its continuation waits only for availability.
      case 1:
         network.getClass();
         ValueHolder5 producer = (ValueHolder5)target;
         Boolean available = false;
         ((ChannelProducer)producer).trySend_JP2dKIU(available);
         break;
      case 2:
         network.getClass();
         ProtoReader callback = ((UnmeteredNetworkListener)target).listener;
         if (callback != null) {
            SessionReplayInternal replay = (SessionReplayInternal)callback.value;
            ErrorLogger2 logger = replay.getLogger();
            if (logger != null) {
               String message = "UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.";
               logger.debug(message);
            }

            // Throttling resumes without a flush.
            replay.bandwidthThrottler.enabled = true;
         }
         break;
      default:
         super.onLost(network);
      }
   }

   @Override
   public final void onUnavailable() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((NetworkContinuation)target).resume(null);
         break;
      case 1:
         ValueHolder5 producer = (ValueHolder5)target;
         // Sends the same false value as a lost network.
         Boolean available = false;
         ((ChannelProducer)producer).trySend_JP2dKIU(available);
         break;
      default:
         super.onUnavailable();
      }
   }
}
