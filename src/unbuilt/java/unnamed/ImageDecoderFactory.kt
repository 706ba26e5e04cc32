/*
 * Builds decoders in one of two modes fixed at construction. With a ParallelismLock it returns a
 * BitmapLoader, but only for ARGB_8888 or HARDWARE configs and only when an image source can be
 * created. With no argument it returns an SvgDecoder for SVG content. The config field holds
 * whichever object the chosen mode needs, and create casts it back to that type.
 */
package unnamed

import android.graphics.Bitmap

public class ImageDecoderFactory : DecoderFactory {
	/**
	 * 0 means bitmap decoding and 1 means SVG decoding; create treats any value other than 0 as
	 * SVG.
	 */
	public val kind: Byte
	public val config: Any

	public constructor(config: ParallelismLock) {
		this.kind = 0
		this.config = config
	}

	public constructor() {
		this.kind = 1
		this.config = SvgDecoder.DEFAULT_FACTORY
	}

	public override fun create(fetchResult: SourceFetchResult, options: Options): Decoder? {
		when (kind) {
			0 -> {
				val bitmapConfig = BitmapOptionKeys.getConfig(options)
				// Any other bitmap config returns null without touching the source.
				if (bitmapConfig == Bitmap.Config.ARGB_8888 || bitmapConfig == Bitmap.Config.HARDWARE) {
					val imageSource = createImageSource(fetchResult.source, options)
					return if (imageSource != null) {
						BitmapLoader(imageSource, fetchResult.source, options, config as ParallelismLock)
					} else {
						null
					}
				}

				return null
			}
			else -> {
				val mimeType = fetchResult.mimeType
				val source = fetchResult.source
				// Without an SVG mime type, sniff the content for the SVG markers.
				if (mimeType != "image/svg+xml") {
					val peeked = source.peek()
					// Accepts only content that starts with PREFIX and contains TAG somewhere;
					// peek reads ahead without consuming, so the decoder still gets the whole
					// stream.
					if (!peeked.rangeEquals(0L, SvgSignature.PREFIX) || peeked.indexOf(SvgSignature.TAG) == -1L) {
						return null
					}
				}

				return SvgDecoder(source, options, config as Function1<*, *>)
			}
		}
	}
}
