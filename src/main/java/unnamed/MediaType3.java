/*
 * Closed set of the two media kinds: IMAGE and VIDEO.
 */
package unnamed;

public enum MediaType3 {
    IMAGE,
    VIDEO
}
