/*
 * Forwards each emitted value to a wrapped function, with the byte variant choosing how.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionCollector implements qz5 {
   public final byte variant;
   public final Function1 function;

   public FunctionCollector(Function1 function, byte variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final Object emit(Object value, zk3 continuation) {
      // Variant 0 expects Integer values, so any other type fails the cast; every other variant
      // passes the value through unchanged, and both return Unit without using the continuation.
      switch (this.variant) {
         case 0:
            Function1 callback = this.function;
            Integer number = (Integer) value;
            // Null values are skipped
            if (number != null) {
               callback.invoke(number);
            }

            return Unit.INSTANCE;
         default:
            this.function.invoke(value);
            return Unit.INSTANCE;
      }
   }
}
