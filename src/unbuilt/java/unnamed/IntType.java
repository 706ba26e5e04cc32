/*
 * Shared constraint instance named "Int" whose values are checked by Predicates.INT_CHECK.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntType extends MustReturnConstraint {
   public static final IntType INSTANCE = new IntType("Int", Predicates.INT_CHECK);

   public IntType(String name, Function1 check) {
      super(name, check);
   }
}
