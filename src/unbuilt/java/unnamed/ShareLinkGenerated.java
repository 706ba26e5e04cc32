/*
 * Result holding one generated ShareLinkParams. Equality, hashing and the text form all come from
 * shareLink, so two results with equal params are equal.
 */
package unnamed;

public final class ShareLinkGenerated extends ShareLinkResult {
    public final ShareLinkParams shareLink;

    public ShareLinkGenerated(ShareLinkParams shareLink) {
        this.shareLink = shareLink;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareLinkGenerated) {
                if (this.shareLink.equals(((ShareLinkGenerated) obj).shareLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals, which compares only shareLink, so equal results give equal hashes.
        return this.shareLink.hashCode();
    }

    public final String toString() {
        return "ShareLinkGenerated(shareLink=" + this.shareLink + ")";
    }
}
