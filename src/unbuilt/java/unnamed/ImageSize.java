/*
 * Pair of width and height dimensions, with EMPTY using the default dimension for both; equality
 * and hashing follow both fields.
 */
package unnamed;

public final class ImageSize {
    public static final ImageSize EMPTY = new ImageSize(DefaultDimension.INSTANCE, DefaultDimension.INSTANCE);
    public final Dimension width;
    public final Dimension height;

    public ImageSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSize) {
            ImageSize imageSize = (ImageSize) obj;
            if (this.width.equals(imageSize.width) && this.height.equals(imageSize.height)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is width times 31 plus height, so swapped dimensions usually hash differently.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled Size rather than with the class name.
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
