/*
 * Passes an IBinder, a string and a byte unchanged to RemoteTransactor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper2 extends RemoteTransactor {
    public BinderWrapper2(IBinder binder, String str, byte b) {
        super(binder, str, b);
    }
}
