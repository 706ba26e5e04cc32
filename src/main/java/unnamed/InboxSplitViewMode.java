/*
 * Enum with a single constant, INBOX_SPLITVIEW_RETAKE, usable as a one-value mode marker.
 */
package unnamed;

public enum InboxSplitViewMode {
    INBOX_SPLITVIEW_RETAKE
}
