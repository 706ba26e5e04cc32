/*
 * Serializer for WebSocketConnectedEntry with three elements, timestamp, metaData and event, of
 * which only event is optional. The descriptor built once in the static block is shared by every
 * method, and element indices 0 to 2 follow the order of the addElement calls. The metaData
 * serializer is taken lazily from the entry's serializers array at index 1 each time it is needed.
 */
package unnamed;

public final class WebSocketConnectedEntrySerializer implements GeneratedSerializer {
   public static final WebSocketConnectedEntrySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      WebSocketConnectedEntrySerializer serializer = new WebSocketConnectedEntrySerializer();
      INSTANCE = serializer;
      // The element count 3 must match the addElement calls below; the true flag on event marks it
      // optional, so input may omit it.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.mireto.realtimekit.internal.callstats.events.EventEntry.WebSocketConnectedEntry", serializer, 3);
      generated.addElement("timestamp", false);
      generated.addElement("metaData", false);
      generated.addElement("event", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazySerializer[] lazy = WebSocketConnectedEntry.serializers;
      // Array positions must match the descriptor's element indices, since index 1 is filled from
      // the lazy slot used for metaData.
      KSerializer[] arr = new KSerializer[3];
      arr[0] = TimestampSerializer2.INSTANCE;
      arr[1] = (KSerializer) lazy[1].getValue();
      arr[2] = VideoEventSerializer.INSTANCE;
      return arr;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = WebSocketConnectedEntrySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazySerializer[] serializers = WebSocketConnectedEntry.serializers;
      Timestamp2 timestamp;
      ApiMarkerHolder metaData;
      VideoEvent event;
      int mask;
      // Sequential mode reads all three elements in order without index lookups, so every presence
      // bit is set: 7 is 1, 2 and 4 combined.
      if (composite.decodeSequentially()) {
         timestamp = (Timestamp2) composite.decodeSerializableElement(descriptor, 0, TimestampSerializer2.INSTANCE, null);
         metaData = (ApiMarkerHolder) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
         event = (VideoEvent) composite.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, null);
         mask = 7;
      } else {
         int reading = 1;
         mask = 0;
         metaData = null;
         timestamp = null;
         event = null;

         while (reading != 0) {
            // decodeElementIndex returns -1 at the end of the structure; each known index sets its
            // bit, timestamp 1, metaData 2, event 4, and the prior value is passed back in case
            // the same index appears again. Input with only timestamp and metaData ends with mask
            // 3.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        event = (VideoEvent) composite.decodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, event);
                        mask |= 4;
                        continue;
                     }
                     // Any index outside 0 to 2 is handed to throwUnknownField, and null is
                     // returned.
                     TypeFactory.throwUnknownField(index);
                     return null;
                  }
                  metaData = (ApiMarkerHolder) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), metaData);
                  mask |= 2;
                  continue;
               }
               timestamp = (Timestamp2) composite.decodeSerializableElement(descriptor, 0, TimestampSerializer2.INSTANCE, timestamp);
               mask |= 1;
               continue;
            }
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      // An element absent from the input leaves its variable null and its mask bit clear; the mask
      // is passed along with the values.
      return new WebSocketConnectedEntry(mask, timestamp, metaData, event);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WebSocketConnectedEntry obj = (WebSocketConnectedEntry) value;
      encoder.getClass();
      obj.getClass();
      SerialDescriptor descriptor = WebSocketConnectedEntrySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazySerializer[] serializers = WebSocketConnectedEntry.serializers;
      TimestampSerializer2 timestampSerializer = TimestampSerializer2.INSTANCE;
      Timestamp2 timestamp = obj.timestamp;
      VideoEvent event = obj.event;
      // timestamp and metaData are written on every call.
      composite.encodeSerializableElement(descriptor, 0, timestampSerializer, timestamp);
      composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), obj.metaData);
      // The event is only written when requested or when it differs from its default.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || event != VideoEvent.WEBSOCKET_CONNECTED) {
         composite.encodeSerializableElement(descriptor, 2, VideoEventSerializer.INSTANCE, event);
      }
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The entry has no type parameters, so the shared empty array is returned.
      return WidgetUiKt.EMPTY_ARRAY;
   }
}
