/*
 * Named plug-in contract; bind defaults to a no-op and every other method must be implemented.
 */
package unnamed;

public interface PlaybackHook {
    String getName();

    default void bind(EventHub hub) {
    }

    void setup(Session session, Config config);

    void setSyncOffset(long offset);

    RequestHolder transformOutbound(RequestHolder outboundMessage);

    void teardown();
}
