/*
 * Singleton consumer whose class initializer registers a layered descriptor for InferenceLogEvent
 * with ClassRegistry. accept always throws: a NullPointerException when first is null and a
 * ClassCastException otherwise.
 */
package unnamed;

public final class TypeTokenHolder2 implements ConsumerInterface {
   public static final TypeTokenHolder2 INSTANCE = new TypeTokenHolder2();

   static {
      Class<InferenceLogEvent> innermost = InferenceLogEvent.class;
      Class<InferenceLogEvent> inner = InferenceLogEvent.class;
      Class<InferenceLogEvent> middle = InferenceLogEvent.class;
      // Built from the inside out: create over a seed of 1, tagged 2; create, tagged 3; create,
      // tagged 4; then a final create before registering, every layer for InferenceLogEvent.
      ClassRegistry.register(
         ClassRegistry.create(
            InferenceLogEvent.class,
            ClassRegistry.withTag(
               ClassRegistry.create(
                  middle,
                  ClassRegistry.withTag(
                     ClassRegistry.create(
                        inner,
                        ClassRegistry.withTag(ClassRegistry.create(innermost, new RegistrySeed(1)), 2)
                     ),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void accept(Object first, Object second) {
      if (first == null) {
         ErrorBase error = (ErrorBase) second;
         throw null;
      }
      throw new ClassCastException();
   }
}
