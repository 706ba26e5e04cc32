/*
 * Passes binder, string and byte unchanged to RemoteTransactor's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteTransactor {
    public RemoteServiceProxy(IBinder binder, String string, byte b) {
        super(binder, string, b);
    }
}
