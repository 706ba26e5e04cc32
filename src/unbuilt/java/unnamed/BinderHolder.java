/*
 * Serves the public, settable binder field as the AIDL binder; asBinder returns null until it is
 * assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements AidlInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
