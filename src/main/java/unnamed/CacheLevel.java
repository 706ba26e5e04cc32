/*
 * Four cache tiers, whose ordinal() runs in declaration order from MEMORY_CACHE at 0 to NETWORK at
 * 3.
 */
package unnamed;

public enum CacheLevel {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;
}
