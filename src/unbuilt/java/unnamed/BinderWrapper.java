/*
 * Passes a binder, string and byte straight to the RemoteTransactor constructor and adds nothing
 * else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends RemoteTransactor {
    public BinderWrapper(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
