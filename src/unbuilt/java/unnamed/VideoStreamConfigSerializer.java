/*
 * Encodes and decodes VideoStreamConfig for kotlinx.serialization as a structure of two int
 * elements, mobile at index 0 and desktop at index 1. A single instance and its descriptor are
 * built once in the static block. deserialize and serialize both use that descriptor, so element
 * indices agree on both sides.
 */
package unnamed;

public final class VideoStreamConfigSerializer implements GeneratedSerializer {
   public static final VideoStreamConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      VideoStreamConfigSerializer instance = new VideoStreamConfigSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.mireto.realtimekit.network.models.VideoStreamConfig", instance, 2);
      // The false second argument marks each element as not optional.
      generated.addElement("mobile", false);
      generated.addElement("desktop", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, intSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = VideoStreamConfigSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int mobile;
      int desktop;
      int seen;
      // In sequential mode both elements come in index order, so both presence bits are set at
      // once as 3.
      if(composite.decodeSequentially()) {
         mobile = composite.decodeIntElement(descriptor, 0);
         desktop = composite.decodeIntElement(descriptor, 1);
         seen = 3;
      } else {
         // seen records which elements were read, bit 0 for mobile and bit 1 for desktop. Input
         // holding only desktop gives seen 2 and mobile 0, and that mask goes to the
         // VideoStreamConfig constructor.
         seen = 0;
         int reading = 1;
         desktop = seen;
         mobile = seen;

         while(reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 signals that the structure has no more elements.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index other than 0 or 1 is reported as an unknown field; the null
                     // return runs only if that call returns.
                     TypeFactory.throwUnknownField(index);
                     return null;
                  }

                  desktop = composite.decodeIntElement(descriptor, 1);
                  seen |= 2;
               } else {
                  mobile = composite.decodeIntElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      composite.endStructure(descriptor);
      return new VideoStreamConfig(seen, mobile, desktop);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VideoStreamConfig config = (VideoStreamConfig)value;
      SerialDescriptor descriptor = VideoStreamConfigSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Both fields are always written, in index order.
      composite.encodeIntElement(descriptor, 0, config.mobile);
      composite.encodeIntElement(descriptor, 1, config.desktop);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // VideoStreamConfig has no type parameters, so no serializers are listed.
      return SerializerArrays.EMPTY;
   }
}
