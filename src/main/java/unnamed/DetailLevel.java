/*
 * Three detail levels, each carrying a fixed float scale, with FULL at 1.0.
 */
package unnamed;

public enum DetailLevel {
    FULL(1.0f),
    COMPACT(0.72f),
    CITY_ONLY(0.64f);

    public final float scale;

    DetailLevel(float f) {
        this.scale = f;
    }
}
