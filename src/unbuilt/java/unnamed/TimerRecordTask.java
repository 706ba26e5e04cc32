/*
 * Runnable that asks a TimerCollector for the record of one Timer and appends it to the
 * collector's records list. The kind byte picks a branch, but both branches take identical steps,
 * so every kind gives the same result.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerRecordTask implements Runnable {
    public final byte kind;
    public final TimerCollector collector;
    public final Timer timer;

    public TimerRecordTask(TimerCollector timerCollector, Timer timer, byte kind) {
        this.kind = kind;
        this.collector = timerCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Timer timer = this.timer;
        TimerCollector timerCollector = this.collector;
        switch (kind) {
            case 0:
                // A null record means nothing is appended, so this task adds only non-null
                // entries.
                TimerRecord timerRecord = timerCollector.recordFor(timer);
                if (timerRecord != null) {
                    timerCollector.records.add(timerRecord);
                    return;
                }
                return;
            default:
                TimerRecord timerRecord2 = timerCollector.recordFor(timer);
                if (timerRecord2 != null) {
                    timerCollector.records.add(timerRecord2);
                    return;
                }
                return;
        }
    }
}
