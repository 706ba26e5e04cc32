/*
 * Passes a remote binder, descriptor and kind byte straight to RemoteTransactor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderStub extends RemoteTransactor implements ParcelHolder {
    public RemoteBinderStub(final IBinder remote, final String descriptor, final byte kind) {
        super(remote, descriptor, kind);
    }
}
