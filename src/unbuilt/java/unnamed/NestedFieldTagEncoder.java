/*
 * Consumer singleton that registers FieldTag in ClassRegistry wrapped four levels deep. accept
 * never returns normally: null throws NullPointerException and any other value throws
 * ClassCastException.
 */
package unnamed;

public final class NestedFieldTagEncoder implements ConsumerInterface {
   public static final NestedFieldTagEncoder INSTANCE = new NestedFieldTagEncoder();

   static {
      Class<FieldTag> firstTag = FieldTag.class;
      Class<FieldTag> secondTag = FieldTag.class;
      Class<FieldTag> thirdTag = FieldTag.class;
      // Wrapping runs inside out: RegistryEntry(1) sits innermost, and the withTag calls apply
      // tags 2, 3 and 4 outward.
      ClassRegistry.register(ClassRegistry.wrap(FieldTag.class, ClassRegistry.withTag(ClassRegistry.wrap(thirdTag, ClassRegistry.withTag(ClassRegistry.wrap(secondTag, ClassRegistry.withTag(ClassRegistry.wrap(firstTag, new RegistryEntry(1)), 2)), 3)), 4)));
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
