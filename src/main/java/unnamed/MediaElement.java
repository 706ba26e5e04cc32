/*
 * Wraps a single WidgetMedia as a SceneElement with value semantics: equals, hashCode and toString
 * all delegate to that media, so two elements holding equal media compare equal and hash alike.
 */
package unnamed;

public final class MediaElement extends SceneElement {
    public final WidgetMedia media;

    public MediaElement(WidgetMedia widgetMedia) {
        this.media = widgetMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MediaElement) && this.media.equals(((MediaElement) obj).media);
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "Media(media=" + this.media + ")";
    }
}
