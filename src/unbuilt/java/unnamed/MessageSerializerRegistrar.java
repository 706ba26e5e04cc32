/*
 * Singleton cqb that runs qnh.x on a nested chain of qnh calls over ppj when the class loads. Its
 * a method never returns: null throws NullPointerException, anything else ClassCastException.
 */
package unnamed;

public final class MessageSerializerRegistrar implements cqb {
   public static final MessageSerializerRegistrar INSTANCE = new MessageSerializerRegistrar();

   static {
      qnh.x(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, new xlj(1)), 2)), 3)), 4)));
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
