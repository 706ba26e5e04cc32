/*
 * Enumerates the eight places content can be shared to, such as the clipboard or gallery.
 */
package unnamed

public enum class ShareTarget {
    CLIPBOARD,
    INSTAGRAM,
    SNAPCHAT,
    WHATSAPP,
    TIKTOK,
    MESSAGES,
    GALLERY,
    GENERAL,
}
