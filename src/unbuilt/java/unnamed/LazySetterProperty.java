/*
 * A property reference whose setter is built on the first getSetter call and then cached; both
 * constructors only forward to PropertyBase.
 */
package unnamed;

public final class LazySetterProperty extends PropertyBase implements SetterHolder {
   /**
    * With PUBLICATION, racing first calls may each run the initializer, but all callers afterwards
    * get the first stored result.
    */
   public final LazySerializer setterLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer((byte)23, this));

   public LazySetterProperty(ClassDescriptor descriptor, Config config) {
      super(descriptor, config);
   }

   public LazySetterProperty(ClassDescriptor descriptor, String name, String signature, Object boundReceiver) {
      super(descriptor, name, signature, boundReceiver);
   }

   @Override
   public final Setter getSetter() {
      return (Setter)this.setterLazy.getValue();
   }
}
