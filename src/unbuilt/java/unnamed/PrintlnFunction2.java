/*
 * Callable reference object named println with arity 1 whose invoke writes its argument to
 * standard output and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintlnFunction2 extends ReflectedFunctionReference implements Function1 {
   /**
    * Single shared instance, so callers can reuse it instead of creating a new reference.
    */
   public static final PrintlnFunction2 printer = new PrintlnFunction2(1, ParcelWriter.class, "println", "println(Ljava/lang/Object;)V", 1);

   public PrintlnFunction2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object arg) {
      System.out.println(arg);
      return Unit.INSTANCE;
   }
}
