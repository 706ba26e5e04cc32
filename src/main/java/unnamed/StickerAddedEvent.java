/*
 * An event value recording which sticker source and which navigation screen a sticker was added
 * from, with identity-based equality and a readable toString.
 */
package unnamed;

public final class StickerAddedEvent extends AuthEvent {

    public final StickerSource source;

    public final NavigationScreen screen;

    public StickerAddedEvent(StickerSource stickerSource, NavigationScreen navigationScreen) {
        super();
        // Throws NullPointerException at construction when the screen is null; the source is
        // stored without this check.
        navigationScreen.getClass();
        this.source = stickerSource;
        this.screen = navigationScreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerAddedEvent)) {
            return false;
        }
        StickerAddedEvent stickerAddedEvent = (StickerAddedEvent) other;
        // Both fields are compared with ==, so two events are equal only when they share the very
        // same source and screen instances.
        return this.source == stickerAddedEvent.source && this.screen == stickerAddedEvent.screen;
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StickerAdded(source=" + this.source + ", screen=" + this.screen + ")";
    }
}
