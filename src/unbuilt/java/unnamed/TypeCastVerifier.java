/*
 * A singleton consumer whose accept method never returns normally. Its static setup registers
 * nested RegistryKey bindings with the values 1, 2 and 3 through ClassRegistry.
 */
package unnamed;

public final class TypeCastVerifier implements ConsumerInterface {
   public static final TypeCastVerifier INSTANCE = new TypeCastVerifier();

   static {
      Class<RegistryKey> keyClass = RegistryKey.class;
      Class<RegistryKey> sameKeyClass = RegistryKey.class;
      ClassRegistry.register(ClassRegistry.bind(RegistryKey.class, ClassRegistry.withIndex(ClassRegistry.bind(sameKeyClass, ClassRegistry.withIndex(ClassRegistry.bind(keyClass, new KeyEntry(1)), 2)), 3)));
   }

   /**
    * A null value throws NullPointerException through throw null, but context is cast to ErrorBase
    * first, so a context of another type raises ClassCastException instead. Any non-null value
    * throws ClassCastException.
    */
   public final void accept(Object value, Object context) {
      if (value == null) {
         ErrorBase target = (ErrorBase) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
