/*
 * Binder-backed proxy that passes its binder, interface descriptor and byte flag unchanged to
 * RemoteTransactor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteTransactor implements BinderInterface {
    public BinderServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
