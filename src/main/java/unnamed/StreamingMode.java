/*
 * Three streaming modes, none, recorder and livestreamer, in that ordinal order.
 */
package unnamed;

public enum StreamingMode {
    NONE,
    RECORDER,
    LIVESTREAMER
}
