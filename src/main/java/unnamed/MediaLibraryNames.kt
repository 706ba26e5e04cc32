package unnamed

/**
 * The project's names for ExoPlayer's media-period queue types (the queue tracker's
 * period-to-timeline map): media3's own classes, and Guava's immutable collections that media3
 * builds them with.
 */
typealias MediaPeriodKey = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
typealias PlaybackTimeline = androidx.media3.common.Timeline
typealias FrozenMap<K, V> = com.google.common.collect.ImmutableMap<K, V>
typealias FrozenMapBuilder<K, V> = com.google.common.collect.ImmutableMap.Builder<K, V>
