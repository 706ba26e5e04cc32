/*
 * Converts FollowBody objects to and from a kotlinx.serialization structure with four elements:
 * user_ids, source, suggest_circles and properties. One shared instance builds a single descriptor
 * in the static block. childSerializers, deserialize and serialize all address the elements by the
 * same positions, 0 to 3. Elements 0, 2 and 3 use lazily resolved serializers from
 * FollowBody.serializers, and element 1 is a plain string.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FollowBodySerializer implements GeneratedSerializer {

    /**
     * Created once in the static block, which also passes it to the descriptor as that
     * descriptor's serializer.
     */
    public static final FollowBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FollowBodySerializer followBodySerializer = new FollowBodySerializer();
        INSTANCE = followBodySerializer;
        // The capacity of 4 matches the four addElement calls below, and the order of those calls
        // fixes each element's index.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.salo.data.account.FollowBody", followBodySerializer, 4);
        // The false argument marks the element as not optional.
        generatedSerialDescriptor.addElement("user_ids", false);
        generatedSerialDescriptor.addElement("source", false);
        generatedSerialDescriptor.addElement("suggest_circles", false);
        generatedSerialDescriptor.addElement("properties", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr;
        // Only slots 0, 2 and 3 of the lazy array are read, because the string at index 1 uses
        // StringSerializer directly.
        kSerializerArr = FollowBody.serializers;
        return new KSerializer[]{(KSerializer) kSerializerArr[0].getValue(), StringSerializer.INSTANCE, (KSerializer) kSerializerArr[2].getValue(), (KSerializer) kSerializerArr[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass throws a NullPointerException when the decoder is null, before any
        // decoding starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = FollowBody.serializers;
        List list;
        int i;
        String str;
        Map map;
        Map map2;
        // In the sequential path the format supplies the elements in index order, so each one is
        // read exactly once, without asking for indexes.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), null);
            str = beginStructure.decodeStringElement(serialDescriptor, 1);
            map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), null);
            map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) kSerializerArr[3].getValue(), null);
            // all four elements are present
            i = 15;
        } else {
            list = null;
            i = 0;
            str = null;
            map = null;
            map2 = null;
            boolean z = true;
            while (z) {
                // Otherwise the decoder reports which element comes next, and -1 ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value for this element.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), list);
                        // Each element sets its own bit: 1, 2, 4 and 8. For example, input holding
                        // only user_ids and source gives 1 | 2 = 3.
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), map);
                        i |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            // Any index outside 0 to 3 is handed to throwUnknownField, and the
                            // return after it ends the method without building a FollowBody.
                            SerializerSupport.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) kSerializerArr[3].getValue(), map2);
                        i |= 8;
                    }
                } else {
                    z = false;
                }
            }
        }
        // Both decoding paths reach this call, so the structure is always closed before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // The seen-mask goes in with the four values, and any element that was not read is still
        // null.
        return new FollowBody(i, list, str, map, map2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FollowBody followBody = (FollowBody) obj;
        // These calls reject a null encoder or a null object before anything is written.
        encoder.getClass();
        followBody.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = FollowBody.serializers;
        // All four elements are written, always in index order from 0 to 3.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) kSerializerArr[0].getValue(), followBody.userIds);
        beginStructure.encodeStringElement(serialDescriptor, 1, followBody.source);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) kSerializerArr[2].getValue(), followBody.suggestCircles);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) kSerializerArr[3].getValue(), followBody.properties);
        beginStructure.endStructure(serialDescriptor);
    }
}
