/*
 * Immutable request value pairing a design with an image set; equality compares the design with
 * equals but the image set by reference identity.
 */
package unnamed;

public final class ApplyRequest extends RequestBase {

    public final DesignSpec design;
    public final ImageSet images;

    public ApplyRequest(DesignSpec design, ImageSet images) {
        this.design = design;
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The pattern-bound cast means null or any other type falls through to false.
        if (other instanceof ApplyRequest p) {
            if (design.equals(p.design)) return images == p.images;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = design.hashCode() * 31;
        return images.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Apply(design=" + design + ", images=" + images + ")";
    }
}
