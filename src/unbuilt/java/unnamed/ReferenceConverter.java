/*
 * Singleton converter whose class initialisation registers InferenceLogEvent with ClassRegistry
 * through four nested bind and withTag steps.
 */
package unnamed;

public final class ReferenceConverter implements ConsumerInterface {
   public static final ReferenceConverter INSTANCE = new ReferenceConverter();

   static {
      Class<InferenceLogEvent> firstClass = InferenceLogEvent.class;
      Class<InferenceLogEvent> secondClass = InferenceLogEvent.class;
      Class<InferenceLogEvent> thirdClass = InferenceLogEvent.class;
      // The innermost bind pairs the class with a TagEncoder(1). Each outer level binds it again
      // and tags the result with 2, then 3, then 4 before the final register.
      ClassRegistry.register(ClassRegistry.bind(InferenceLogEvent.class,
            ClassRegistry.withTag(ClassRegistry.bind(thirdClass,
                  ClassRegistry.withTag(ClassRegistry.bind(secondClass,
                        ClassRegistry.withTag(ClassRegistry.bind(firstClass, new TagEncoder(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ErrorBase encoderContext = (ErrorBase)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
