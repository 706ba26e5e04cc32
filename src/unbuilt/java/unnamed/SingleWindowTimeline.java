/*
 * Timeline with exactly one window and one period, both identified by the shared UID object. m
 * hands the window the stored media item, the dynamic flag, an optional configuration and a
 * default position equal to the duration, and f gives the period that same duration. Every method
 * that takes an index accepts only index 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SingleWindowTimeline extends vmh {
    public static final Object UID = new Object();
    public final long defaultPositionUs;
    public final long durationUs;
    public final PlaybackConfiguration configuration;
    public final boolean isDynamic;
    public final ImmutableSettings mediaItem;

    static {
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        new FlagHolder();
        List list = Collections.EMPTY_LIST;
        ValueSpec spec = SparseLongEntry.EMPTY_SPEC;
        DefaultPosition position = DefaultPosition.EMPTY;
        TimelineBuilder timelineBuilder = new TimelineBuilder();
        Marker marker = Marker.DEFAULT;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new GalleryMedia(uri, null, null, list, null, position, -9223372036854775807L);
        }
        int i = ImmutableSettings.DEFAULT_FLAGS;
        new SettingsHolder(mediaItemBuilder);
        new PlaybackConfiguration(timelineBuilder);
        RenderSpec renderSpec = RenderSpec.EMPTY;
    }

    public SingleWindowTimeline(long j, boolean z, boolean z2, ImmutableSettings mediaItem) {
        super();
        this.durationUs = j;
        // The default position is set to the full duration, not to 0.
        this.defaultPositionUs = j;
        this.isDynamic = z;
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        // The configuration comes from the media item's policy only when the second flag is true;
        // otherwise it stays null.
        this.configuration = z2 ? mediaItem.policy : null;
    }

    @Override
    public final int b(Object obj) {
        // Comparison is by reference: only the UID object itself is found, at index 0, and any
        // other object gives -1.
        return UID != obj ? -1 : 0;
    }

    @Override
    public final mmh f(int i, mmh period, boolean z) {
        IndexChecks.checkIndex(i, 1);
        // The UID is attached only when the third argument is true; otherwise the period gets
        // null.
        Object obj = z ? UID : null;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.h(null, obj, 0, this.durationUs, 0L, false);
        return period;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final Object l(int i) {
        IndexChecks.checkIndex(i, 1);
        return UID;
    }

    @Override
    public final nmh m(int i, nmh window, long j) {
        IndexChecks.checkIndex(i, 1);
        Object defaultUid = nmh.o;
        PlaybackConfiguration configuration = this.configuration;
        long j2 = this.defaultPositionUs;
        window.b(this.mediaItem, this.isDynamic, false, configuration, 0L, j2);
        return window;
    }

    @Override
    public final int o() {
        return 1;
    }
}
