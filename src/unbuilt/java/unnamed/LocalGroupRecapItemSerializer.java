/*
 * Converts LocalGroupRecapItem to and from a kotlinx.serialization format through a fixed
 * 13-element descriptor built once in the static initializer. The descriptor, childSerializers,
 * deserialize and serialize all share the same element indexes, so they must stay in step when a
 * field is added or moved. Decoding either reads every element in order or loops over whatever
 * indexes the decoder reports. Each element seen is recorded in a bit mask that is handed to the
 * LocalGroupRecapItem constructor. The groupId value passes through an AvatarState wrapper on both
 * paths.
 */
package unnamed;

public final class LocalGroupRecapItemSerializer implements GeneratedSerializer {
   public static final LocalGroupRecapItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LocalGroupRecapItemSerializer serializer = new LocalGroupRecapItemSerializer();
      INSTANCE = serializer;
      // The element count must match the number of addElement calls below, and each element is
      // declared as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.salo.local.entity.group.LocalGroupRecapItem", serializer, 13);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("recapId", false);
      generatedDescriptor.addElement("groupId", false);
      generatedDescriptor.addElement("idGrouped", false);
      generatedDescriptor.addElement("content", false);
      generatedDescriptor.addElement("startX", false);
      generatedDescriptor.addElement("startY", false);
      generatedDescriptor.addElement("endX", false);
      generatedDescriptor.addElement("endY", false);
      generatedDescriptor.addElement("rotation", false);
      generatedDescriptor.addElement("zIndex", false);
      generatedDescriptor.addElement("outlineColor", false);
      generatedDescriptor.addElement("segmentationStyle", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazySerializer[] childSerializers = LocalGroupRecapItem.childSerializers;
      StringSerializer2 idSerializer = StringSerializer2.INSTANCE;
      KSerializer contentSerializer = (KSerializer) childSerializers[4].getValue();
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      return new KSerializer[]{idSerializer, idSerializer, AvatarStateSerializer.INSTANCE, StringSerializer.INSTANCE, contentSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, BuiltinSerializers.nullable(IntSerializer.INSTANCE), (KSerializer) childSerializers[12].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = LocalGroupRecapItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazySerializer[] childSerializers = LocalGroupRecapItem.childSerializers;
      // When the decoder reports sequential decoding, every element is read in index order with no
      // index loop.
      boolean sequential = composite.decodeSequentially();
      AvatarData recapId = null;
      AvatarData id;
      Integer outlineColor;
      MediaKind segmentationStyle;
      float zIndex;
      float rotation;
      float endX;
      float startY;
      float startX;
      String idGrouped;
      float endY;
      AvatarData groupId;
      int mask;
      MediaMeta content;
      if (sequential) {
         StringSerializer2 idSerializer = StringSerializer2.INSTANCE;
         // Elements 0 and 1 are read with StringSerializer2 and cast to AvatarData.
         id = (AvatarData) composite.decodeSerializableElement(descriptor, 0, idSerializer, null);
         recapId = (AvatarData) composite.decodeSerializableElement(descriptor, 1, idSerializer, null);
         AvatarState groupState = (AvatarState) composite.decodeSerializableElement(descriptor, 2, AvatarStateSerializer.INSTANCE, null);
         // A null AvatarState leaves groupId null; otherwise only its avatar field is kept.
         groupId = groupState != null ? groupState.avatar : null;
         idGrouped = composite.decodeStringElement(descriptor, 3);
         content = (MediaMeta) composite.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
         startX = composite.decodeFloatElement(descriptor, 5);
         startY = composite.decodeFloatElement(descriptor, 6);
         endX = composite.decodeFloatElement(descriptor, 7);
         endY = composite.decodeFloatElement(descriptor, 8);
         rotation = composite.decodeFloatElement(descriptor, 9);
         zIndex = composite.decodeFloatElement(descriptor, 10);
         outlineColor = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
         segmentationStyle = (MediaKind) composite.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) childSerializers[12].getValue(), null);
         // 8191 is 2^13 - 1, which marks all 13 elements as present.
         mask = 8191;
      } else {
         // Fields start at zero or null, so an element missing from the input keeps that default
         // and its mask bit stays clear.
         mask = 0;
         zIndex = 0.0F;
         rotation = 0.0F;
         endX = 0.0F;
         startY = 0.0F;
         startX = 0.0F;
         endY = 0.0F;
         segmentationStyle = null;
         outlineColor = null;
         content = null;
         idGrouped = null;
         id = null;
         groupId = null;
         boolean decoding = true;

         while (decoding) {
            // An index of -1 means the decoder has no more elements; the other indexes may arrive
            // in any order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // Passing the current value as the previous one lets the serializer handle a
               // repeated element. Bit i of the mask is set for element i, so input with only id
               // and content gives 1 | 16 = 17.
               id = (AvatarData) composite.decodeSerializableElement(descriptor, 0, StringSerializer2.INSTANCE, id);
               mask |= 1;
               break;
            case 1:
               recapId = (AvatarData) composite.decodeSerializableElement(descriptor, 1, StringSerializer2.INSTANCE, recapId);
               mask |= 2;
               break;
            case 2: {
               AvatarState groupState = (AvatarState) composite.decodeSerializableElement(descriptor, 2, AvatarStateSerializer.INSTANCE,
                     groupId != null ? new AvatarState(groupId) : null);
               groupId = groupState != null ? groupState.avatar : null;
               mask |= 4;
               break;
            }
            case 3:
               idGrouped = composite.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               content = (MediaMeta) composite.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), content);
               mask |= 16;
               break;
            case 5:
               startX = composite.decodeFloatElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               startY = composite.decodeFloatElement(descriptor, 6);
               mask |= 64;
               break;
            case 7:
               endX = composite.decodeFloatElement(descriptor, 7);
               mask |= 128;
               break;
            case 8:
               endY = composite.decodeFloatElement(descriptor, 8);
               mask |= 256;
               break;
            case 9:
               rotation = composite.decodeFloatElement(descriptor, 9);
               mask |= 512;
               break;
            case 10:
               zIndex = composite.decodeFloatElement(descriptor, 10);
               mask |= 1024;
               break;
            case 11:
               outlineColor = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, outlineColor);
               mask |= 2048;
               break;
            case 12:
               segmentationStyle = (MediaKind) composite.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) childSerializers[12].getValue(), segmentationStyle);
               mask |= 4096;
               break;
            default:
               // Any index outside 0..12 is reported as an unknown field; the return after it is
               // reached only if that call returns.
               TypeFactory.throwUnknownField(index);
               return null;
            }
         }
      }

      // Both decoding paths end here, and the mask goes along so the constructor receives which
      // elements were present in the input.
      composite.endStructure(descriptor);
      return new LocalGroupRecapItem(mask, id, recapId, groupId, idGrouped, content, startX, startY, endX, endY, rotation, zIndex, outlineColor, segmentationStyle);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same descriptor instance that both encoding and decoding use.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LocalGroupRecapItem item = (LocalGroupRecapItem) value;
      // Throws NullPointerException if the encoder or the item is null, before the structure is
      // begun.
      encoder.getClass();
      item.getClass();
      SerialDescriptor descriptor = LocalGroupRecapItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazySerializer[] childSerializers = LocalGroupRecapItem.childSerializers;
      StringSerializer2 idSerializer = StringSerializer2.INSTANCE;
      composite.encodeSerializableElement(descriptor, 0, idSerializer, item.id);
      composite.encodeSerializableElement(descriptor, 1, idSerializer, item.recapId);
      // groupId is wrapped for AvatarStateSerializer, mirroring the unwrapping done in
      // deserialize.
      TextFormatUtils.encodeWrappedElement(item.groupId, composite, descriptor, 2, AvatarStateSerializer.INSTANCE);
      composite.encodeStringElement(descriptor, 3, item.idGrouped);
      composite.encodeSerializableElement(descriptor, 4, (SerializationStrategy) childSerializers[4].getValue(), item.content);
      composite.encodeFloatElement(descriptor, 5, item.startX);
      composite.encodeFloatElement(descriptor, 6, item.startY);
      composite.encodeFloatElement(descriptor, 7, item.endX);
      composite.encodeFloatElement(descriptor, 8, item.endY);
      composite.encodeFloatElement(descriptor, 9, item.rotation);
      composite.encodeFloatElement(descriptor, 10, item.zIndex);
      // All 13 elements are written in index order with no conditions, so outlineColor is written
      // even when it is null.
      composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, item.outlineColor);
      composite.encodeSerializableElement(descriptor, 12, (SerializationStrategy) childSerializers[12].getValue(), item.segmentationStyle);
      composite.endStructure(descriptor);
   }
}
