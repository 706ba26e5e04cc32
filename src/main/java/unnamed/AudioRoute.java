/*
 * Enumerates three fixed constants, SPEAKER, EARPIECE and BLUETOOTH, with no extra state or
 * behaviour.
 */
package unnamed;

public enum AudioRoute {
    SPEAKER,
    EARPIECE,
    BLUETOOTH
}
