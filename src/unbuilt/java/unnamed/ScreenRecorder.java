/*
 * Owns a MediaRecorder fed from a persistent MediaCodec input surface and applies video and
 * optional audio settings to it. The constructor builds a coroutine scope, a mutex, a state flow
 * starting at IDLE with a read-only view, and an event channel exposed as a shared flow. The
 * configure method picks a video format from the configured size, the codec and 30 fps, reads
 * audio parameters from an AAC format with fallbacks, then calls the recorder setters in the order
 * MediaRecorder requires: sources and input surface first, then output format, then size, encoders
 * and frame rate.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.view.Surface;

import java.util.List;

public final class ScreenRecorder {
    public final MediaDurationReader audioConfig;
    public VideoCodec codec;
    public final Dimensions config;
    public final ChannelFlowWrapper events;
    public final RecorderErrorListener errorListener;
    public final EventSink channel;
    public final Surface inputSurface;
    public List pendingFrames;
    public final MediaRecorder recorder;
    public final ContextScope scope;
    public final AtomicState state;
    public final StateHolder stateView;
    public final Mutex clock;

    public ScreenRecorder(Dimensions config) {
        this.config = config;
        this.scope = ScopeFactory.create((CoroutineContextElement) DispatcherHolder.INSTANCE.dispatcher);
        this.clock = MutexFactory.create();
        this.state = StateFlowFactory.create(RecorderStatus.IDLE);
        this.stateView = FlowUtils.wrapStateFlow(this.state);
        this.channel = ChannelFactory.create(1, 5, null);
        this.events = FlowUtils.wrapSharedFlow(this.channel);
        // The surface is created once and stored in a final field, so every recorder passed to
        // configure draws from the same input surface.
        Surface createPersistentInputSurface = MediaCodec.createPersistentInputSurface();
        createPersistentInputSurface.getClass();
        this.inputSurface = createPersistentInputSurface;
        this.errorListener = new RecorderErrorListener(this);
        this.audioConfig = new MediaDurationReader((byte) 1, true);
        this.recorder = new MediaRecorder();
        this.pendingFrames = EmptyList.INSTANCE;
        this.codec = VideoCodec.HEVC;
    }

    public final void configure(MediaRecorder recorder, VideoCodec codec, boolean withAudio) {
        Integer b;
        VideoFormat videoFormat = VideoFormatSelector.select(SizeProvider.sizeOf(this.config), codec, 30);
        MediaFormat createAacFormat = AudioUtils.createAacFormat(44100, 2, 2);
        // A missing key falls back to the default, so sample rate becomes 44100, channels 2 and
        // bitrate 131072.
        int sampleRate = (b = TrackSelector.getInteger(createAacFormat, "sample-rate")) == null ? 44100 : b.intValue();
        TrackSelector.getInteger(createAacFormat, "pcm-encoding");
        int channels = (b = TrackSelector.getInteger(createAacFormat, "channel-count")) == null ? 2 : b.intValue();
        TrackSelector.getInteger(createAacFormat, "channel-mask");
        int bitrate = (b = TrackSelector.getInteger(createAacFormat, "bitrate")) == null ? 131072 : b.intValue();
        recorder.setOnErrorListener(this.errorListener);
        // Video source 2 is MediaRecorder.VideoSource.SURFACE, which is why the input surface is
        // set next.
        recorder.setVideoSource(2);
        recorder.setInputSurface(this.inputSurface);
        recorder.setVideoEncodingBitRate(videoFormat.bitrate);
        if (withAudio) {
            // Audio source 1 is the microphone, added only when withAudio is true.
            recorder.setAudioSource(1);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setAudioEncodingBitRate(bitrate);
            recorder.setAudioChannels(channels);
        }
        // Output format 2 is MPEG-4; it must follow the source setters and precede the size and
        // encoder setters, or MediaRecorder throws IllegalStateException.
        recorder.setOutputFormat(2);
        recorder.setVideoSize(videoFormat.width, videoFormat.height);
        // Video encoder: 5 is HEVC, 2 is H.264.
        int i;
        // Ordinal 0 maps to HEVC and ordinals 1 and 2 map to H.264; any other ordinal goes to
        // throwUnsupported and returns before an encoder is set.
        switch (codec.ordinal()) {
            case 0:
                i = 5;
                break;
            case 1:
            case 2:
                i = 2;
                break;
            default:
                CodecUtilsHandler.throwUnsupported();
                return;
        }
        recorder.setVideoEncoder(i);
        if (withAudio) {
            // Audio encoder 3 is AAC, matching the format the audio parameters were read from.
            recorder.setAudioEncoder(3);
        }
        recorder.setVideoFrameRate(videoFormat.frameRate);
    }
}
