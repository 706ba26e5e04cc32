/*
 * Seek map in which the duration is split into 100 equal parts, each tied to a byte position
 * scaled to 0..256 of the data size. Time-to-position and position-to-time lookups interpolate
 * linearly within one part. Without a table, only the first byte after the header is offered as a
 * seek point. The data start, header size and data size fix the byte span, and the bitrate is
 * derived once from the bytes after the header and the duration.
 */
package unnamed;

public final class XingSeekMap implements ipf {
    public final long dataStart;
    public final int headerSize;
    public final long durationUs;
    public final int bitrate;
    public final long dataSize;
    public final long[] seekTable;
    public final long endPosition;

    public XingSeekMap(long dataStart, int headerSize, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = PlayerComponentsKt.scaledRatio(dataSize - headerSize, durationUs);
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A data size of -1 stands for unknown length, and the end position is then -1 as well.
        this.endPosition = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override // unnamed.ipf
    public final long a() {
        return this.endPosition;
    }

    @Override // unnamed.ipf
    public final long b() {
        return this.dataStart + this.headerSize;
    }

    @Override // unnamed.ipf
    public final boolean c() {
        return this.seekTable != null;
    }

    @Override // unnamed.ipf
    public final long d(long position) {
        long offset = position - this.dataStart;
        // Positions at or before the end of the header map to time 0, as does every position when
        // there is no table.
        if (!c() || offset <= this.headerSize) {
            return 0L;
        }
        // The table holds, for each percent of the duration, a position scaled to 0..256.
        long[] table = this.seekTable;
        table.getClass();
        double scaled = (offset * 256.0d) / this.dataSize;
        int index = PercentFormat.floorIndex(table, (long) scaled, true);
        long duration = this.durationUs;
        long indexLong = index;
        long startTime = (indexLong * duration) / 100;
        long startScaled = table[index];
        int next = index + 1;
        long endTime = (duration * next) / 100;
        // Index 99 ends at the full scale of 256 instead of reading a following entry.
        long endScaled = index == 99 ? 256L : table[next];
        // Equal neighbouring entries give a fraction of 0, which avoids dividing by zero. For
        // example, with durationUs 10,000,000, dataSize 1000, offset 100 and index 10,
        // table[10]=20 and table[11]=30: scaled is 25.6, the fraction is 0.56, and the result is
        // 1,000,000 + 56,000 = 1,056,000.
        return Math.round((startScaled == endScaled ? 0.0d : (scaled - startScaled) / (endScaled - startScaled)) * (endTime - startTime)) + startTime;
    }

    @Override // unnamed.ipf
    public final SeekPointPair f(long timeUs) {
        if (!c()) {
            // Without a table, both seek points are time 0 at the first byte after the header.
            SeekPosition start = new SeekPosition(0L, this.dataStart + this.headerSize);
            return new SeekPointPair(start, start);
        }
        // The time is clamped to 0..durationUs, and the clamped time, not the requested one, is
        // reported with the position.
        long clampedTime = PercentFormat.clamp(timeUs, 0L, this.durationUs);
        double percent = (clampedTime * 100.0d) / this.durationUs;
        double scaled = 0.0d;
        // Percent 0 maps to 0 and percent 100 to 256, with table values interpolated in between.
        // For example, percent 10.5 with table[10]=20 and table[11]=30 gives 25.
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaled = 256.0d;
            } else {
                int index = (int) percent;
                long[] table = this.seekTable;
                table.getClass();
                double start = table[index];
                scaled = ((index == 99 ? 256.0d : table[index + 1]) - start) * (percent - index) + start;
            }
        }
        // With dataSize 1000, a scaled value of 25 becomes byte 98. It is kept between the header
        // size and the last data byte before dataStart is added, and both points in the pair are
        // the same.
        long position = Math.round((scaled / 256.0d) * this.dataSize);
        long clampedPosition = PercentFormat.clamp(position, this.headerSize, this.dataSize - 1L);
        SeekPosition point = new SeekPosition(clampedTime, this.dataStart + clampedPosition);
        return new SeekPointPair(point, point);
    }

    @Override // unnamed.ipf
    public final int g() {
        return this.bitrate;
    }

    @Override // unnamed.ipf
    public final long h() {
        return this.durationUs;
    }
}
