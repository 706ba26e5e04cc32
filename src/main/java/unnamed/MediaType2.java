/*
 * Defines two media kinds as enum constants: Audio and Video.
 */
package unnamed;

public enum MediaType2 {
    Audio,
    Video;

}
