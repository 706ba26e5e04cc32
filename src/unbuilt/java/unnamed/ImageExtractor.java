/*
 * Extractor that forwards sniffing, initialisation, reading and seeking to a SingleSampleExtractor
 * set up for PNG or BMP in the constructor. The format byte picks the delegate once. In every
 * other method both switch branches do the same thing, so later behaviour depends only on the
 * delegate. release, reset and close do nothing.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements Extractor {
    public final byte format;
    public final SingleSampleExtractor delegate;

    public ImageExtractor(byte b) {
        this.format = b;
        // 0x8950 and 0x424D are the PNG and BMP file signatures
        switch (b) {
            // Only 1 selects PNG; 0 and every other value fall through to BMP.
            case 1:
                // 35152 and 16973 are the decimal forms of the two signatures named above.
                this.delegate = new SingleSampleExtractor(35152, "image/png", 2);
                return;
            default:
                this.delegate = new SingleSampleExtractor(16973, "image/bmp", 2);
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.format) {
            default:
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        switch (this.format) {
            case 0:
                return this.delegate.sniff(extractorInput);
            default:
                return this.delegate.sniff(extractorInput);
        }
    }

    @Override
    public final void init(OutputSink outputSink) {
        switch (this.format) {
            case 0:
                this.delegate.init(outputSink);
                return;
            default:
                this.delegate.init(outputSink);
                return;
        }
    }

    /**
     * Returns the delegate's result unchanged; this class keeps no reading state of its own.
     */
    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.format) {
            case 0:
                return this.delegate.read(extractorInput, positionHolder);
            default:
                return this.delegate.read(extractorInput, positionHolder);
        }
    }

    /**
     * Seeking goes straight to the delegate with both positions unchanged.
     */
    @Override
    public final void seek(long seekPosition, long timeUs) {
        switch (this.format) {
            case 0:
                this.delegate.seek(seekPosition, timeUs);
                return;
            default:
                this.delegate.seek(seekPosition, timeUs);
                return;
        }
    }

    private final void reset() {
        switch (this.format) {
            default:
                return;
        }
    }

    private final void close() {
        switch (this.format) {
            default:
                return;
        }
    }
}
