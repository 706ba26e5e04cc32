/*
 * Holds a single shared consumer whose class initializer registers InferenceLogEvent with
 * ClassRegistry through four nested register calls, wrapping a TagEncoder built with 1 and adding
 * fields 2, 3 and 4; accept never returns normally.
 */
package unnamed;

public final class ConverterRegistry3 implements ConsumerInterface {

   public static final ConverterRegistry3 INSTANCE = new ConverterRegistry3();

   static {
      ClassRegistry.from(ClassRegistry.register(InferenceLogEvent.class, ClassRegistry.field(ClassRegistry.register(InferenceLogEvent.class, ClassRegistry.field(ClassRegistry.register(InferenceLogEvent.class, ClassRegistry.field(ClassRegistry.register(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object target, Object value) {
      if(target == null) {
         ErrorBase error = (ErrorBase)value;
         throw null;
      }
      throw new ClassCastException();
   }
}
