/*
 * Converts a StringListValue to and from a kotlinx.serialization format as a structure with one
 * element, value. The list in that element is handled by the first of StringListValue's lazily
 * created child serializers. Decoding records in a one-bit mask whether the element was read, then
 * passes the mask and the list to the StringListValue constructor.
 */
package unnamed;

import java.util.List;

public final class StringListValueSerializer implements GeneratedSerializer {
   public static final StringListValueSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      StringListValueSerializer serializer = new StringListValueSerializer();
      INSTANCE = serializer;
      // There is one element, matching the single addElement call, and it is declared as not
      // optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.StringListValue", serializer, 1);
      generatedDescriptor.addElement("value", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) StringListValue.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = StringListValueSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazySerializer[] childSerializers = StringListValue.childSerializers;
      List list = null;
      boolean sequential = composite.decodeSequentially();
      boolean decoding = true;
      int mask;
      if (sequential) {
         list = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
         // Sequential decoding always reads the element, so its bit is set.
         mask = 1;
      } else {
         // Stays 0 if the input has no value element, which leaves list null.
         int seen = 0;

         while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               decoding = false;
            } else {
               // Only index 0 exists, so any other index is reported as an unknown field.
               if (index != 0) {
                  TypeFactory.throwUnknownField(index);
                  return null;
               }

               // A repeated value element receives the list read so far as its previous value.
               list = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
               seen |= 1;
            }
         }

         mask = seen;
      }

      composite.endStructure(descriptor);
      return new StringListValue(mask, list);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so a shared empty array is returned.
      return WidgetUiKt.EMPTY_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StringListValue listValue = (StringListValue) value;
      // A null encoder or value throws NullPointerException before any writing begins.
      encoder.getClass();
      listValue.getClass();
      SerialDescriptor descriptor = StringListValueSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) StringListValue.childSerializers[0].getValue(), listValue.getValue());
      composite.endStructure(descriptor);
   }
}
