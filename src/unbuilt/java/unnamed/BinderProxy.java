/*
 * RemoteTransactor subclass that passes its binder, descriptor and mode straight to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteTransactor {
   public BinderProxy(IBinder binder, String descriptor, byte mode) {
      super(binder, descriptor, mode);
   }
}
