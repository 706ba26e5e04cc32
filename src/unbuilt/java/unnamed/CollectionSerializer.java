package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSerializer implements KSerializer {
    public Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    public int sizeOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    public Object createBuilder(int i) {
        if (i == -1) {
            return new ArrayList();
        }
        return new ArrayList(i);
    }

    public int builderSize(Object obj) {
        MutableCounter builder = (MutableCounter) obj;
        builder.getClass();
        return builder.getCount();
    }

    public Object buildResult(Object obj) {
        MutableCounter builder = (MutableCounter) obj;
        builder.getClass();
        return builder.getCurrent();
    }

    public abstract void readAll(CompositeDecoder compositeDecoder, Object obj, int i, int i2);

    public abstract void readElement(CompositeDecoder compositeDecoder, int i, Object obj);

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        return decodeCollection(decoder);
    }

    public final Object decodeCollection(Decoder decoder) {
        decoder.getClass();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(getDescriptor());
        int iDecodeCollectionSize = compositeDecoderBeginStructure.decodeCollectionSize(getDescriptor());
        if (iDecodeCollectionSize >= -1) {
            Object objCreateBuilder = createBuilder(iDecodeCollectionSize);
            int iBuilderSize = builderSize(objCreateBuilder);
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                readAll(compositeDecoderBeginStructure, objCreateBuilder, iBuilderSize, iDecodeCollectionSize);
            } else {
                while (true) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(getDescriptor());
                    if (iDecodeElementIndex == -1) {
                        break;
                    }
                    readElement(compositeDecoderBeginStructure, iDecodeElementIndex + iBuilderSize, objCreateBuilder);
                }
            }
            compositeDecoderBeginStructure.endStructure(getDescriptor());
            return buildResult(objCreateBuilder);
        }
        ErrorLogger.fail(ColorStopKt.concat(iDecodeCollectionSize, "Decoded collection size should be either non-negative, or -1 (meaning, unknown). Was: "));
        return null;
    }
}
