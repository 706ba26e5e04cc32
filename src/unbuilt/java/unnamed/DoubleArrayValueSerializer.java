/*
 * Serializes DoubleArrayValue as a structure with one required element, "value", written by
 * DoubleArraySerializer. The descriptor is built once in the static block and is shared by
 * getDescriptor, serialize and deserialize, so element index 0 always means "value".
 */
package unnamed;

public final class DoubleArrayValueSerializer implements GeneratedSerializer {
   public static final DoubleArrayValueSerializer INSTANCE = new DoubleArrayValueSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 1 must match the single addElement call, and false marks "value" as
      // not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.DoubleArrayValue", INSTANCE, 1);
      generated.addElement("value", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{DoubleArraySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Calling getClass() only throws a NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor descriptor = DoubleArrayValueSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decodeSequentially = composite.decodeSequentially();
      // seen goes to the constructor and tells whether "value" was read: 1 when it was found, 0
      // when the stream ended first.
      int seen = 1;
      double[] value;
      if (decodeSequentially) {
         // In sequential mode element 0 is read directly, without asking the decoder for indexes.
         value = (double[])composite.decodeSerializableElement(descriptor, 0, DoubleArraySerializer.INSTANCE, null);
      } else {
         boolean decoding = true;
         seen = 0;
         value = null;
         while (decoding) {
            // An index of -1 means the decoder has no more elements, and it ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  // The earlier value is passed as the previous value in case the field appears
                  // again.
                  value = (double[])composite.decodeSerializableElement(descriptor, 0, DoubleArraySerializer.INSTANCE, value);
                  seen = 1;
                  continue;
               }

               TypeFactory.throwUnknownField(index);
               return null;
            }

            decoding = false;
         }
      }

      composite.endStructure(descriptor);
      return new DoubleArrayValue(seen, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DoubleArrayValue arrayValue = (DoubleArrayValue)value;
      encoder.getClass();
      arrayValue.getClass();
      SerialDescriptor descriptor = DoubleArrayValueSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, DoubleArraySerializer.INSTANCE, arrayValue.getValue());
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return WidgetUiKt.EMPTY_ARRAY;
   }
}
