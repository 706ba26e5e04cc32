/*
 * Offers one shared Creator built with 0, and a fresh Creator on each create call.
 */
package unnamed;

public abstract class YfbFactory {
    public static final Creator DEFAULT = new Creator(0);

    public static final Creator create() {
        return new Creator();
    }
}
