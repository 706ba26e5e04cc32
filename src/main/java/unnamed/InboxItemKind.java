/*
 * Defines three item kinds, in order: INBOX, CHAT and BANNER.
 */
package unnamed;

public enum InboxItemKind {
    INBOX,
    CHAT,
    BANNER
}
