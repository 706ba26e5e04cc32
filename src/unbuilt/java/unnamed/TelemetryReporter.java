/*
 * Sends a method-invocation telemetry record through a client built for the mlkit:vision tag.
 * Calls that come within 30 minutes of the time held in lastLogTime are skipped. The send result
 * gets an fo2 listener built from this reporter and the current elapsed time.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {
    public final AtomicLong lastLogTime;
    public final aij client;

    public TelemetryReporter(Context context, byte variant) {
        // Both variants build the same state: -1 as the marker for no recorded time, and the same
        // client.
        switch (variant) {
            case 1:
                this.lastLogTime = new AtomicLong(-1L);
                client = qvk.a(context, new kfh("mlkit:vision"));
                return;
            default:
                this.lastLogTime = new AtomicLong(-1L);
                client = qvk.a(context, new kfh("mlkit:vision"));
                return;
        }
    }

    /**
     * synchronized makes the time check and the send one step for each reporter.
     */
    public final synchronized void log(int methodKey, int statusCode, long startMillis, long endMillis) {
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so the interval
        // test cannot be thrown off by clock adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Skips logging while the recorded time is at most 30 minutes old.
        if (lastLogTime.get() != -1L && elapsedRealtime - lastLogTime.get() <= 1800000L) {
            // With lastLogTime still at -1, the first call always reaches the send.
            return;
        }
        // The record holds a single MethodInvocation with the key, status code and the start and
        // end times.
        client.e(new TelemetryData(0,
                Arrays.asList(new MethodInvocation[]{new MethodInvocation(methodKey, statusCode, 0, startMillis, endMillis,
                        null, null, 0, -1)})))
                .k(new fo2(this, elapsedRealtime, (byte) 7));
    }
}
