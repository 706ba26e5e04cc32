/*
 * Protobuf adapter for OptionalPayload, which has a single optional message field 1 of type
 * ChatMessage2 plus preserved unknown fields. decode loops over tags until the end marker. The
 * forward encode writes the field and then the unknown bytes, the reverse writer does the
 * opposite, and encodedSize adds both parts.
 */
package unnamed;

public final class OptionalPayloadSerializer extends ProtoAdapter {

   @Override
   public final Object decode(ProtoReader reader) {
      long token = reader.beginMessage();
      ChatMessage2 payload = null;

      while(true) {
         // Tag -1 ends the message. If field 1 repeats, only the last decoded payload is kept, and
         // every other tag is kept as an unknown field.
         int tag = ((TagReader)reader.b).nextTag();
         if (tag == -1) {
            return new OptionalPayload(payload, reader.endMessageAndGetUnknownFields(token));
         }

         if (tag == 1) {
            payload = (ChatMessage2)ChatMessage2.ADAPTER.decode(reader);
         } else {
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) {
      OptionalPayload message = (OptionalPayload)value;
      ChatMessage2 payload = message.payload;
      // An absent payload writes nothing, so null round-trips as a missing field 1.
      if (payload != null) {
         ChatMessage2.ADAPTER.encodeWithTag(writer, 1, payload);
      }

      writer.writeBytes(message.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      OptionalPayload message = (OptionalPayload)value;
      // The reverse writer fills from the end, so unknown fields go first here and land after
      // field 1, matching the forward encode.
      writer.writeBytes(message.unknownFields());
      ChatMessage2 payload = message.payload;
      if (payload != null) {
         ChatMessage2.ADAPTER.encodeWithTag(writer, 1, payload);
      }

   }

   @Override
   public final int encodedSize(Object value) {
      OptionalPayload message = (OptionalPayload)value;
      int baseSize = message.unknownFields().size();
      ChatMessage2 payload = message.payload;
      // The size is the unknown-field bytes plus, when a payload is present, its tagged size.
      return payload != null ? ChatMessage2.ADAPTER.encodedSizeWithTag(1, payload) + baseSize : baseSize;
   }

   public OptionalPayloadSerializer(FieldEncoding encoding, TypedDeclaration type, ProtoSyntax syntax, Object identity) {
      super(encoding, type, syntax, identity);
   }
}
