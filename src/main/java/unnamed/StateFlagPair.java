/*
 * Pairs an ImageSource with a boolean flag, both set once at construction.
 */
package unnamed;

public final class StateFlagPair {
    public final ImageSource source;
    public final boolean flag;

    public StateFlagPair(ImageSource source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
