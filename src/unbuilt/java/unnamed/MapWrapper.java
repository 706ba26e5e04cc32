/*
 * Wraps a Map as a WrappedValue and keeps the reference it was given.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends WrappedValue {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
