/*
 * Consumer singleton whose class initializer registers FieldTag in ClassRegistry under tags 1 and
 * 2. accept never completes normally: a null value throws NullPointerException through throw null,
 * and any other value throws ClassCastException.
 */
package unnamed;

public final class FieldTagEncoder implements ConsumerInterface {
   public static final FieldTagEncoder INSTANCE = new FieldTagEncoder();

   static {
      Class<FieldTag> tagClass = FieldTag.class;
      ClassRegistry.register(ClassRegistry.wrap(FieldTag.class, ClassRegistry.withTag(ClassRegistry.wrap(tagClass, new RegistryEntry(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         ErrorBase errorContext = (ErrorBase)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
