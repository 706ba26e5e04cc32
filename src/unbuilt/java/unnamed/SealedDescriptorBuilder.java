/*
 * Builder lambda for a sealed-class serial descriptor, with $r8$classId choosing the step. Id 0
 * adds a string "type" element and a contextual "value" element, whose own builder is a new
 * instance with id 1, and copies the owner's class annotations. Any other id adds one element per
 * subclass serializer, named by its map key and using that serializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SealedDescriptorBuilder implements Function1 {
    public final byte $r8$classId;
    public final ContactsBodyDescriptor this$0;

    public SealedDescriptorBuilder(ContactsBodyDescriptor contactsBodyDescriptor, byte b) {
        this.$r8$classId = b;
        this.this$0 = contactsBodyDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
        switch (this.$r8$classId) {
            case 0:
                BuiltinSerializers.nullable(SerializerHolder.instance);
                PrimitiveDescriptor typeDescriptor = StringSerializer.descriptor;
                EmptyList annotations = EmptyList.INSTANCE;
                buildSerialDescriptor.element("type", typeDescriptor, annotations);
                // For example, a base class with the simple name Shape gives the inner descriptor
                // the name kotlinx.serialization.Sealed<Shape>; the empty array means it declares
                // no type parameters.
                String str2 = "kotlinx.serialization.Sealed<" + this.this$0.baseClass.getSimpleName() + ">";
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                SealedDescriptorBuilder valueFunction = new SealedDescriptorBuilder(this.this$0, (byte) 1);
                buildSerialDescriptor.element("value", SerialDescriptors.buildDescriptor(str2, SerialKinds.contextual, descriptors, valueFunction), annotations);
                List annotations2 = this.this$0.annotations;
                buildSerialDescriptor.classAnnotations = annotations2;
                return Unit.INSTANCE;
            default:
                // Element order follows the iteration order of the subclassSerializers entry set.
                for (Map.Entry next : (Set<Map.Entry>) this.this$0.subclassSerializers.entrySet()) {
                    buildSerialDescriptor.element((String) next.getKey(), ((KSerializer) next.getValue()).getDescriptor(), EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
