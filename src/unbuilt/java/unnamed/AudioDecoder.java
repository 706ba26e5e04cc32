/*
 * Decodes the audio track of a URI in an endless loop with MediaCodec, sending each output-format
 * change to onFormat and each non-empty decoded buffer to onSample. The constructor sets up the
 * extractor, track format and decoder, and any failure leaves format or decoder null instead of
 * throwing. runDecodeLoop must come after construction and blocks until stopped is set, then
 * releases codec and extractor. The latest output format is kept in outputFormatHolder and is
 * attached to every sample handed on.
 */
package unnamed;

import android.content.ContextWrapper;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

public final class AudioDecoder {
	/**
	 * The handle passed to every get and set on outputFormatHolder, so the holder knows which
	 * property it backs; index 0 is its only entry.
	 */
	public static final PropertyHandle[] DELEGATED_PROPERTIES = {new MutablePropertyHandle(AudioDecoder.class, "outputFormat",
			"getOutputFormat()Lapp/salo/media/audio/common/AudioFormat;", 0)};
	public final ReflectiveCall onFormat;
	public final ReflectiveCall onSample;
	public final MediaExtractor extractor;
	public final AudioFormat format;
	public final ObservableValue outputFormatHolder;
	public final MediaCodec decoder;
	public final MediaCodec.BufferInfo bufferInfo;
	/**
	 * Checked on every loop pass; volatile so a write from another thread is seen, ending the loop
	 * and releasing resources.
	 */
	public volatile boolean stopped;
	/**
	 * Microseconds added to each extractor timestamp so presentation times keep rising after each
	 * restart of the track.
	 */
	public long timeOffsetUs;

	public AudioDecoder(ContextWrapper context, Uri localPlaybackUri, ReflectiveCall onFormat, ReflectiveCall onSample) {
		Outcome decoderResult;
		Outcome formatResult;
		this.onFormat = onFormat;
		this.onSample = onSample;
		this.extractor = new MediaExtractor();
		try {
			this.extractor.setDataSource(context, localPlaybackUri, null);
			AudioFormat audioFormat = new AudioFormat(TrackSelector.selectTrack(this.extractor, "audio/"));
			formatResult = new WrappedValue(audioFormat);
		} catch (Throwable e) {
			formatResult = new ResultFailure(e);
		}
		Object formatValue;
		if (formatResult instanceof WrappedValue) {
			formatValue = ((WrappedValue) formatResult).value;
		} else {
			if (!(formatResult instanceof ResultFailure)) {
				RandomAccessString.throwUnsupported();
				throw null;
			}
			// A failed setup keeps only the error and leaves format null, which runDecodeLoop
			// checks before configuring.
			formatValue = null;
		}
		this.format = (AudioFormat) formatValue;
		DelegateProvider.INSTANCE.getClass();
		this.outputFormatHolder = new ObservableValue(0);
		try {
			AudioFormat trackFormat = this.format;
			MediaFormat mediaFormat = trackFormat != null ? trackFormat.format : null;
			String mime = mediaFormat != null ? mediaFormat.getString("mime") : null;
			if (mime == null) {
				// With no track format the decoder is still requested for an empty type; anything
				// thrown is caught below and leaves decoder null.
				mime = "";
			}
			MediaCodec codec = MediaCodec.createDecoderByType(mime);
			decoderResult = new WrappedValue(codec);
		} catch (Throwable e) {
			decoderResult = new ResultFailure(e);
		}
		Object decoderValue = null;
		if (decoderResult instanceof WrappedValue) {
			decoderValue = ((WrappedValue) decoderResult).value;
		} else if (!(decoderResult instanceof ResultFailure)) {
			RandomAccessString.throwUnsupported();
			throw null;
		}
		this.decoder = (MediaCodec) decoderValue;
		this.bufferInfo = new MediaCodec.BufferInfo();
	}

	public final void runDecodeLoop() {
		if (this.decoder == null) {
			Logger2.fail("Failed requirement.");
			return;
		}
		AudioFormat trackFormat = this.format;
		MediaFormat mediaFormat = trackFormat != null ? trackFormat.format : null;
		if (mediaFormat == null) {
			Logger2.fail("Required value was null.");
			return;
		}
		// No surface or crypto, since decoded output is read as raw byte buffers.
		this.decoder.configure(mediaFormat, null, null, 0);
		this.decoder.start();
		MediaExtractor mediaExtractor = this.extractor;
		MediaCodec codec = this.decoder;
		while (!this.stopped) {
			// A zero timeout polls without waiting, so input and output are served in turn in one
			// busy loop.
			int dequeueInputBuffer = codec.dequeueInputBuffer(0L);
			Integer inputIndex = dequeueInputBuffer;
			if (dequeueInputBuffer < 0) {
				inputIndex = null;
			}
			if (inputIndex != null) {
				int intValue = inputIndex;
				ByteBuffer inputBuffer = codec.getInputBuffer(intValue);
				if (inputBuffer != null) {
					int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
					if (readSampleData < 0) {
						// A negative read means no data is left: rewind and queue nothing on this
						// pass.
						mediaExtractor.seekTo(0L, 0);
					} else {
						long sampleTime = mediaExtractor.getSampleTime();
						codec.queueInputBuffer(intValue, 0, readSampleData, sampleTime + this.timeOffsetUs, 0);
						if (!mediaExtractor.advance()) {
							// Loop playback: restart the track and shift later timestamps past the current end
							mediaExtractor.seekTo(0L, 0);
							// For example, a last sample at 9 000 000 µs with offset 0 makes the
							// offset 9 000 000, plus the remaining input bytes converted to
							// nanoseconds and divided by 1000 into microseconds, e.g. 20 000 000
							// ns adds 20 000.
							this.timeOffsetUs += sampleTime;
							AudioFormat loopFormat = this.format;
							if (loopFormat == null) {
								Logger2.fail("Required value was null.");
								return;
							}
							this.timeOffsetUs = (AudioUtils.bytesToNanos(loopFormat, inputBuffer.remaining()) / 1000) + this.timeOffsetUs;
						}
					}
				}
			}
			MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
			int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 0L);
			// -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: the new format is stored first, then
			// reported.
			if (dequeueOutputBuffer == -2) {
				MediaFormat outputFormat = codec.getOutputFormat();
				this.outputFormatHolder.setValue(this, DELEGATED_PROPERTIES[0], new AudioFormat(outputFormat));
				this.onFormat.invoke((AudioFormat) this.outputFormatHolder.getValue(this, DELEGATED_PROPERTIES[0]));
			} else if (dequeueOutputBuffer >= 0 && bufferInfo.size > 0) {
				long presentationTimeUs = bufferInfo.presentationTimeUs;
				ByteBuffer outputBuffer = codec.getOutputBuffer(dequeueOutputBuffer);
				if (outputBuffer == null) {
					Logger2.fail("Required value was null.");
					return;
				}
				ByteBuffer order = outputBuffer.order(ByteOrder.nativeOrder());
				AudioFormat currentFormat = (AudioFormat) this.outputFormatHolder.getValue(this, DELEGATED_PROPERTIES[0]);
				AtomicInteger pendingReleases = new AtomicInteger(1);
				this.onSample.invoke(new DecodedBuffer(this, presentationTimeUs, order, currentFormat, dequeueOutputBuffer, pendingReleases));
			} else if (dequeueOutputBuffer >= 0) {
				// Empty output buffers are released at once without rendering.
				codec.releaseOutputBuffer(dequeueOutputBuffer, false);
			}
			if (dequeueOutputBuffer >= 0) {
				int flags = bufferInfo.flags;
			}
		}
		// The codec is stopped before release, and the extractor is released last.
		codec.stop();
		codec.release();
		mediaExtractor.release();
	}
}
