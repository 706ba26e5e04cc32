/*
 * Base for type projections. By default a projection is a star projection with out variance, and
 * refining it returns the same object. Subclasses supply the type and may override these defaults.
 * equals, hashCode and toString are final and built only on the three overridable accessors.
 */
package unnamed;

public abstract class TypeProjection {
    public abstract ProjectedType getType();

    public boolean isStarProjection() {
        return true;
    }

    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    public TypeProjection refine(TypeRefiner refiner) {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeProjection) {
            TypeProjection typeProjection = (TypeProjection) obj;
            // Star flag and variance must match before the types are compared.
            if (isStarProjection() == typeProjection.isStarProjection() && getVariance() == typeProjection.getVariance()) {
                return getType().equals(typeProjection.getType());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a star projection gives variance hash times 31 plus 17. A placeholder type
        // gives plus 19 whatever the star flag. Any other type adds its own hash.
        int hashCode = getVariance().hashCode() * 31;
        if (TypeChecks.isPlaceholder(getType())) {
            return hashCode + 19;
        }
        return hashCode + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // Invariant projections print just the type; other variances print the variance, a space,
        // then the type.
        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
