/*
 * Binds to the service described by a ServiceRequest and forwards connection events to every
 * ServiceConnection held in the callbacks map. bind builds the intent, binds through the owner's
 * tracker and, on success, posts handler message 1 keyed by the request after the owner's
 * timeoutMillis. Either connection callback removes that message under the owner's lock. The state
 * byte goes from 2 to 3 while binding, to 1 once connected, and back to 2 after a failed bind or a
 * disconnect. Callbacks are notified while the lock is held, so they run serially with other code
 * that takes that lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BindingConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final BindingManager owner;
    public final ServiceRequest request;
    public final HashMap callbacks = new HashMap();
    /**
     * Starts at 2, the same value used after a failed bind or a disconnect.
     */
    public byte state = 2;

    public BindingConnection(BindingManager owner, ServiceRequest request) {
        this.owner = owner;
        this.request = request;
    }

    public final ConnectionResult bind(String str, Executor executor) {
        Intent intent;
        BindingManager manager = this.owner;
        ServiceRequest serviceRequest = this.request;
        try {
            intent = ServiceIntents.buildIntent(manager.context, serviceRequest);
        } catch (ResolvableConnectionException e) {
            // If the intent cannot be built, the exception's result is returned before state
            // changes or any bind is attempted.
            return e.result;
        }
        this.state = (byte) 3;
        // The current VM policy is saved first so the finally block can restore it whether the
        // bind succeeds, fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // Only on API 31 and above is the policy replaced with a relaxed copy for the duration of
        // the bind call.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicies.relax(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            TaggedHolder2 tracker = manager.tracker;
            Context context = manager.context;
            // bound records whether the tracked bind was accepted; the rest of the method branches
            // on it.
            this.bound = tracker.bindTracked(context, str, intent, this, 4225, executor);
            if (this.bound) {
                // Message 1 carrying the request fires after timeoutMillis unless
                // onServiceConnected or onServiceDisconnected removes it first.
                manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1, serviceRequest), manager.timeoutMillis);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // On a refused bind, state returns to 2 before unbinding so the connection looks idle
            // again.
            this.state = (byte) 2;
            try {
                // An IllegalArgumentException from unbinding is ignored so the caller still gets
                // the failure result with code 16.
                manager.tracker.unbindTracked(manager.context, this);
            } catch (IllegalArgumentException e2) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect, including notifying every callback.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BindingManager manager = this.owner;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.request);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every registered callback has been told about the
            // connection.
            this.state = (byte) 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        BindingManager manager = this.owner;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.request);
            // The binder is cleared, but the component name is still updated so it reflects the
            // component that disconnected.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            // Back to 2, the same idle value a failed bind leaves.
            this.state = (byte) 2;
        }
    }
}
