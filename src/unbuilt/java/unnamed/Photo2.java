/*
 * Mutable placement record for a photo: size and rotation are fixed at construction, while
 * position and stacking order start at zero and can change. Equality compares all six fields,
 * using Float.compare for the floats, so NaN equals NaN and 0.0 differs from -0.0. Because x, y
 * and zIndex change the hash, moving an instance stored in a hash set or map changes its hash.
 */
package unnamed;

public final class Photo2 {
    public final float width;
    public final float height;
    public float x;
    public float y;
    public final float rotation;
    public int zIndex;

    public Photo2(float width, float height, float rotation) {
        this.width = width;
        this.height = height;
        this.x = 0.0f;
        this.y = 0.0f;
        this.rotation = rotation;
        this.zIndex = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Photo2)) {
            return false;
        }
        Photo2 photo2 = (Photo2) obj;
        if (Float.compare(this.width, photo2.width) != 0 || Float.compare(this.height, photo2.height) != 0 || Float.compare(this.x, photo2.x) != 0 || Float.compare(this.y, photo2.y) != 0 || Float.compare(this.rotation, photo2.rotation) != 0 || this.zIndex != photo2.zIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the width hash times 31, folds in height, x, y and rotation through
        // hashFloat with 31, and then adds the zIndex hash.
        return Integer.hashCode(this.zIndex) + StringBuilderHelper.hashFloat(StringBuilderHelper.hashFloat(StringBuilderHelper.hashFloat(StringBuilderHelper.hashFloat(Float.hashCode(this.width) * 31, 31, this.height), 31, this.x), 31, this.y), 31, this.rotation);
    }

    @Override
    public final String toString() {
        float f = this.x;
        float f2 = this.y;
        float f3 = this.rotation;
        int i = this.zIndex;
        StringBuilder l = StringBuilderHelper.newBuilder("Photo(w=", this.width, ", h=", this.height, ", x=");
        LanguageQualifier.appendFloats(l, f, ", y=", f2, ", rotation=");
        l.append(f3);
        l.append(", zIndex=");
        l.append(i);
        l.append(")");
        return l.toString();
    }
}
