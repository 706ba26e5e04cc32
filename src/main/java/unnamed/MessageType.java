/*
 * Enumerates four message kinds: text, image, sticker and voice.
 */
package unnamed;

public enum MessageType {
    TEXT,
    IMAGE,
    STICKER,
    VOICE;
}
