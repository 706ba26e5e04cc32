/*
 * Field encoder that writes a record's identifier string under the single field descriptor
 * "identifier". It keeps no state, so the one INSTANCE is shared.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ConsumerInterface {
   public static final FieldDescriptor IDENTIFIER;
   public static final IdentifierEncoder INSTANCE;

   static {
      INSTANCE = new IdentifierEncoder();
      IDENTIFIER = FieldDescriptor.of("identifier");
   }

   @Override
   public final void accept(Object value, Object context) throws IOException {
      IdentifiableRecord record = (IdentifiableRecord)value;
      ErrorBase encoder = (ErrorBase)context;
      // The value must also be an IdentifierHolder, otherwise this cast throws ClassCastException.
      String identifier = ((IdentifierHolder)record).identifier;
      encoder.add(IDENTIFIER, identifier);
   }
}
