/*
 * Immutable pair of a slide-offset function and an nv5 animation spec, with value equality, a hash
 * and readable text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideConfig {
    public final Function1 slideOffset;
    public final nv5 animationSpec;

    public SlideConfig(Function1 slideOffset, nv5 animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SlideConfig) {
                SlideConfig other = (SlideConfig) o;
                Function1 otherOffset = other.slideOffset;
                // The offset function is compared by reference, while animationSpec uses equals.
                // Two configs built from different but equivalent lambdas are therefore unequal.
                if (this.slideOffset == otherOffset && animationSpec.equals(other.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard combination: 31 times the offset's hash plus the spec's hash. Reference-equal
        // offsets share a hash, so this stays consistent with equals.
        int result = slideOffset.hashCode() * 31;
        return animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SlideConfig(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
