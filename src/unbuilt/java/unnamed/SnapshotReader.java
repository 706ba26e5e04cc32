/*
 * Parses a versioned snapshot from a FieldReader: a header, then a length-delimited metadata
 * message, then a length-prefixed, deflate-compressed payload. read returns both parts wrapped in
 * a SnapshotReader. The Inflater is reset after each payload parse and closed on both the success
 * and the failure path.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class SnapshotReader {
    public static final SnapshotReader EMPTY = new SnapshotReader(SnapshotPayload.EMPTY, SnapshotMetadata.getDefaultInstance());
    public final SnapshotPayload data;
    public final SnapshotMetadata meta;

    public SnapshotReader(SnapshotPayload data, SnapshotMetadata meta) {
        data.getClass();
        this.data = data;
        this.meta = meta;
    }

    public static SnapshotReader read(FieldReader buffer) throws IOException {
        int ver = buffer.readInt();
        // Any version up to 1, including 0, is accepted.
        if (ver > 1) {
            throw new InvalidDataException(new StringBuilder(String.valueOf(ver).length() + 44)
                    .append("Unsupported version: ").append(ver).append(". Current version is: ").append(1).toString());
        }
        buffer.readInt();
        // pushLimit confines metadata parsing to the varint length, and popLimit restores the
        // outer limit afterwards.
        int pos = buffer.pushLimit(buffer.readVarint());
        ExtensionRegistry digest = ExtensionRegistry.DEFAULT;
        int zip = StreamDefaults.VALUE;
        SnapshotMetadata meta = SnapshotMetadata.parseFrom(buffer, ExtensionRegistry.EMPTY);
        buffer.popLimit(pos);
        InflaterHolder inflater = new InflaterHolder();
        Inflater decompressor = (Inflater) inflater.inflater;
        SnapshotPayload data;
        try {
            int remaining = buffer.readVarint();
            // Large payloads are inflated as a stream; small ones are read into memory first.
            if (remaining > 12288) {
                int byteLimit = buffer.pushLimit(remaining);
                try {
                    HolderInputStream cip = new HolderInputStream(inflater, buffer);
                    data = SnapshotPayload.parseFrom(FieldReader.newInstance(new InflaterInputStream(cip, decompressor, 4096)));
                } finally {
                    decompressor.reset();
                }
                // Skipping whatever the inflater left unread puts the buffer at the end of the
                // payload before the outer limit is restored.
                int skip = buffer.getBytesUntilLimit();
                if (skip > 0) {
                    buffer.skipBytes(skip);
                }
                buffer.popLimit(byteLimit);
            } else {
                decompressor.setInput(buffer.readBytes(remaining));
                try {
                    data = SnapshotPayload.parseFrom(FieldReader.newInstance(new HolderInputStream(inflater, (byte) 2)));
                } finally {
                    decompressor.reset();
                }
            }
        } catch (Throwable error) {
            try {
                inflater.close();
            } catch (Throwable closeError) {
                // A failure while closing is attached to the original error instead of replacing
                // it.
                error.addSuppressed(closeError);
            }
            throw error;
        }
        inflater.close();
        return new SnapshotReader(data, meta);
    }
}
