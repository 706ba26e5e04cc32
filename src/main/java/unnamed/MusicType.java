/*
 * Enum with a single constant, MUSIC, so every MusicType value is MUSIC.
 */
package unnamed;

public enum MusicType {

    MUSIC
}
