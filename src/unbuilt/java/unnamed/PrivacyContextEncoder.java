/*
 * Writes a compliance record as two named fields through an encoder context: the record's privacy
 * context, and a productIdOrigin that is always IdOrigin.EVENT_OVERRIDE. The singleton and both
 * field descriptors are created once in the static initializer. encode casts the value to
 * ComplianceRecordImpl, so any other ComplianceRecord implementation fails with a
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements ConsumerInterface {
   public static final PrivacyContextEncoder INSTANCE;
   public static final FieldDescriptor PRIVACY_CONTEXT_FIELD;
   public static final FieldDescriptor PRODUCT_ID_ORIGIN_FIELD;

   static {
      PrivacyContextEncoder encoder = new PrivacyContextEncoder();
      INSTANCE = encoder;
      PRIVACY_CONTEXT_FIELD = FieldDescriptor.of("privacyContext");
      PRODUCT_ID_ORIGIN_FIELD = FieldDescriptor.of("productIdOrigin");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ComplianceRecord record = (ComplianceRecord) value;
      ErrorBase encoderContext = (ErrorBase) context;
      PrivacyContextData privacyContext = ((ComplianceRecordImpl) record).privacyContext;
      encoderContext.add(PRIVACY_CONTEXT_FIELD, privacyContext);
      // The origin does not depend on the record; every call writes the same constant after the
      // privacy context.
      encoderContext.add(PRODUCT_ID_ORIGIN_FIELD, IdOrigin.EVENT_OVERRIDE);
   }
}
