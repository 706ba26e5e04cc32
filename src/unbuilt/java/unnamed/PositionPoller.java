/*
 * Watches a player for a stalled position. Each checkPosition call snapshots the current item,
 * indices and position. If that snapshot has stayed the same for at least intervalMs, it sends a
 * stall event to the listener. When the snapshot changes, it is stored with the current time and
 * message 2 is rescheduled on the handler after intervalMs; an inactive player clears the
 * snapshot.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionPoller {
   public final ViewHolderRef holder;
   public final int intervalMs;
   /**
    * This is false until a snapshot has been taken and again after the player goes inactive. The
    * stall comparison only runs while it is true.
    */
   public boolean hasLastItem;
   public long lastUpdateTime;
   public Object lastItem;
   public int lastWindowIndex;
   public int lastPeriod;
   public long lastPosition;

   public PositionPoller(ViewHolderRef holder, int intervalMs) {
      this.holder = holder;
      this.intervalMs = intervalMs;
   }

   public final void checkPosition() {
      ViewHolderRef holder = this.holder;
      MessageHandler handler = (MessageHandler) holder.handler;
      Player player = (Player) holder.player;
      if (!player.isActive()) {
         if (this.hasLastItem) {
            // The pending check is cancelled only when one could have been scheduled.
            handler.removeMessages(2);
         }

         this.hasLastItem = false;
         return;
      }

      Timeline timeline = player.getTimeline();
      Object item;
      if (timeline.isEmpty()) {
         item = null;
      } else {
         item = timeline.getUid(player.getCurrentIndex());
      }

      int periodIndex = player.getPeriodIndex();
      int windowIndex = player.getWindowIndex();
      long position = player.getPosition();
      // When there is an item and the period index is -1, the period's start offset, converted to
      // millis, is subtracted from the position.
      if (item != null && periodIndex == -1) {
         position -= TimeUtils.toMillis(timeline.getPeriod(item, (Period) holder.period).startOffset);
      }

      ((Clock) holder.clock).getClass();
      long currentTime = SystemClock.elapsedRealtime();
      int intervalMs = this.intervalMs;
      // periodIndex is compared with lastWindowIndex and windowIndex with lastPeriod, matching how
      // they are stored below.
      if (this.hasLastItem && Objects.equals(item, this.lastItem) && periodIndex == this.lastWindowIndex && windowIndex == this.lastPeriod && position == this.lastPosition) {
         // For example, with intervalMs 500, a snapshot taken at 1000 and an identical one at 1600
         // sends the event, while at 1300 nothing happens. lastUpdateTime is not reset here, so
         // later unchanged calls send the event again.
         if (currentTime - this.lastUpdateTime >= intervalMs) {
            EventDispatcher listener = (EventDispatcher) holder.listener;
            StallInfo runnable = new StallInfo(2, intervalMs);
            listener.sink.send(new PlayerEvent(2, runnable, 1003));
         }
         return;
      }

      this.hasLastItem = true;
      this.lastUpdateTime = currentTime;
      this.lastItem = item;
      this.lastWindowIndex = periodIndex;
      this.lastPeriod = windowIndex;
      this.lastPosition = position;
      handler.removeMessages(2);
      handler.looperHandler.sendEmptyMessageDelayed(2, intervalMs);
   }
}
