/*
 * Singleton consumer whose static initializer registers a two-level RegisteredType entry with
 * ClassRegistry: an entry keyed by RegistryKey(1), nested at level 2.
 */
package unnamed;

public final class TypeRegistry implements ConsumerInterface {
   public static final TypeRegistry INSTANCE = new TypeRegistry();

   static {
      ClassRegistry.register(ClassRegistry.entry(RegisteredType.class, ClassRegistry.nested(ClassRegistry.entry(RegisteredType.class, new RegistryKey(1)), 2)));
   }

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
}
