/*
 * Binds a long-valued preference to a key and store. It supplies a fixed default, parses stored
 * text with Long.parseLong, and keeps the current value in a volatile field reached through
 * getCached and setCached.
 */
package unnamed;

public final class LongSetting extends PreferenceBase {

    public volatile long cached;
    public final long defaultValue;

    public LongSetting(String key, PreferenceStore store, long defaultValue) {
        super(key, store);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return defaultValue;
    }

    @Override
    public final Object parse(String raw) {
        return Long.parseLong(raw);
    }

    @Override
    public final Object coerce(Object raw) {
        return (Long) raw;
    }

    @Override
    public final Object getCached() {
        return cached;
    }

    @Override
    public final void setCached(Object value) {
        // Unboxes a Long, so a null or non-Long value throws instead of being stored.
        cached = (Long) value;
    }
}
