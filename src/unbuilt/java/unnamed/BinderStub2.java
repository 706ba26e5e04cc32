/*
 * Abstract Binder base that also implements IInterface and ServiceInterface, with DEFAULT_FLAGS
 * fixed at 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub2 extends Binder implements ServiceInterface, IInterface {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
