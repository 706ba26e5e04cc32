package unnamed;

/**
 * Singleton socket event.
 */
public final class Sentinel2 extends SocketEvent {

    /** The single instance. */
    public static final Sentinel2 INSTANCE = new Sentinel2();
}
