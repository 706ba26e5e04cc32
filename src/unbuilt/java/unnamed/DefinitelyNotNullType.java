/*
 * Wraps a SimpleType to mark it as definitely not null. The wrapper never reports itself nullable,
 * and a request for the nullable form returns the delegate made nullable, without the wrapper.
 * Attribute replacement rewraps the delegate's copy, so the marker survives. refineType works on
 * the refiner's unwrapped type: it strips nullability and adds the wrapper back only where the
 * input was already definitely not null.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingTrackBase implements CustomTypeMarker {
    public final SimpleType delegate;

    public DefinitelyNotNullType(SimpleType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean isTrivial() {
        return false;
    }

    @Override
    public final KotlinType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        KotlinType type = kotlinTypeRefiner.unwrap();
        if (!TypeUtils.isDefinitelyNotNull(type) && !TypeUtils.isNullable(type)) {
            return type;
        }
        if (type instanceof SimpleType) {
            SimpleType t = (SimpleType) type;
            SimpleType notNullType = t.makeNullableIfRequested(false);
            if (!TypeUtils.isDefinitelyNotNull(t)) {
                return notNullType;
            }
            return new DefinitelyNotNullType(notNullType);
        }
        if (type instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) type;
            SimpleType lowerBound = flexibleType.lowerBound;
            SimpleType lowerNotNull = lowerBound.makeNullableIfRequested(false);
            SimpleType lowerResult = TypeUtils.isDefinitelyNotNull(lowerBound) ? new DefinitelyNotNullType(lowerNotNull) : lowerNotNull;
            SimpleType upperBound = flexibleType.upperBound;
            SimpleType upperNotNull = upperBound.makeNullableIfRequested(false);
            return TypeFactories.withAttributes(FlexibleTypes.flexibleType(lowerResult, TypeUtils.isDefinitelyNotNull(upperBound) ? new DefinitelyNotNullType(upperNotNull) : upperNotNull), TypeFactories.attributesOf(type));
        }
        ErrorReports.fail(type, "Incorrect type: ");
        return null;
    }

    @Override
    public final KotlinType replaceAttributes(TypeAttributes newAttributes) {
        return new DefinitelyNotNullType(delegate.replaceAttributesCopy(newAttributes));
    }

    @Override
    public final SimpleType makeNullableIfRequested(boolean newNullability) {
        return newNullability ? delegate.makeNullableIfRequested(true) : this;
    }

    @Override
    public final SimpleType replaceAttributesCopy(TypeAttributes newAttributes) {
        return new DefinitelyNotNullType(delegate.replaceAttributesCopy(newAttributes));
    }

    @Override
    public final SimpleType delegate() {
        return delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
}
