/*
 * Reads Ogg packets page by page. It parses each page header, sums lacing values into packet
 * sizes, and appends the packet bytes to packetBuffer until a segment under 255 ends the packet.
 * segmentIndex and the flag keep the position between calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    /**
     * Despite its name, this is true once packetBuffer holds a complete packet; the next
     * readPacket clears the buffer first.
     */
    public boolean continuesPacket;
    public int lacingIndex;
    public final PageHeader pageHeader = new PageHeader();
    /**
     * 65025 is 255 × 255, the most that 255 lacing values of 255 can add up to.
     */
    public final ClockSource packetBuffer = new ClockSource(new byte[65025], 0);
    /**
     * -1 means a new page header must be read before the next segment.
     */
    public int segmentIndex = -1;

    // Sums lacing values from startIndex until a segment shorter than 255 bytes ends the packet
    public final int readLacingValue(int startIndex) {
        int total = 0;
        this.lacingIndex = 0;
        int segmentSize;
        do {
            int lacing = this.lacingIndex;
            int index = startIndex + lacing;
            PageHeader pageHeader = this.pageHeader;
            // At the page's end the partial sum is returned; lacingIndex then counts the segments
            // consumed. Example: laces 255, 255, 10 from 0 give 520 and lacingIndex 3.
            if (index >= pageHeader.segmentCount) {
                return total;
            }
            int[] laces = pageHeader.laces;
            lacing++;
            this.lacingIndex = lacing;
            segmentSize = laces[index];
            total += segmentSize;
        } while (segmentSize == 255);
        return total;
    }

    public final boolean readPacket(BufferedExtractorInput input) throws IOException {
        Checks.checkArgument(input != null);
        boolean continues = this.continuesPacket;
        ClockSource packetBuffer = this.packetBuffer;
        // The previous call returned a full packet, so the buffer restarts at 0.
        if (continues) {
            this.continuesPacket = false;
            packetBuffer.reset(0);
        }
        while (!this.continuesPacket) {
            int segment = this.segmentIndex;
            PageHeader pageHeader = this.pageHeader;
            if (segment < 0) {
                if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.populateHeader(input, true)) {
                    return false;
                }
                int bytesToSkip = pageHeader.headerSize;
                // On a continued-packet page with an empty buffer, the leading continuation
                // segments are skipped with the header.
                if ((pageHeader.type & 1) == 1 && packetBuffer.limit == 0) {
                    bytesToSkip += readLacingValue(0);
                    segment = this.lacingIndex;
                } else {
                    segment = 0;
                }
                try {
                    input.skipFromSource(bytesToSkip, false);
                } catch (EOFException unused) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            int size = readLacingValue(segment);
            // lacingIndex, set by the previous call, gives the first segment after this run.
            int nextSegment = this.segmentIndex + this.lacingIndex;
            if (size > 0) {
                packetBuffer.ensureCapacity(packetBuffer.limit + size);
                byte[] data = packetBuffer.data;
                int limit = packetBuffer.limit;
                try {
                    input.readFullyOptional(data, limit, size, false);
                } catch (EOFException unused) {
                    return false;
                }
                packetBuffer.setLimit(packetBuffer.limit + size);
                // A last lace below 255 ends the packet and stops the loop.
                this.continuesPacket = pageHeader.laces[nextSegment - 1] != 255;
            }
            // Page used up: the next pass reads a new page header.
            if (nextSegment == pageHeader.segmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        // True only with a complete packet in packetBuffer; false on end of input or a missing
        // page.
        return true;
    }
}
