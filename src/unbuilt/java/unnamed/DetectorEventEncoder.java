/*
 * Writes a detector event as three tagged fields through one shared encoder instance. The static
 * block builds one descriptor per field, each carrying a ProtobufTag entry numbered 1, 2 or 3.
 * encode casts the writer to ErrorBase and adds the event's common log event, image info and
 * detector options against those descriptors, in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectorEventEncoder implements ConsumerInterface {
    public static final DetectorEventEncoder instance = new DetectorEventEncoder();

    public static final FieldDescriptor inferenceEventDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        HashMap<Class<?>, Object> withInferenceTag = ClassRegistry.mapOf(ProtobufTag.class, new RegistryEntry(1));
        inferenceEventDescriptor = new FieldDescriptor("inferenceCommonLogEvent", ProtoAnnotations.readOnly(withInferenceTag));

        HashMap<Class<?>, Object> withImageTag = ClassRegistry.mapOf(ProtobufTag.class, new RegistryEntry(2));
        imageInfoDescriptor = new FieldDescriptor("imageInfo", ProtoAnnotations.readOnly(withImageTag));

        HashMap<Class<?>, Object> withDetectorTag = ClassRegistry.mapOf(ProtobufTag.class, new RegistryEntry(3));
        detectorOptionsDescriptor = new FieldDescriptor("detectorOptions", ProtoAnnotations.readOnly(withDetectorTag));
    }

    @Override
    public final void encode(Object entity, Object writer) throws IOException {
        // Both casts throw ClassCastException if this is given any other entity or writer type.
        DetectorEvent event = (DetectorEvent) entity;
        ErrorBase base = (ErrorBase) writer;
        base.add(inferenceEventDescriptor, event.commonLogEvent);
        base.add(imageInfoDescriptor, event.imageInfo);
        base.add(detectorOptionsDescriptor, event.detectorOptions);
    }
}
