/*
 * Compares a player's position with the current item's duration and posts message 3 on a handler
 * so that update runs again. While playing with a known duration short of the end, it schedules
 * the next check for when the end should arrive. At or past the end it starts a watch, and if the
 * same period and indexes persist for intervalMs it dispatches an lc5 event wrapping j7h(3,
 * intervalMs). The fields keep the watched snapshot between calls.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionPoller {

    public Object periodUid;

    public int periodIndex;

    public int windowIndex;

    public long lastUpdateRealtime;

    public boolean isPolling;

    public final ViewHolderRef dependencies;

    public final int intervalMs;

    public PlaybackPositionPoller(ViewHolderRef viewHolderRef, int i) {
        this.dependencies = viewHolderRef;
        this.intervalMs = i;
    }

    public final void update() {
        ViewHolderRef dependencies = this.dependencies;

        mmh period = (mmh) dependencies.period;
        HandlerHolder2 handlerHolder = (HandlerHolder2) dependencies.handler;
        ed5 player = (ed5) dependencies.player;
        vmh timeline = player.i();

        Object periodUid = timeline.p() ? null : timeline.l(player.f());

        int windowIndex = player.c();
        int periodIndex = player.d();

        long currentPosition = player.g();
        // -9223372036854775807 marks no known duration. The value stays when neither branch below
        // sets one, and both later checks then skip.
        long duration = -9223372036854775807L;
        if (periodUid != null && windowIndex == -1) {
            timeline.g(periodUid, period);
            duration = period.d;

            // In this branch currentPosition is reduced by PercentFormat.toMillis(period.e), and
            // period.d is converted with the same call.
            currentPosition -= PercentFormat.toMillis(period.e);
            duration = PercentFormat.toMillis(duration);
        } else if (windowIndex != -1) {
            duration = player.k();
        }
        boolean isPlaying = player.o();

        // Playing past the known duration: report once the same position has persisted for the interval.
        if (isPlaying && duration != -9223372036854775807L && currentPosition >= duration) {
            fdh clock = (fdh) dependencies.clock;
            clock.getClass();

            long realtimeMs = SystemClock.elapsedRealtime();
            if (this.isPolling && Objects.equals(periodUid, this.periodUid) && windowIndex == this.windowIndex && periodIndex == this.periodIndex) {
                // lastUpdateRealtime is not reset here, so once the interval has passed every
                // later call with the same snapshot dispatches again.
                if (realtimeMs - this.lastUpdateRealtime >= this.intervalMs) {
                    zc5 eventDispatcher = (zc5) dependencies.eventTarget;

                    j7h stuckError = new j7h(3, this.intervalMs);
                    eventDispatcher.a.y(new lc5(2, stuckError, 1003));
                }
            } else {
                this.isPolling = true;
                this.lastUpdateRealtime = realtimeMs;
                this.periodUid = periodUid;
                this.windowIndex = windowIndex;
                this.periodIndex = periodIndex;
                handlerHolder.removeMessages(3);
                handlerHolder.handler.sendEmptyMessageDelayed(3, this.intervalMs);
            }

            return;
        }
        handlerHolder.removeMessages(3);
        // Check again once the remaining duration should have elapsed at the current speed.
        if (isPlaying && duration != -9223372036854775807L) {
            player.C();
            long delayMs = duration - currentPosition;
            // The remaining time is divided by player.a0.o.a and rounded up, so 3000 ms left with
            // a value of 2 schedules the next check in 1500 ms.
            int positionSpeed = (int) Math.ceil(delayMs / player.a0.o.a);
            handlerHolder.handler.sendEmptyMessageDelayed(3, positionSpeed);
        }
        this.isPolling = false;
    }
}
