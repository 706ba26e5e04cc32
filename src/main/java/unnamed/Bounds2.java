/*
 * Immutable width and height pair with an enabled flag; EMPTY is a shared disabled instance of
 * zero by zero.
 */
package unnamed;

public final class Bounds2 {
    public static final Bounds2 EMPTY = new Bounds2(0, 0, false);
    public final boolean enabled;
    public final int width;
    public final int height;

    public Bounds2(int width, int height, boolean enabled) {
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }
}
