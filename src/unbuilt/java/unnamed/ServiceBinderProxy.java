/*
 * Binder proxy that exposes IInterface; all transaction set-up comes from RemoteTransactor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy extends RemoteTransactor implements IInterface {

   public ServiceBinderProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
