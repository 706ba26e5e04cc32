/*
 * ValueEncoder singleton whose encode never returns normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException. Loading
 * the class registers an entry for EncodedType.
 */
package unnamed;

public final class ValidationGuard implements ValueEncoder {
   public static final ValidationGuard INSTANCE = new ValidationGuard();

   static {
      ClassRegistry.register(ClassRegistry.entryFor(EncodedType.class, new RegistryEntry(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
