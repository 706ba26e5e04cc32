/*
 * Singleton consumer whose static initializer registers InferenceLogEvent entries with
 * ClassRegistry when the class loads.
 */
package unnamed;

public final class InferenceLogEventRegistry implements ConsumerInterface {
   public static final InferenceLogEventRegistry INSTANCE = new InferenceLogEventRegistry();

   @Override
   public final void accept(Object value, Object context) {
      // Only a null value passes the type check; both paths throw.
      if (value == null) {
         // The cast runs before throw null, so a context that is not an ErrorBase throws
         // ClassCastException instead.
         ErrorBase error = (ErrorBase) context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // The entries nest six deep: an innermost entry keyed by InferenceRegistryKey(1) is wrapped
      // at levels 2 through 6.
      ClassRegistry.register(ClassRegistry.entryOf(InferenceLogEvent.class,
            ClassRegistry.nestedOf(ClassRegistry.entryOf(InferenceLogEvent.class,
            ClassRegistry.nestedOf(ClassRegistry.entryOf(InferenceLogEvent.class,
            ClassRegistry.nestedOf(ClassRegistry.entryOf(InferenceLogEvent.class,
            ClassRegistry.nestedOf(ClassRegistry.entryOf(InferenceLogEvent.class,
            ClassRegistry.nestedOf(ClassRegistry.entryOf(InferenceLogEvent.class, new InferenceRegistryKey(1)), 2)), 3)), 4)), 5)), 6)));
   }
}
