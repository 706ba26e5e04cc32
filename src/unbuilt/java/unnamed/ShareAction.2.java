/*
 * Wraps one GroupMedia, with equality and hash delegated to that media.
 */
package unnamed;

public final class ShareAction extends ViewState2 {
    public final GroupMedia media;

    public ShareAction(GroupMedia media) {
        this.media = media;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise equality needs another ShareAction whose
        // media is equal.
        if (this != obj) {
            if (obj instanceof ShareAction) {
                ShareAction v2 = (ShareAction) obj;
                if (this.media.equals(v2.media)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as OpenSettings(media=…), with the media's text in place of the dots.
        return TextFormatUtils.concatWithValue("OpenSettings(media=", this.media, ")");
    }
}
