/*
 * A SampleReader that always reports ready, raises no error, skips 0 samples and answers every
 * read by setting buffer.b to 4 and returning -4.
 */
package unnamed;

public final class NoOpSampleStream implements SampleReader {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {}

    @Override
    public final int skipTo(long position) {
        return 0;
    }

    @Override
    public final int readData(ws8 formatHolder, r44 buffer, int readFlags) {
        buffer.b = 4;
        return -4;
    }
}
