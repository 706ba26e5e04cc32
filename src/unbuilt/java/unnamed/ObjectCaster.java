/*
 * Registers InferenceLogEvent bindings with ClassRegistry once, when the class initializes, and
 * exposes a single shared instance as field a.
 */
package unnamed;

public final class ObjectCaster implements ConsumerInterface {
   public static final ObjectCaster a = new ObjectCaster();

   static {
      Class<InferenceLogEvent> eventClass = InferenceLogEvent.class;
      ClassRegistry.register(
         ClassRegistry.bind(
            InferenceLogEvent.class, ClassRegistry.withIndex(ClassRegistry.bind(eventClass, new TagEncoder(1)), 2)
         )
      );
   }

   @Override
   public final void accept(Object t, Object u) {
      if (t == null) {
         ErrorBase error = (ErrorBase)u;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
