/*
 * Serializes and deserializes RepliesToIdResponse as a two-element structure: a replies list at
 * index 0 and a nullable next_update integer at index 1. The list serializer is read lazily from
 * the response class's childSerializers table, which childSerializers, deserialize and serialize
 * all use. Deserialization records which elements arrived as bits in a mask that is passed to the
 * response constructor.
 */
package unnamed;

import java.util.List;

public final class RepliesToIdResponseSerializer implements GeneratedSerializer {
   public static final RepliesToIdResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entry order matches the descriptor indices; the second entry wraps IntSerializer so that
      // null is accepted.
      return new KSerializer[]{(KSerializer) RepliesToIdResponse.childSerializers[0].getValue(), BuiltinSerializers.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RepliesToIdResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazySerializer[] serializers = RepliesToIdResponse.childSerializers;
      List replies;
      Integer nextUpdate;
      int seenFields;
      // In sequential mode both elements are read in order without indices, so both mask bits are
      // set: 1 | 2 = 3.
      if (composite.decodeSequentially()) {
         replies = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
         nextUpdate = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
         seenFields = 3;
      } else {
         boolean decoding = true;
         seenFields = 0;
         replies = null;
         nextUpdate = null;

         while (decoding) {
            // An index of -1 ends the loop; each element read sets its own bit, so input holding
            // only replies yields mask 1.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     // The previous value is passed in, so a repeated element is decoded with it
                     // as the old value.
                     nextUpdate = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, nextUpdate);
                     seenFields |= 2;
                     continue;
                  }

                  // Any index other than 0 or 1 is rejected here.
                  TypeFactory.throwUnknownField(index);
                  return null;
               }

               replies = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), replies);
               seenFields |= 1;
               continue;
            }

            decoding = false;
         }
      }

      composite.endStructure(descriptor);
      return new RepliesToIdResponse(seenFields, replies, nextUpdate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RepliesToIdResponse response = (RepliesToIdResponse) value;
      SerialDescriptor descriptor = RepliesToIdResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) RepliesToIdResponse.childSerializers[0].getValue(), response.replies);
      composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, response.nextUpdate);
      composite.endStructure(descriptor);
   }

   static {
      INSTANCE = new RepliesToIdResponseSerializer();
      // The element names are the keys on the wire, and the count 2 must match the two addElement
      // calls.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.data.group.replies.RepliesToIdResponse", INSTANCE, 2);
      generated.addElement("replies", false);
      generated.addElement("next_update", false);
      descriptor = generated;
   }
}
