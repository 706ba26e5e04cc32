/*
 * Base for frame readers that track stream positions, sample timing and a reset state, with a
 * scratch packet reader and a header buffer; subclasses supply readFrame.
 */
package unnamed;

public abstract class FrameReader {
    public boolean discontinuous;
    public FrameExtractor extractor;
    public TrackOutputBase output;
    public TrackOutput trackOutput;
    public long basePosition;
    public long position;
    public long sampleTimeUs;
    public int sampleSize;
    public boolean seekable;
    public long timeUs;
    public byte state;
    public final OggPacketReader scratch = new OggPacketReader();
    public TaggedHolder3 headerBuffer = new TaggedHolder3((byte) 28, false);

    public abstract boolean readFrame(ClockSource packet, long j, TaggedHolder3 taggedHolder3) throws DataException;

    public void setPosition(long j) {
        this.position = j;
    }

    public long findFrameSize(ClockSource packet) {
        byte[] bArr = packet.data;
        // A frame must start with byte 0xFF (signed -1); otherwise -1 means no size can be found.
        if (bArr[0] != -1) {
            return -1L;
        }
        // The high nibble of the third byte selects the block-size code. For codes 6 and 7, the
        // reader first skips four bytes and reads one encoded value, moving the packet position
        // before blockSize runs.
        int i = (bArr[2] & 0xff) >> 4;
        if (i == 6 || i == 7) {
            packet.skipBytes(4);
            packet.readEncodedValue();
        }
        int iF = FrameSizes.blockSize(i, packet);
        // Rewinding to zero leaves the packet ready to be read again from its start.
        packet.setPosition(0);
        return iF;
    }

    public void reset(boolean z) {
        // A full reset also replaces the header buffer, zeroes basePosition and sets state 0,
        // while a partial reset only sets state 1. Both reset timeUs to -1 and position to 0.
        if (z) {
            this.headerBuffer = new TaggedHolder3((byte) 28, false);
            this.basePosition = 0L;
            this.state = (byte) 0;
        } else {
            this.state = (byte) 1;
        }
        this.timeUs = -1L;
        this.position = 0L;
    }
}
