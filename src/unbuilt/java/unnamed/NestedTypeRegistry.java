/*
 * Singleton consumer whose static initializer registers RegisteredType entries with ClassRegistry
 * at class load.
 */
package unnamed;

public final class NestedTypeRegistry implements ConsumerInterface {
   public static final NestedTypeRegistry INSTANCE = new NestedTypeRegistry();

   @Override
   public final void accept(Object value, Object context) {
      // Only a null value passes the type check; both paths throw.
      if (value == null) {
         ErrorBase error = (ErrorBase) context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Four levels: an innermost entry keyed by RegistryKey(1), wrapped at levels 2, 3 and 4.
      ClassRegistry.register(ClassRegistry.entry(RegisteredType.class,
            ClassRegistry.nested(ClassRegistry.entry(RegisteredType.class,
            ClassRegistry.nested(ClassRegistry.entry(RegisteredType.class,
            ClassRegistry.nested(ClassRegistry.entry(RegisteredType.class, new RegistryKey(1)), 2)), 3)), 4)));
   }
}
