/*
 * A base class for mutable property references whose reflected form comes from ReflectionFactory.
 * The getter and setter are read from that reflected property, and invoking the reference returns
 * the current value through get.
 */
package unnamed;

public abstract class MutablePropertyAdapter extends BaseFunctionReference implements MutablePropertyType {
   /**
    * The no-argument form passes 0 to the superclass. The five-argument form passes the receiver,
    * owner class, name, signature and flags.
    */
   public MutablePropertyAdapter() {
      super(0);
   }

   public ReflectedCallable computeReflected() {
      return ReflectionFactory.factory.mutableProperty(this);
   }

   public ProviderFunction getGetter() {
      return ((MutablePropertyType) this.getReflected()).getGetter();
   }

   public PropertySetter getSetter() {
      return ((MutablePropertyType) this.getReflected()).getSetter();
   }

   public Object invoke() {
      return this.get();
   }

   public MutablePropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
