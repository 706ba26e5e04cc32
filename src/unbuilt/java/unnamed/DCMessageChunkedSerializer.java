/*
 * Converts DCMessageChunked values to and from kotlinx.serialization encoders and decoders as a
 * four-element structure: id, count, chunkIndex and chunk at indexes 0 to 3. serialize always
 * writes all four in that order. deserialize reads them either sequentially or by index, and
 * records in a bit mask which ones it saw before building the message.
 */
package unnamed;

public final class DCMessageChunkedSerializer implements GeneratedSerializer {
   public static final DCMessageChunkedSerializer INSTANCE = new DCMessageChunkedSerializer();
   /**
    * Assigned in the static block at the end of the class, which runs after INSTANCE is created,
    * so the descriptor can refer to INSTANCE.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes: a string, two ints, then a string.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DCMessageChunkedSerializer.descriptor;
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      String id;
      String chunk;
      int chunkIndex;
      int count;
      int mask;
      // In sequential mode all four elements arrive in index order, so the mask is 15, meaning
      // bits 1, 2, 4 and 8 are all set.
      if (dec.decodeSequentially()) {
         id = dec.decodeStringElement(descriptor, 0);
         count = dec.decodeIntElement(descriptor, 1);
         chunkIndex = dec.decodeIntElement(descriptor, 2);
         chunk = dec.decodeStringElement(descriptor, 3);
         mask = 15;
      } else {
         id = null;
         chunk = null;
         boolean reading = true;
         chunkIndex = 0;
         count = 0;
         mask = 0;

         // Otherwise elements can arrive in any order or be absent. Each index sets its own bit
         // (id 1, count 2, chunkIndex 4, chunk 8), a repeated index overwrites the earlier value,
         // and -1 ends the loop. Example: if only id and chunk arrive, mask is 9 and count and
         // chunkIndex stay 0.
         while (reading) {
            int index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           ErrorCodes.throwUnknownField(index);
                           return null;
                        }

                        chunk = dec.decodeStringElement(descriptor, 3);
                        mask |= 8;
                     } else {
                        chunkIndex = dec.decodeIntElement(descriptor, 2);
                        mask |= 4;
                     }
                  } else {
                     count = dec.decodeIntElement(descriptor, 1);
                     mask |= 2;
                  }
               } else {
                  id = dec.decodeStringElement(descriptor, 0);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure runs before the message is built, and the mask goes to the DCMessageChunked
      // constructor along with the decoded values.
      dec.endStructure(descriptor);
      return new DCMessageChunked(mask, count, chunkIndex, id, chunk);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Reflection.emptySerializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DCMessageChunked message = (DCMessageChunked)value;
      SerialDescriptor descriptor = DCMessageChunkedSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, message.id);
      output.encodeIntElement(descriptor, 1, message.count);
      output.encodeIntElement(descriptor, 2, message.chunkIndex);
      output.encodeStringElement(descriptor, 3, message.chunk);
      output.endStructure(descriptor);
   }

   static {
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.media.webrtc.datachannel.DCMessageChunked", INSTANCE, 4);
      // The false argument marks each element as not optional; elements are added in the same
      // order as childSerializers and the encode calls.
      generated.addElement("id", false);
      generated.addElement("count", false);
      generated.addElement("chunkIndex", false);
      generated.addElement("chunk", false);
      descriptor = generated;
   }
}
