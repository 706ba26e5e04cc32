/*
 * Encodes a DetectionEvent as four named fields, errorCode, isColdCall, imageInfo and
 * detectorOptions, tagged with ProtoFieldTag numbers 1 to 4; the descriptors are built once here
 * and shared through INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectionEventEncoder implements ValueEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    public static final EncoderField ERROR_CODE;
    public static final EncoderField IS_COLD_CALL;
    public static final EncoderField IMAGE_INFO;
    public static final EncoderField DETECTOR_OPTIONS;

    static {
        // Each descriptor gets an immutable copy of its annotation map; the tag numbers identify
        // the fields in the output, so renumbering one changes the encoded form.
        HashMap map = AnnotationMaps.of(ProtoFieldTag.class, new RegistryEntry(1));
        ERROR_CODE = new EncoderField("errorCode", MapUtils.immutableCopy(map));
        HashMap map2 = AnnotationMaps.of(ProtoFieldTag.class, new RegistryEntry(2));
        IS_COLD_CALL = new EncoderField("isColdCall", MapUtils.immutableCopy(map2));
        HashMap map3 = AnnotationMaps.of(ProtoFieldTag.class, new RegistryEntry(3));
        IMAGE_INFO = new EncoderField("imageInfo", MapUtils.immutableCopy(map3));
        HashMap map4 = AnnotationMaps.of(ProtoFieldTag.class, new RegistryEntry(4));
        DETECTOR_OPTIONS = new EncoderField("detectorOptions", MapUtils.immutableCopy(map4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked; a wrong type throws ClassCastException before any
        // field is written.
        DetectionEvent event = (DetectionEvent) obj;
        ErrorBase errorBase = (ErrorBase) obj2;
        errorBase.add(ERROR_CODE, event.errorCode);
        errorBase.add(IS_COLD_CALL, event.isColdCall);
        errorBase.add(IMAGE_INFO, event.imageInfo);
        errorBase.add(DETECTOR_OPTIONS, event.detectorOptions);
    }
}
