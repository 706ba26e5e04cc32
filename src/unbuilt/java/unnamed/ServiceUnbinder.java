/*
 * A service connection that, as soon as the service connects, asks its RemoteService to warm up
 * and then unbinds itself through the stored Context. Each bind therefore covers just this one
 * warmup call. Disconnection needs no handling here.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends ClientServiceConnection {
    public final Context context;

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, FormatHolder client) {
        try {
            ((RemoteServiceProxy)(RemoteService)client.service).warmup();
        } catch (RemoteException e) {
            // A failed remote call is ignored; the service is unbound either way.
        }

        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
