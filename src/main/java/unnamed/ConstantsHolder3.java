/*
 * Keeps a mutable global current MediaSessionHelper beside a fixed default instance; current stays
 * null until something assigns it.
 */
package unnamed;

public final class ConstantsHolder3 {

    public static MediaSessionHelper current;

    public static final ConstantsHolder3 INSTANCE = new ConstantsHolder3();

    public static final MediaSessionHelper DEFAULT_SETTINGS = new MediaSessionHelper(null, null, null, (byte)7);

}
