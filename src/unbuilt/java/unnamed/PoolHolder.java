/*
 * Holds a pool entry, an in-use flag and one CancellationTokenHolder reachable through two fields.
 */
package unnamed;

public final class PoolHolder {
    public boolean inUse;
    public PoolEntry entry;
    public final CancellationTokenHolder holder = new CancellationTokenHolder((byte) 26);
    public final CancellationTokenHolder alias = holder;
}
