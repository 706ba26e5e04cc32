/*
 * Receives extractor output through track creation, seek map setting and flushing.
 */
package unnamed;

public interface OutputSink {
    public static final FlagValue DEFAULT_OUTPUT = new FlagValue((byte) 11);

    void flush();

    FrameExtractor createTrack(int i, int i2);

    void setFormat(SeekMap seekMap);
}
