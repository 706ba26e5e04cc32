/*
 * Property reference for QualifiedClassId.outerClassId: get calls that method on its argument, and
 * the name and JVM signature describe the property for reflection. One shared instance is kept in
 * INSTANCE.
 */
package unnamed;

public final class OuterClassIdReference extends PropertyReferenceBase {
    public static final OuterClassIdReference INSTANCE = new OuterClassIdReference();

    public OuterClassIdReference() {
        super(0);
    }

    @Override
    public final Object get(Object obj) {
        return ((QualifiedClassId) obj).outerClassId();
    }

    @Override
    public final String getName() {
        return "outerClassId";
    }

    @Override
    public final z99 getOwner() {
        return cce.a.b(QualifiedClassId.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
