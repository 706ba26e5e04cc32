/*
 * kotlinx.serialization serializer for MediaPayload, described as the structure "media" with one
 * element holding a GroupMediaId. The single INSTANCE and its descriptor are built together at
 * class load. Both deserialize and serialize open a structure on that descriptor, handle element 0
 * with GroupMediaIdSerializer and close the structure.
 */
package unnamed;

public final class MediaSerializer2 implements GeneratedSerializer {
   public static final MediaSerializer2 INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MediaSerializer2 instance = new MediaSerializer2();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("media", instance, 1);
      // The false argument marks the one element as not optional.
      classDescriptor.addElement("", false);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{GroupMediaIdSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The getClass calls act as null checks and throw NullPointerException on a null argument.
      decoder.getClass();
      SerialDescriptor descriptor = MediaSerializer2.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      GroupMediaId mediaId;
      int seen;
      // In sequential mode the decoder delivers element 0 without indices, so it is read once and
      // counted as seen.
      if (sequential) {
         seen = 1;
         mediaId = (GroupMediaId)composite.decodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, null);
      } else {
         int running = 1;
         seen = 0;
         mediaId = null;

         while(running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            if (index != -1) {
               if (index != 0) {
                  // Any index but 0 is unknown to this one-element structure.
                  IndexError.throwUnknownField(index);
                  return null;
               }

               // The earlier mediaId is passed as the previous value when the element appears
               // again.
               mediaId = (GroupMediaId)composite.decodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, mediaId);
               seen = 1;
            } else {
               running = 0;
            }
         }
      }

      composite.endStructure(descriptor);
      // seen is a bitmask of decoded elements, 1 when element 0 was read and 0 when the input held
      // none, in which case mediaId stays null.
      return new MediaPayload(seen, mediaId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MediaPayload payload = (MediaPayload)value;
      encoder.getClass();
      payload.getClass();
      SerialDescriptor descriptor = MediaSerializer2.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, payload.mediaId);
      composite.endStructure(descriptor);
   }
}
