/*
 * Wraps a Function0 delegate together with a byte kind and forwards invoke to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindedFunction0 extends LambdaBase implements Function0 {
   public final byte kind;
   public final Function0 delegate;

   public KindedFunction0(Function0 delegate, byte kind) {
      super(0);
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      // Kind 0 and every other kind both call delegate.invoke, so kind never changes the result.
      switch(this.kind) {
         case 0:
            return this.delegate.invoke();
         default:
            break;
      }

      return this.delegate.invoke();
   }
}
