package unnamed;

public final class IdLookup {
    public final LocalStore store;
    public final LookupCache cache;

    public IdLookup(LocalStore store) {
        this.store = store;
        this.cache = new LookupCache((byte) 1);
    }

    public final Long lookupId(String key) {
        return (Long) ScreenRoutes.performInTransaction(this.store, true, false, new ParticipantLookup(key, (byte) 28));
    }
}
