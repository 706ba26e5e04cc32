/*
 * Registers InferenceLogEvent with ClassRegistry once, during class initialization, and exposes
 * one shared INSTANCE.
 */
package unnamed;

public final class ReflectiveTypeRegistrar implements ConsumerInterface {
   public static final ReflectiveTypeRegistrar INSTANCE = new ReflectiveTypeRegistrar();

   static {
      Class<InferenceLogEvent> eventClass = InferenceLogEvent.class;
      // The inner entry carries TagEncoder(1), withOrdinal adds ordinal 2, and the result is
      // wrapped in a second entry for the same class before it is registered.
      ClassRegistry.register(ClassRegistry.entry(InferenceLogEvent.class, ClassRegistry.withOrdinal(ClassRegistry.entry(eventClass, new TagEncoder(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if(value == null) {
         ErrorBase errorBase = (ErrorBase)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
