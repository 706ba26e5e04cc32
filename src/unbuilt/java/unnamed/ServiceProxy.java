/*
 * Binder proxy that implements RemoteService; its constructor passes the binder, descriptor and
 * tag straight to RemoteTransactor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends RemoteTransactor implements RemoteService {
    public ServiceProxy(IBinder binder, String descriptor, byte tag) {
        super(binder, descriptor, tag);
    }
}
