/*
 * Optional callbacks whose defaults return null format and data and ignore events.
 */
package unnamed;

public interface TrackInfoProvider {
    default androidx.media3.common.b getFormat() {
        return null;
    }

    default void onEvent(PlayerEvent playerEvent) {
    }

    default byte[] getData() {
        return null;
    }
}
