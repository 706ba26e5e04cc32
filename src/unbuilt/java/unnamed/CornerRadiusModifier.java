/*
 * Wraps a single radius value as a modifier element whose equality, hash and text form all come
 * from that radius alone.
 */
package unnamed;

public final class CornerRadiusModifier implements ModifierElement {

    public final wh4 radius;

    public CornerRadiusModifier(wh4 radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another CornerRadiusModifier with an
        // equal radius matches.
        if (this != other) {
            if (other instanceof CornerRadiusModifier) {
                CornerRadiusModifier that = (CornerRadiusModifier) other;
                if (this.radius.equals(that.radius)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.radius.hashCode();
    }

    @Override
    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ")";
    }
}
