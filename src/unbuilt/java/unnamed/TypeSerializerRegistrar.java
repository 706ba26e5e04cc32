/*
 * Singleton cqb that runs qnh.x on a nested chain of qnh calls over vzj when the class loads. Its
 * a method always throws: NullPointerException for null, ClassCastException otherwise.
 */
package unnamed;

public final class TypeSerializerRegistrar implements cqb {
   public static final TypeSerializerRegistrar INSTANCE = new TypeSerializerRegistrar();

   static {
      qnh.x(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, new jyj(1)), 2)), 3)), 4)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         dqb encoderContext = (dqb)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
