/*
 * Reads and writes a CharSequenceListValue as a structure with one required element named "value".
 * That element's serializer is taken lazily from CharSequenceListValue.serializers[0]. A single
 * shared instance builds the descriptor once in the static block. deserialize and serialize both
 * open and close that descriptor's structure around the one element.
 */
package unnamed;

import java.util.List;

public final class CharSequenceListValueSerializer implements GeneratedSerializer {
   public static final CharSequenceListValueSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CharSequenceListValueSerializer serializer = new CharSequenceListValueSerializer();
      INSTANCE = serializer;
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.CharSequenceListValue", serializer, 1);
      // false marks the element as not optional, so the descriptor lists it as required.
      generated.addElement("value", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)CharSequenceListValue.serializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // getClass() here only forces a NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor descriptor = CharSequenceListValueSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazySerializer[] serializers = CharSequenceListValue.serializers;
      // seenMask records whether element 0 was read. In sequential mode it starts at 1 because the
      // element is read unconditionally, and it is handed to the constructor together with the
      // value.
      int seenMask = 1;
      List value;
      if (composite.decodeSequentially()) {
         value = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
      } else {
         boolean reading = true;
         seenMask = 0;
         value = null;
         while (reading) {
            // Indices arrive in any order until -1 ends the structure. A repeated index 0 passes
            // the previous list in as the old value, and any other index goes to
            // throwUnknownField.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  value = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), value);
                  seenMask = 1;
                  continue;
               }

               TypeFactory.throwUnknownField(index);
               return null;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new CharSequenceListValue(seenMask, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CharSequenceListValue listValue = (CharSequenceListValue)value;
      encoder.getClass();
      listValue.getClass();
      SerialDescriptor descriptor = CharSequenceListValueSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writes the list with the same lazily resolved serializer that deserialize reads it with,
      // so both directions agree on the element format.
      composite.encodeSerializableElement(descriptor, 0, (DataSerializer)CharSequenceListValue.serializers[0].getValue(), listValue.getValue());
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return WidgetUiKt.EMPTY_ARRAY;
   }
}
