/*
 * Singleton ConsumerInterface whose accept always throws; loading the class runs one
 * ClassRegistry.build.
 */
package unnamed;

public final class CastingConsumer implements ConsumerInterface {
   public static final CastingConsumer INSTANCE = new CastingConsumer();

   static {
      Class<MessageDescriptor> innerClass = MessageDescriptor.class;
      Class<MessageDescriptor> middleClass = MessageDescriptor.class;
      // Built inside out: FieldRequirement(1), wrapped, indexed 2, wrapped, indexed 3, wrapped;
      // the result is discarded.
      ClassRegistry.build(ClassRegistry.wrap(MessageDescriptor.class, ClassRegistry.withIndex(ClassRegistry.wrap(middleClass, ClassRegistry.withIndex(ClassRegistry.wrap(innerClass, new FieldRequirement(1)), 2)), 3)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         // This cast runs before the throw, so a context of another type raises ClassCastException
         // instead.
         ErrorBase error = (ErrorBase) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
