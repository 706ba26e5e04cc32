/*
 * Abstract binder base joining Binder with RemoteServiceInterface and IInterface; VERSION is fixed
 * at 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BaseServiceBinder extends Binder implements RemoteServiceInterface, IInterface {
   public static final int VERSION;

   static {
      VERSION = 0;
   }
}
