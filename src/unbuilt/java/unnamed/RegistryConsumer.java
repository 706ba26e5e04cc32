/*
 * Singleton ConsumerInterface whose dispatch never returns normally, plus a registry chain built
 * when the class loads.
 */
package unnamed;

public final class RegistryConsumer implements ConsumerInterface {
   public static final RegistryConsumer INSTANCE = new RegistryConsumer();

   static {
      // Evaluated innermost first: RegistryEntry(1) is bound to RegistryType.class, then each
      // withIndex tags the result with the next index from 2 up to 11 and it is bound again,
      // before build runs.
      ClassRegistry.build(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class,
            ClassRegistry.withIndex(ClassRegistry.bind(RegistryType.class, new RegistryEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)),
            8)), 9)), 10)), 11)));
   }

   @Override
   public final void dispatch(Object value, Object target) {
      // A null value casts target to DispatchTarget, and then throw null raises a
      // NullPointerException; any other value raises ClassCastException.
      if (value == null) {
         DispatchTarget dispatchTarget = (DispatchTarget)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
