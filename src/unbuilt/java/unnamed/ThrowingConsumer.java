/*
 * Consumer singleton whose accept never returns normally. A null first argument ends in throw
 * null, a NullPointerException, and anything else in a ClassCastException. Loading the class
 * passes InferenceLogEvent bindings to ClassRegistry.register.
 */
package unnamed;

public final class ThrowingConsumer implements ConsumerInterface {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      Class<InferenceLogEvent> eventClass = InferenceLogEvent.class;
      Class<InferenceLogEvent> sameClass = InferenceLogEvent.class;
      ClassRegistry.register(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.withIndex(ClassRegistry.bind(sameClass, ClassRegistry.withIndex(ClassRegistry.bind(eventClass, new TagEncoder(1)), 2)), 3)));
   }

   @Override
   public void accept(Object first, Object second) {
      if (first == null) {
         // second is cast first, so a non-ErrorBase second throws ClassCastException even when
         // first is null.
         ErrorBase error = (ErrorBase)second;
         throw null;
      }
      throw new ClassCastException();
   }
}
