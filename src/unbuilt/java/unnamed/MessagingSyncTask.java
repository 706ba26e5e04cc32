/*
 * Runnable that does one of two jobs on a FirebaseMessaging instance, chosen by the mode byte
 * given at construction. Mode 0 runs a guarded step, part of it under the instance's monitor. Any
 * other mode first syncs the proxy_retention setting with the service, then makes one more call on
 * the instance when that same setting is still true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class MessagingSyncTask implements Runnable {

    public final byte mode;
    public final FirebaseMessaging messaging;

    public MessagingSyncTask(FirebaseMessaging messaging, byte mode) {
        this.mode = mode;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        FirebaseMessaging messaging = this.messaging;
        // Mode 0 checks its conditions first without the lock, then rechecks the instance's flag
        // inside synchronized (messaging), so the last read and the call happen while holding that
        // monitor.
        switch (mode) {
            case 0:
                if (messaging.f.g() && messaging.h(messaging.d())) {
                    synchronized (messaging) {
                        if (!messaging.l) {
                            messaging.g(0L);
                        }
                    }
                }
                break;
            default:
                Context context = messaging.b;
                MessagingHelper.initNotificationDelegation(context);
                ValueResolver resolver = messaging.c;
                boolean proxyRetention = messaging.f();
                SharedPreferences preferences = PreferenceHelper.get(context);
                // A request goes out only when no value is stored yet or the stored value differs
                // from the current one: stored true and current false sends, stored true and
                // current true skips.
                if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
                    ClientHolder holder = (ClientHolder) resolver.client;
                    PendingTask taskError;
                    // Below this version code no request is built. An already failed task with
                    // SERVICE_NOT_AVAILABLE is used instead, so the same completion listener is
                    // attached on both branches.
                    if (holder.versionProvider.getVersionCode() >= 241100000) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("proxy_retention", proxyRetention);
                        RequestQueue queue = RequestQueue.getInstance(holder.context);
                        int i;
                        // Holding the queue's monitor makes reading and bumping nextId one step,
                        // so requests built from concurrent runs get distinct ids.
                        synchronized (queue) {
                            i = queue.nextId++;
                        }
                        taskError = queue.enqueue(new RequestMessage(i, 4, bundle, (byte) 0));
                    } else {
                        taskError = Tasks.b(new IOException("SERVICE_NOT_AVAILABLE"));
                    }
                    taskError.addCompleteListener(new Config((byte) 2), new CompletionListener(context, proxyRetention));
                }
                if (messaging.f()) {
                    messaging.e();
                }
                break;
        }
    }
}
