/*
 * Value object for one gallery item. The constructor normalizes the label and keeps the other
 * fields as given. equals and hashCode cover uri, label, tags, description, items and timestamp,
 * and they require uri, tags and items to be non-null.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class GalleryMedia {
    public final String description;
    public final SparseLongEntry items;
    public final String label;
    public final List tags;
    public final long timestamp;
    public final Uri uri;

    public GalleryMedia(Uri uri, String label, ItemSource itemSource, List tags, String description, SparseLongEntry items, long timestamp) {
        this.uri = uri;
        this.label = TextNormalizer.normalize(label);
        this.tags = tags;
        this.description = description;
        this.items = items;
        ResponseConsumer responseConsumerCreate = SparseLongEntry.create();
        // Every element of items must be a non-null ItemEntry; the loop throws on null or on any
        // other type.
        for (int i = 0; i < items.size(); i++) {
            ((ItemEntry) items.get(i)).getClass();
            responseConsumerCreate.add(new ItemEntry());
        }
        responseConsumerCreate.finish();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GalleryMedia) {
            GalleryMedia galleryMedia = (GalleryMedia) obj;
            if (this.uri.equals(galleryMedia.uri) && Objects.equals(this.label, galleryMedia.label) && Objects.equals(null, null) && this.tags.equals(galleryMedia.tags) && Objects.equals(this.description, galleryMedia.description) && this.items.equals(galleryMedia.items) && this.timestamp == galleryMedia.timestamp) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.label;
        // 29791 is 31 cubed, so the label term is scaled three steps before tags are added.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int iHashCode3 = (this.tags.hashCode() + iHashCode2) * 31;
        String str2 = this.description;
        int iHashCode4 = (iHashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        // The final sum is computed as a long, and the cast keeps only its low 32 bits.
        return (int) ((this.items.hashCode() + iHashCode4) * 31 * 31L + this.timestamp);
    }

    // Touches PercentFormat so that it is initialized together with this class.
    static {
        String str = PercentFormat.SYMBOL;
    }
}
