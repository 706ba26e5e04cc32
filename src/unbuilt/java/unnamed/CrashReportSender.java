/*
 * Sends crash reports to a transport and tracks a 0 to 100 pressure level for a single-thread
 * executor whose queue is sized from the configured capacity. sendReport wraps each report in a
 * highest-priority event and hands it, with a ReportSendCallback, to the transport. getRateLevel
 * moves the level by one for each whole refill interval: up while the queue is full, down
 * otherwise.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportSender {
    public final double refillRate;
    public final double maxCapacity;
    /**
     * getRateLevel keeps this within 0 to 100.
     */
    public int currentLevel;
    /**
     * Zero means unset; getRateLevel stamps it with the wall clock on first use.
     */
    public long lastUpdateTime;
    public final long startedAt;
    public final ReportTransport transport;
    public final HolderWrapper holder;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int queueCapacity;
    public final long refillIntervalMillis;

    public CrashReportSender(ReportTransport transport, SessionConfig config, HolderWrapper holder) {
        this.transport = transport;
        double refillRate = config.refillRate;
        double maxCapacity = config.capacity;
        long refillIntervalMillis = config.refillIntervalSeconds;

        this.maxCapacity = maxCapacity;
        this.refillRate = refillRate;
        // The config holds seconds. getRateLevel divides by this value, so the interval must be
        // positive.
        this.refillIntervalMillis = refillIntervalMillis * 1000L;
        this.holder = holder;
        this.startedAt = SystemClock.elapsedRealtime();
        this.queueCapacity = (int) maxCapacity;
        ArrayBlockingQueue deque = new ArrayBlockingQueue(queueCapacity);
        this.queue = deque;
        // The executor has one worker and the bounded queue. queueCapacity must be at least 1, or
        // the ArrayBlockingQueue constructor throws.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, deque);
        currentLevel = 0;
        lastUpdateTime = 0L;
    }

    public final int getRateLevel() {
        if (lastUpdateTime == 0L) {
            lastUpdateTime = System.currentTimeMillis();
        }

        // Only whole intervals count: with a 60000 ms interval and 130 s elapsed, this is 2.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - lastUpdateTime) / refillIntervalMillis);
        int queueSize = queue.size();

        int newRateLevel;
        if (queueSize == queueCapacity) {
            newRateLevel = Math.min(100, currentLevel + elapsedIntervals);
        } else {
            newRateLevel = Math.max(0, currentLevel - elapsedIntervals);
        }

        // The timestamp moves only when the level changes, so partial intervals keep accumulating
        // until then. Continuing the example, a level of 3 with a non-full queue drops to 1 and
        // the 10 s remainder is discarded.
        if (currentLevel != newRateLevel) {
            currentLevel = newRateLevel;
            lastUpdateTime = System.currentTimeMillis();
        }

        return newRateLevel;
    }

    /**
     * Sends a Crashlytics report to Google DataTransport with a transport callback.
     *
     * @param reportWithSession the report to send.
     * @param finishedCallback  passed to the transport callback.
     */
    public final void sendReport(
            final SessionCrashReport reportWithSession, final ReportResultSource finishedCallback) {
        String message = "Sending report through Google DataTransport: " + reportWithSession.sessionId;
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        // True when sending within 2000 ms of construction, measured on the elapsed-realtime clock
        // rather than the wall clock getRateLevel uses.
        final boolean isTest = SystemClock.elapsedRealtime() - this.startedAt < 2000L;

        final CrashReport transportReport = reportWithSession.report;

        final TransportEvent event = new TransportEvent(transportReport, EventPriority.HIGHEST, null);
        final ReportSendCallback callback = new ReportSendCallback(isTest, this, finishedCallback, reportWithSession);
        transport.schedule(event, callback);
    }
}
