/*
 * Maps a chat message to and from a five-field structure for a kotlinx.serialization format. The
 * static block builds one descriptor whose element order fixes the indices 0 to 4.
 * childSerializers, deserialize and serialize all follow that same order. deserialize reads the
 * fields either in one fixed sequence or by index in any order, and records which fields it saw in
 * a bitmask. It then builds a ChatMessage from those values. serialize writes every field back in
 * index order, wrapping and unwrapping the author id as it goes.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MessageSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the descriptor is
    * built with it as its owning serializer.
    */
   public static final MessageSerializer INSTANCE = new MessageSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element names and their order here fix the indices 0 to 4 that every method below
      // relies on. Renaming an element changes the encoded key, and reordering breaks the index
      // mapping. No element is marked optional.
      PluginGeneratedSerialDescriptor messageDescriptor = new PluginGeneratedSerialDescriptor("message", INSTANCE, 5);
      messageDescriptor.addElement("id", false);
      messageDescriptor.addElement("author_id", false);
      messageDescriptor.addElement("content_data", false);
      messageDescriptor.addElement("reply_to", false);
      messageDescriptor.addElement("creation_timestamp_ms", false);
      messageDescriptor.pushClassAnnotation(new MessageAnnotation());
      descriptor = messageDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ChatMessage.childSerializers;
      // Entries 2 and 3 come from ChatMessage's lazily built serializers. The author and
      // reply-target slots are wrapped as nullable, so either may be null.
      KSerializer[] serializers = new KSerializer[]{MessageKeySerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserIdSerializer.INSTANCE), (KSerializer) childSerializers[2].getValue(), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()), LongSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ChatMessage.childSerializers;
      ReplyTarget replyTo = null;
      ContentData content = null;
      MessageKey id = null;
      String authorId = null;
      long creationTimestampMs = 0L;
      // seen holds one bit per decoded field (1, 2, 4, 8 and 16 for indices 0 to 4) and is passed
      // to the ChatMessage constructor.
      int seen = 0;
      // In sequential mode the decoder supplies every element in index order, so each one is read
      // exactly once and seen becomes 31, with all five bits set.
      if (composite.decodeSequentially()) {
         id = (MessageKey) composite.decodeSerializableElement(serialDescriptor, 0, MessageKeySerializer.INSTANCE, null);
         ItemId author = (ItemId) composite.decodeNullableSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, null);
         // The author arrives wrapped in ItemId and is kept only as its string value, or null.
         authorId = author != null ? author.value : null;

         content = (ContentData) composite.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
         replyTo = (ReplyTarget) composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
         creationTimestampMs = composite.decodeLongElement(serialDescriptor, 4);
         seen = 31;
      } else {
         boolean reading = true;

         while (reading) {
            // Indexed mode lets elements arrive in any order. The loop stops on -1, the
            // end-of-structure marker.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The value read so far is passed back in, so a repeated key can be merged with
                  // it instead of simply replacing it.
                  id = (MessageKey) composite.decodeSerializableElement(serialDescriptor, 0, MessageKeySerializer.INSTANCE, id);
                  seen |= 1;
                  break;
               case 1:
                  ItemId author = (ItemId) composite.decodeNullableSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE,
                        authorId != null ? new ItemId(authorId) : null);
                  if (author != null) {
                     authorId = author.value;
                  } else {
                     authorId = null;
                  }

                  seen |= 2;
                  break;
               case 2:
                  content = (ContentData) composite.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), content);
                  seen |= 4;
                  break;
               case 3:
                  replyTo = (ReplyTarget) composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), replyTo);
                  seen |= 8;
                  break;
               case 4:
                  creationTimestampMs = composite.decodeLongElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               default:
                  // An index outside 0 to 4 goes to DecodeErrors.unknownIndex, and no message is
                  // built.
                  DecodeErrors.unknownIndex(index);
                  return null;
            }
         }
      }

      // Fields that never appeared keep their initial null or 0, and their bits stay clear in
      // seen.
      composite.endStructure(serialDescriptor);
      return new ChatMessage(seen, id, authorId, content, replyTo, creationTimestampMs);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatMessage message = (ChatMessage) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ChatMessage.childSerializers;
      composite.encodeSerializableElement(serialDescriptor, 0, MessageKeySerializer.INSTANCE, message.id);
      UserIdSerializer authorSerializer = UserIdSerializer.INSTANCE;
      String authorId = message.authorId;
      // A null authorId is written as null. Otherwise it is wrapped in ItemId to match the
      // serializer used when reading.
      composite.encodeNullableSerializableElement(serialDescriptor, 1, authorSerializer, authorId != null ? new ItemId(authorId) : null);
      composite.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), message.content);
      composite.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), message.replyTo);
      composite.encodeLongElement(serialDescriptor, 4, message.creationTimestampMs);
      composite.endStructure(serialDescriptor);
   }
}
