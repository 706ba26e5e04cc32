package unnamed;

/**
 * Readies an image for sharing (ImageShareUseCase): the file name it gets in the upload directory
 * and the image's uri. guess: the two types, which no file held, are read as those two strings.
 * Value object: two instances are equal when destination and image are both equal. hashCode uses
 * the same two fields.
 */
public final class ShareRequest {
    public final String destination;
    public final String image;

    public ShareRequest(String destination, String image) {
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
