/*
 * A RemoteService over an IBinder. All behaviour comes from RemoteTransactor, which gets the
 * binder, the string and the byte unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends RemoteTransactor implements RemoteService {
    public ServiceProxy2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
