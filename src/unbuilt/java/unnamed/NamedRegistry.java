/*
 * Keeps RequestParams by non-null string key in insertion order; registering a key again replaces
 * its entry and returns the old one, otherwise null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NamedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final RequestParams registerEntry(String string, RequestParams rail) {
        string.getClass();
        rail.getClass();
        return (RequestParams) this.entries.put(string, rail);
    }
}
