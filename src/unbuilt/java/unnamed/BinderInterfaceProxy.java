/*
 * Wraps an IBinder as both a ServiceInterface and an IInterface; asBinder returns the same binder
 * given to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceProxy
implements ServiceInterface,
IInterface {
    public final IBinder binder;

    public BinderInterfaceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
