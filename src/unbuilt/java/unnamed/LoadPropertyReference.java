/*
 * Function reference object for loadProperty that takes a c3b and a ProtoProperty and returns what
 * c3b.f gives for that property. The single INSTANCE has arity 2, matching Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadPropertyReference extends FunctionReferenceBase implements Function2 {
    public static final LoadPropertyReference INSTANCE = new LoadPropertyReference(2);

    public LoadPropertyReference(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final z99 getOwner() {
        // The owner is resolved from c3b.class through cce.a.b.
        return cce.a.b(c3b.class);
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c3b deserializer = (c3b) obj;
        ProtoProperty protoProperty = (ProtoProperty) obj2;
        // Each getClass call throws NullPointerException on a null argument before f runs.
        deserializer.getClass();
        protoProperty.getClass();
        return deserializer.f(protoProperty);
    }
}
