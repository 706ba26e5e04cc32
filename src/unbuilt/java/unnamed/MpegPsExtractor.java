/*
 * Demultiplexes an MPEG program stream into elementary-stream readers. sniff checks the first pack
 * header. init must set the output before read, whose output.getClass() throws on null. Each read
 * does one step and returns 0 to continue, 1 to make the caller seek to positionHolder.position,
 * or -1 at end. The steps are, in turn: the PsReader duration scan (last SCR, then first), a
 * one-time seek map, delegated binary-search seeking, and otherwise one packet per call, with PES
 * payloads routed by stream id through PesReader. seek resets timestamps and readers.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class MpegPsExtractor implements Extractor {
   public TrackOutputBase output;
   /**
    * Set on the first read after the duration scan, so the seek map is sent to the output only
    * once.
    */
   public boolean outputInitialized;
   /**
    * Non-null only when a duration was found. From then on, read hands off to it whenever it has a
    * pending seek operation.
    */
   public BinarySearchSeeker seekExtractor;
   public final ClockSource packetBuffer;
   public final PsReader psReader;
   /**
    * Maps a stream id (the low byte of the start code) to its PesReader. It is filled only during
    * track discovery.
    */
   public final SparseArray payloadReaders;
   public final TimestampAdjuster timestampAdjuster;
   /**
    * Once true, no new stream ids get readers, and packets with unknown ids are skipped whole.
    */
   public boolean tracksDiscovered;
   public boolean hasAudio;
   public boolean hasVideo;
   /**
    * Position where the latest audio or video track was first seen. With both kinds present,
    * discovery ends 8192 bytes past it.
    */
   public long trackStartPosition;

   public MpegPsExtractor() {
      super();
      // Adjuster shared by every PesReader. It is separate from the PsReader's own adjuster, which
      // is used only for the duration.
      TimestampAdjuster adjuster = new TimestampAdjuster(0L);
      this.timestampAdjuster = adjuster;
      this.packetBuffer = new ClockSource(4096);
      this.payloadReaders = new SparseArray();
      this.psReader = new PsReader((byte) 0);
   }

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      byte[] header = new byte[14];
      ((BufferedExtractorInput) input).peekFully(header, 0, 14, false);
      // Big-endian int from the first four bytes. It must equal 442, the same start code that the
      // duration scan searches for.
      int mask = (header[0] & 255) << 24 | (header[1] & 255) << 16 | (header[2] & 255) << 8 | header[3] & 255;
      if (442 != mask) return false;
      // Bytes 4, 6, 8, 9 and 12 must carry the bits these masks test; for example, byte 4 masked
      // with 0xC4 must equal 68. Any mismatch rejects the input.
      if ((header[4] & 0xC4) != 68) return false;
      if ((header[6] & 4) != 4) return false;
      if ((header[8] & 4) != 4) return false;
      if ((header[9] & 1) != 1) return false;
      if ((header[12] & 3) != 3) return false;

      // The low three bits of byte 13 give the stuffing length. Example: 2 moves the peek past two
      // bytes, and then the next three bytes must form 00 00 01, whose value is 1.
      int stuffingLength = header[13] & 7;
      ((BufferedExtractorInput) input).advanceBuffer(stuffingLength, false);
      ((BufferedExtractorInput) input).peekFully(header, 0, 3, false);
      return 1 == ((header[0] & 255) << 16 | (header[1] & 255) << 8 | header[2] & 255);
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
      PsReader reader = this.psReader;
      TimestampAdjuster adjuster = reader.timestampAdjuster;
      output.getClass();
      long streamLength = ((BufferedExtractorInput) input).length;
      // -9223372036854775807 is the unknown-time sentinel used throughout this method and by the
      // PsReader fields.
      long scrTime = -9223372036854775807L;

      // Duration scan: last SCR from the stream end, then first SCR from the start
      if (streamLength != -1L && !reader.scanFinished) {
         ClockSource scanBuffer = reader.packetBuffer;
         if (!reader.endScanned) {
            BufferedExtractorInput bufInput = (BufferedExtractorInput) input;
            long length = bufInput.length;
            // Searches at most the last 20000 bytes. A 5000-byte stream is scanned whole, starting
            // at offset 0.
            int searchSize = (int) Math.min(20000L, length);
            long searchStart = length - searchSize;
            // Returning 1 asks the caller to seek. The next call arrives at searchStart and passes
            // this check.
            if (bufInput.position != searchStart) {
               positionHolder.position = searchStart;
               return 1;
            }
            scanBuffer.reset(searchSize);
            bufInput.bufferOffset = 0;
            bufInput.peekFully(scanBuffer.data, 0, searchSize, false);
            int start = scanBuffer.position;
            // Scans backward, so the first pack code that yields a valid SCR is the last one in
            // the window.
            for (int index = scanBuffer.limit - 4; index >= start; index--) {
               if (PsReader.readStartCode(index, scanBuffer.data) == 442) {
                  scanBuffer.setPosition(index + 4);
                  long result = PsReader.readScrTimestamp(scanBuffer);
                  if (result != -9223372036854775807L) {
                     scrTime = result;
                     break;
                  }
               }
            }
            reader.lastScrTimeUs = scrTime;
            reader.endScanned = true;
            // Each scan phase returns 0, so the caller calls read again to reach the next phase.
            return 0;
         }
         // With no SCR at the end, no duration can be computed, so the scan is finished early.
         if (reader.lastScrTimeUs == -9223372036854775807L) {
            reader.finishReadDuration((BufferedExtractorInput) input);
            return 0;
         }
         if (!reader.startScanned) {
            BufferedExtractorInput bufInput = (BufferedExtractorInput) input;
            int searchSize = (int) Math.min(20000L, bufInput.length);
            if (bufInput.position != 0L) {
               positionHolder.position = 0L;
               return 1;
            }
            scanBuffer.reset(searchSize);
            bufInput.bufferOffset = 0;
            bufInput.peekFully(scanBuffer.data, 0, searchSize, false);
            int index = scanBuffer.position;
            int limit = scanBuffer.limit;
            // The forward scan stops three bytes before the limit, so the four-byte start-code
            // read stays inside the buffer.
            for (; index < limit - 3; index++) {
               if (PsReader.readStartCode(index, scanBuffer.data) == 442) {
                  scanBuffer.setPosition(index + 4);
                  long result = PsReader.readScrTimestamp(scanBuffer);
                  if (result != -9223372036854775807L) {
                     scrTime = result;
                     break;
                  }
               }
            }
            reader.firstScrTimeUs = scrTime;
            reader.startScanned = true;
            return 0;
         }
         long firstScrTimeUs = reader.firstScrTimeUs;
         if (firstScrTimeUs == -9223372036854775807L) {
            reader.finishReadDuration((BufferedExtractorInput) input);
            return 0;
         }
         long firstAdjusted = adjuster.adjustTsTimestamp(firstScrTimeUs);
         // The duration is the adjusted last SCR minus the adjusted first. Example: 9,000,000 -
         // 1,000,000 gives 8,000,000.
         reader.durationUs = adjuster.adjustScrTimestamp(reader.lastScrTimeUs) - firstAdjusted;
         reader.finishReadDuration((BufferedExtractorInput) input);
         return 0;
      }

      if (!this.outputInitialized) {
         this.outputInitialized = true;
         long durationUs = reader.durationUs;
         if (durationUs != -9223372036854775807L) {
            // With a known duration, a binary-search seeker supplies the seek map. Otherwise a
            // table is built from the unset duration.
            BinarySearchSeeker seeker = this.seekExtractor = new BinarySearchSeeker(new EmptyMarker((byte) 8), new TaggedHolder3(adjuster), durationUs, 1L + durationUs, 0L, streamLength, 188L, 1000);
            output.setFormat(seeker.seekMap);
         } else {
            output.setFormat(new SeekTable2(durationUs));
         }
      }
      BinarySearchSeeker seeker = this.seekExtractor;
      // While a seek is pending, every read goes to the seeker until it completes.
      if (seeker != null && seeker.seekOperation != null) {
         return seeker.searchSeekPosition((BufferedExtractorInput) input, positionHolder);
      }

      BufferedExtractorInput bufInput = (BufferedExtractorInput) input;
      bufInput.bufferOffset = 0;

      long remaining;
      if (streamLength != -1L) {
         remaining = streamLength - bufInput.getPeekPosition();
      } else {
         remaining = -1L;
      }

      // Fewer than 4 remaining bytes cannot hold a start code, so readers are flushed and -1 ends
      // the stream. An unknown length skips this check.
      if (remaining != -1L && remaining < 4L) {
         flushPayloadReaders();
         return -1;
      }

      ClockSource sc = this.packetBuffer;
      // With end of input allowed, peekFully returns false at the end instead of throwing.
      if (!bufInput.peekFully(sc.data, 0, 4, true)) {
         flushPayloadReaders();
         return -1;
      }

      sc.setPosition(0);
      int startCode = sc.readInt();

      // 441 ends the stream: readers are flushed and -1 is returned.
      if (startCode == 441) {
         flushPayloadReaders();
         return -1;
      }
      if (startCode == 442) {
         // Peeks the ten bytes after the start code. The low three bits of the tenth give the
         // stuffing length, and 14 fixed bytes plus stuffing are skipped; for example, stuffing 3
         // skips 17.
         bufInput.peekFully(sc.data, 0, 10, false);
         sc.setPosition(9);
         bufInput.skipFromSource((sc.readUnsignedByte() & 7) + 14, false);
         return 0;
      }
      if (startCode == 443) {
         // A two-byte length follows. Adding 6 for the start code and length skips the whole
         // header; for example, a length of 12 skips 18 bytes.
         bufInput.peekFully(sc.data, 0, 2, false);
         sc.setPosition(0);
         bufInput.skipFromSource(sc.readUnsignedShort() + 6, false);
         return 0;
      }
      // If the upper three bytes are not 00 00 01, this is not a start code. Advancing one byte
      // resynchronizes.
      if ((startCode & ~0xff) >> 8 != 1) {
         bufInput.skipFromSource(1, false);
         return 0;
      }

      int streamId = startCode & 0xff;
      SparseArray payloadReaders = this.payloadReaders;
      PesReader pesReader = (PesReader) payloadReaders.get(streamId);
      if (!tracksDiscovered) {
         if (pesReader == null) {
            ElementaryStreamReader streamReader;
            // Id 189 gets a private-stream reader, ids 192-223 an audio reader, and ids 224-239 a
            // video reader. Any other id gets none. Each new track records the current position.
            if (streamId == 189) {
               streamReader = new PrivateStreamReader("video/mp2p");
               this.hasAudio = true;
               trackStartPosition = bufInput.position;
            } else if ((startCode & 0xe0) == 192) {
               streamReader = new AudioStreamReader(null, 0, "video/mp2p");
               this.hasAudio = true;
               trackStartPosition = bufInput.position;
            } else if ((startCode & 0xf0) == 224) {
               streamReader = new VideoStreamReader(null, "video/mp2p");
               this.hasVideo = true;
               trackStartPosition = bufInput.position;
            } else {
               streamReader = null;
            }

            if (streamReader != null) {
               TrackIdGenerator idGen = new TrackIdGenerator(streamId, 256);
               streamReader.createTracks(output, idGen);
               pesReader = new PesReader(streamReader, this.timestampAdjuster);
               payloadReaders.put(streamId, pesReader);
            }
         }

         // Example: with both kinds seen and the last track at 50000, discovery ends past 58192.
         // Otherwise it ends past 1048576.
         long maxSearchPos = this.hasAudio && this.hasVideo ? trackStartPosition + 8192L : 1048576L;

         if (bufInput.position > maxSearchPos) {
            tracksDiscovered = true;
            output.flush();
         }
      }

      bufInput.peekFully(sc.data, 0, 2, false);
      sc.setPosition(0);
      // Packet size is the PES length field plus the 6 bytes of start code and length.
      int totalPacketSize = sc.readUnsignedShort() + 6;

      if (pesReader == null) {
         bufInput.skipFromSource(totalPacketSize, false);
         return 0;
      }

      // The whole packet is read into the shared buffer. reset shrinks the limit to the packet
      // size, and setLimit at the end restores it.
      sc.reset(totalPacketSize);
      bufInput.readFullyOptional(sc.data, 0, totalPacketSize, false);
      sc.setPosition(6);
      ElementaryStreamReader trackOut = pesReader.reader;
      ParsableBitArray ds = pesReader.bitBuffer;

      sc.readBytes(ds.data, 0, 3);
      ds.setPosition(0);
      // Skips one header byte, takes the PTS and DTS flags, skips six bits, then reads the header
      // data length and loads that many bytes for timestamp parsing.
      ds.skipBits(8);
      pesReader.ptsFlag = ds.readBit();
      pesReader.dtsFlag = ds.readBit();
      ds.skipBits(6);
      int headerDataLength = ds.readBits(8);
      sc.readBytes(ds.data, 0, headerDataLength);
      ds.setPosition(0);

      TimestampAdjuster pesAdjuster = pesReader.timestampAdjuster;
      long pts;

      // PTS/DTS 파싱
      if (pesReader.ptsFlag) {
         // The 33-bit timestamp is read as 3, 15 and 15 bits, with single marker bits skipped
         // between them. Example: parts 1, 0 and 0 give 1 << 30.
         ds.skipBits(4);
         long pts2 = (long) ds.readBits(3) << 30;
         ds.skipBits(1);
         pts2 = pts2 | ds.readBits(15) << 15;
         ds.skipBits(1);
         pts2 = pts2 | ds.readBits(15);
         ds.skipBits(1);
         // DTS is parsed only on the first packet after creation or a seek, to prime the adjuster.
         // dtsAdjusted stops later parses.
         if (!pesReader.dtsAdjusted && pesReader.dtsFlag) {
            ds.skipBits(4);
            long dtsRaw = (long) ds.readBits(3) << 30;
            ds.skipBits(1);
            dtsRaw = dtsRaw | ds.readBits(15) << 15;
            ds.skipBits(1);
            dtsRaw = dtsRaw | ds.readBits(15);
            ds.skipBits(1);
            pesAdjuster.adjustTsTimestamp(dtsRaw);
            pesReader.dtsAdjusted = true;
         }
         pts = pesAdjuster.adjustTsTimestamp(pts2);
      } else {
         // Without a PTS flag, the packet is passed time 0.
         pts = 0L;
      }

      trackOut.packetStarted(4, pts);
      trackOut.consume(sc);
      trackOut.packetFinished();
      // Restores the limit to the full array length so the next packet's reset and reads see the
      // whole buffer.
      sc.setLimit(sc.data.length);
      return 0;
   }

   @Override
   public final void seek(long position, long timeUs) {
      SparseArray payloadReaders = this.payloadReaders;
      TimestampAdjuster adjuster = this.timestampAdjuster;
      long firstTimestampUs;
      synchronized (adjuster) {
         firstTimestampUs = adjuster.firstSampleTimestamp;
      }

      // The adjuster is reset if it has no first sample timestamp, or if its last adjusted time is
      // set, non-zero and different from timeUs. Example: last 5000 with target 0 resets it to 0.
      boolean resetAdjuster = firstTimestampUs == -9223372036854775807L;
      if (!resetAdjuster) {
         long lastAdjusted = adjuster.getLastAdjustedTimestamp();
         resetAdjuster = lastAdjusted != -9223372036854775807L && lastAdjusted != 0L && lastAdjusted != timeUs;
      }
      if (resetAdjuster) {
         adjuster.reset(timeUs);
      }

      BinarySearchSeeker seeker = this.seekExtractor;
      if (seeker != null) {
         seeker.setTargetTimeUs(timeUs);
      }

      // Each reader re-primes its DTS on the next packet, and its stream reader is told to seek.
      for (int i = 0; i < payloadReaders.size(); i++) {
         PesReader pesReader = (PesReader) payloadReaders.valueAt(i);
         pesReader.dtsAdjusted = false;
         pesReader.reader.seek();
      }
   }

   @Override
   public final void init(OutputSink outputSink) {
      this.output = (TrackOutputBase) outputSink;
   }

   /**
    * Called on every end-of-stream return so each stream reader gets a flush.
    */
   public final void flushPayloadReaders() {
      SparseArray payloadReaders = this.payloadReaders;
      for (int i = 0; i < payloadReaders.size(); i++) {
         ((PesReader) payloadReaders.valueAt(i)).reader.flush();
      }
   }

   @Override
   public final void release() {
   }
}
