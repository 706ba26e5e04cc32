/*
 * Lists playback modes; each stores a byte code, which size() also returns: 0, 1 or 2.
 */
package unnamed;

public enum PlaybackMode implements SizedItem {
    INVALID_MODE(0),
    STREAM(1),
    SINGLE_IMAGE(2);

    public final byte code;

    PlaybackMode(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
