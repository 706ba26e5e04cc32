/*
 * Declares a player type and the Builder that assembles one. Public Builder constructors wrap the
 * given components in fixed suppliers; the shorter ones go through a private constructor that adds
 * default suppliers, and all of them end in the full private constructor, which stores the
 * suppliers and sets fixed defaults for looper, audio settings, seek mode, live speed control,
 * clock and timeouts. build() may run once and hands the Builder itself to PlayerImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public interface PlayerFactory extends MediaPlayerBase {

    interface PlayerListener {

        default void onIdle() {}

    }

    final class Builder {

        public final Context context;
        /**
         * Suppliers rather than instances, so default components are created only when a supplier
         * is called; trackSelector and mediaSourceFactory are not final and can be replaced after
         * construction.
         */
        public ValueSupplier<RendererSource> trackSelector;
        public ValueSupplier<MediaInput.Factory> mediaSourceFactory;
        public final ValueSupplier<TrackPicker> bandwidthMeter;
        public final ValueSupplier<BufferPolicy> loadControl;
        public final ValueSupplier<BandwidthEstimator> analyticsCollector;
        public final ValueMapper<TimeSource, AnalyticsSink> timeline;
        public final Looper looper;

        public AudioSettings audioAttributes;
        public final boolean enabled;
        /**
         * pauseAtEnd and dynamicScheduling are not set by any Builder constructor, so they start
         * false; built also stays false until build() runs.
         */
        public boolean pauseAtEnd;
        public boolean built;
        public final int retries;
        public final SeekMode seekParameters;
        public final LiveSpeedControl bufferingConfig;
        public boolean dynamicScheduling;

        public final long seekTimeoutMs;
        public final SystemTimeSource clock;
        public final long releaseTimeoutMs;
        public final boolean useLazyPreparation;

        public Builder(Context context) {
            // The lambda captures context and creates a new DefaultRendererSource each time the
            // supplier is called.
            this(context, () -> new DefaultRendererSource(context), new MediaFactorySupplier(context));
        }

        public Builder(Context context, RendererSource trackSelector) {
            this(context, new FixedRendererSupplier(trackSelector), new DefaultMediaFactorySupplier(context));
            // This null check can only run after this(...) returns, because Java requires the
            // delegating call first; a null trackSelector throws NullPointerException here.
            trackSelector.getClass();
        }

        public Builder(Context context, MediaInput.Factory mediaSourceFactory) {
            this(context, () -> new DefaultRendererSource(context), new FixedMediaFactorySupplier(mediaSourceFactory));
            mediaSourceFactory.getClass();
        }

        public Builder(Context context, RendererSource trackSelector, MediaInput.Factory mediaSourceFactory) {
            this(context, new FixedRendererSupplier(trackSelector), new FixedMediaFactorySupplier(mediaSourceFactory));
            trackSelector.getClass();
            mediaSourceFactory.getClass();
        }

        public Builder(
                Context context,
                RendererSource trackSelector,
                MediaInput.Factory mediaSourceFactory,
                TrackPicker bandwidthMeter,
                BufferPolicy loadControl,
                BandwidthEstimator analyticsCollector,
                AnalyticsSink timeline) {
            // Each given instance is wrapped in a fixed supplier, bypassing the defaults of the
            // three-supplier constructor.
            this(
                    context,
                    new FixedRendererSupplier(trackSelector),
                    new FixedMediaFactorySupplier(mediaSourceFactory),
                    new FixedTrackPickerSupplier(bandwidthMeter),
                    new FixedBufferPolicySupplier(loadControl),
                    new FixedBandwidthSupplier(analyticsCollector),
                    new FixedAnalyticsMapper(timeline));
            trackSelector.getClass();
            mediaSourceFactory.getClass();
            bandwidthMeter.getClass();
            analyticsCollector.getClass();
            timeline.getClass();
        }

        private Builder(Context context, ValueSupplier<RendererSource> trackSelector, ValueSupplier<MediaInput.Factory>
                mediaSourceFactory) {
            // Defaults: track picker and bandwidth estimator are built from context, buffer policy
            // and analytics sink from their constructors, with DefaultAnalyticsSink::new serving
            // as the TimeSource-to-AnalyticsSink mapper.
            this(context, trackSelector, mediaSourceFactory, () -> new DefaultTrackPicker(context), DefaultBufferPolicy::new, new BandwidthEstimatorSupplier(context), DefaultAnalyticsSink::new);
        }

        private Builder(
                Context context,
                ValueSupplier<RendererSource> trackSelector,
                ValueSupplier<MediaInput.Factory> mediaSourceFactory,
                ValueSupplier<TrackPicker> bandwidthMeter,
                ValueSupplier<BufferPolicy> loadControl,
                ValueSupplier<BandwidthEstimator> analyticsCollector,
                ValueMapper<TimeSource, AnalyticsSink> timeline
        ) {
            context.getClass();
            this.context = context;
            this.trackSelector = trackSelector;
            this.mediaSourceFactory = mediaSourceFactory;
            this.bandwidthMeter = bandwidthMeter;
            this.loadControl = loadControl;
            this.analyticsCollector = analyticsCollector;
            this.timeline = timeline;
            int sdkVersion = PlayerUtil.sdkVersion;
            // Use the calling thread's looper, falling back to the main looper
            Looper currentLooper = Looper.myLooper();
            looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
            audioAttributes = AudioSettings.DEFAULT;
            // Fixed defaults: retries is 1, enabled is true and seekParameters is
            // SeekMode.DEFAULT; these fields are final, so nothing can change them after
            // construction.
            retries = 1;
            enabled = true;
            seekParameters = SeekMode.DEFAULT;

            // A fresh LiveSpeedControl.Builder serves only as a source of default values;
            // smoothingFactor is read first but passed seventh, so the argument order must follow
            // the LiveSpeedControl constructor, not the order of the reads.
            LiveSpeedControl.Builder bufferingConfigBuilder = new LiveSpeedControl.Builder();
            float smoothingFactor = bufferingConfigBuilder.smoothingFactor;
            float minSpeed = bufferingConfigBuilder.minSpeed;
            float maxSpeed = bufferingConfigBuilder.maxSpeed;
            long minUpdateIntervalMs = bufferingConfigBuilder.minUpdateIntervalMs;
            float proportionalFactor = bufferingConfigBuilder.proportionalFactor;
            long maxOffsetErrorMs = bufferingConfigBuilder.maxOffsetErrorMs;
            long offsetIncrementMs = bufferingConfigBuilder.offsetIncrementMs;
            bufferingConfig = new LiveSpeedControl(minSpeed, maxSpeed, minUpdateIntervalMs, proportionalFactor, maxOffsetErrorMs, offsetIncrementMs, smoothingFactor, null);

            clock = TimeSource.DEFAULT;

            // Timeouts in milliseconds: 500 for release and 2000 for seek; useLazyPreparation
            // defaults to true.
            releaseTimeoutMs = 500L;
            seekTimeoutMs = 2000L;
            useLazyPreparation = true;
        }

        public PlayerFactory build() {
            // Rejects a second call; built is set before PlayerImpl is constructed, so this
            // Builder cannot be reused even if that constructor throws.
            StateChecks.checkState(!built);
            built = true;
            return new PlayerImpl(this, null);
        }
    }
}
