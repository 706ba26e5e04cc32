/*
 * Action value that carries a GroupMedia. Equality and hash come from the media alone, and
 * toString prints OpenSettings(media=...) around the media's own text.
 */
package unnamed;

public final class OpenSettingsAction extends RoomState2 {
    public final GroupMedia media;

    public OpenSettingsAction(GroupMedia media) {
        this.media = media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenSettingsAction) && this.media.equals(((OpenSettingsAction) obj).media);
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatUtils.wrapValue("OpenSettings(media=", this.media, ")");
    }
}
