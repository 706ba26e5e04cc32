/*
 * Function reference object standing for a println(Object) method on ParcelWriter. invoke writes
 * its argument to System.out followed by a line break and returns Unit, and INSTANCE is the shared
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintlnFunction extends ReflectedFunctionReference implements Function1 {
  public static final PrintlnFunction INSTANCE = new PrintlnFunction(1, ParcelWriter.class, "println", "println(Ljava/lang/Object;)V", 1);

  public PrintlnFunction(final int p0, final Class owner, final String name, final String signature, final int flags) {
    super(p0, owner, name, signature, flags);
  }

  @Override
  public Object invoke(final Object p1) {
    System.out.println(p1);
    return Unit.INSTANCE;
  }
}
