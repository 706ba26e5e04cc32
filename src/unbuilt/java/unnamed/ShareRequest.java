package unnamed;

/**
 * Shares an image (ImageShareUseCase): the app it goes to and the image's uri.
 * Value object: two instances are equal when destination and image are both equal. hashCode uses
 * the same two fields.
 */
public final class ShareRequest {
    public final ShareTarget destination;
    public final String image;

    public ShareRequest(ShareTarget destination, String image) {
        this.destination = destination;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareRequest) {
                ShareRequest shareRequest = (ShareRequest) obj;
                if (this.destination.equals(shareRequest.destination) && this.image.equals(shareRequest.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The destination hash times 31 plus the image hash, consistent with equals.
        return this.image.hashCode() + (this.destination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Share(destination=" + this.destination + ", image=" + this.image + ")";
    }
}
