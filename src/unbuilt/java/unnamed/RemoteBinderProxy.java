/*
 * Concrete RemoteTransactor that passes its binder, interface descriptor and flags unchanged to
 * the superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteTransactor {
    public RemoteBinderProxy(IBinder remote, String interfaceDescriptor, byte flags) {
        super(remote, interfaceDescriptor, flags);
    }
}
