/*
 * StickerParams2 variant identified by a uri string. equals, hashCode and toString depend only on
 * uri, which must be non-null for equals and hashCode.
 */
package unnamed;

public final class GalleryResource extends StickerParams2 {
    public final String uri;

    public GalleryResource(String uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GalleryResource) {
            return this.uri.equals(((GalleryResource) obj).uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.join("GalleryResource(uri=", this.uri, ")");
    }
}
