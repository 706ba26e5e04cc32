/*
 * kotlinx.serialization serializer for Photo3 with one required element, path. The path string
 * travels inside an IdWrapper through ProtoUriHolderSerializer. deserialize reads the element
 * either sequentially or by index and passes a seen mask with the path to Photo3's constructor.
 * serialize always wraps the path and writes element 0.
 */
package unnamed;

public final class PhotoPathSerializer implements GeneratedSerializer {
   public static final PhotoPathSerializer INSTANCE = new PhotoPathSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is named photo and declares one element; passing false to addElement marks
      // path as not optional.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("photo", INSTANCE, 1);
      serialDescriptor.addElement("path", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ProtoUriHolderSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor varDescriptor = PhotoPathSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(varDescriptor);
      // Sequential decoding reads element 0 directly and treats it as present, which is why seen
      // starts at 1.
      boolean sequential = composite.decodeSequentially();
      int seen = 1;
      String path = null;
      if (sequential) {
         IdWrapper wrapper = (IdWrapper)composite.decodeSerializableElement(varDescriptor, 0, ProtoUriHolderSerializer.INSTANCE, null);
         if (wrapper != null) {
            path = wrapper.value;
         }
      } else {
         boolean cont = true;
         // Indexed decoding starts with nothing seen and loops until the index is -1, the
         // DECODE_DONE value.
         seen = 0;
         path = null;

         while(cont) {
            int index = composite.decodeElementIndex(varDescriptor);
            if (index != -1) {
               if (index == 0) {
                  // A repeated path element receives the previous value, wrapped, as its old
                  // value. A null wrapper resets path to null, and either way seen becomes 1.
                  IdWrapper wrapper = (IdWrapper)composite.decodeSerializableElement(varDescriptor, 0, ProtoUriHolderSerializer.INSTANCE, path != null ? new IdWrapper(path) : null);
                  if (wrapper != null) {
                     path = wrapper.value;
                  } else {
                     path = null;
                  }
                  seen = 1;
                  continue;
               }
               // Any index other than 0 is handed to throwUnknownField.
               TypeFactory.throwUnknownField(index);
               return null;
            }
            cont = false;
         }
      }

      composite.endStructure(varDescriptor);
      // seen is 1 only when element 0 was read, and Photo3 receives it as the presence mask.
      return new Photo3(seen, path);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Photo3 photo = (Photo3)value;
      SerialDescriptor varDescriptor = PhotoPathSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(varDescriptor);
      ProtoUriHolderSerializer serializer = ProtoUriHolderSerializer.INSTANCE;
      String path = photo.path;
      // A null path still goes out inside a non-null IdWrapper.
      composite.encodeSerializableElement(varDescriptor, 0, serializer, new IdWrapper(path));
      composite.endStructure(varDescriptor);
   }
}
