/*
 * Substitution that acts only on TypeCapture descriptors, returning their projection with star
 * projections converted; any other descriptor yields null.
 */
package unnamed;

public final class OutVarianceSubstitution extends Substitution {
    @Override
    public final TypeProjection substitute(TypeDescriptor typeDescriptor) {
        TypeCapture typeCapture = typeDescriptor instanceof TypeCapture ? ((TypeCapture) typeDescriptor) : null;
        if (typeCapture == null) {
            return null;
        }
        // Star projections are replaced by an out-projection of their type
        return typeCapture.getProjection().isStarProjection() ? new TypeProjectionImpl(typeCapture.getProjection().getType(), Variance.OUT_VARIANCE) : typeCapture.getProjection();
    }
}
