/*
 * A binder interface wrapper that passes the binder, a string and a byte to RemoteTransactor and
 * adds nothing else.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceInterfaceProxy extends RemoteTransactor implements IInterface {
    public ServiceInterfaceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
