/*
 * Parses an AVC decoder configuration record from a byte reader into the NAL length size, a list
 * of parameter-set entries and picture details. It reads a first group of entries and then a
 * second group, copying each entry with a 4-byte start code in front. When the first group is
 * non-empty, its first entry is parsed for size, crop, aspect ratio and profile values; otherwise
 * fixed defaults are used.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList initializationData;
    public final int nalUnitLengthSize;
    public final float pixelAspectRatio;
    public final String codecs;

    public final int width;
    public final int height;
    public final int codedWidth;
    public final int codedHeight;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;

    public AvcConfig(
            ArrayList initializationData,
            int nalUnitLengthSize,
            int width,
            int height,
            int codedWidth,
            int codedHeight,
            int cropLeft,
            int cropRight,
            int cropTop,
            int cropBottom,
            float pixelAspectRatio,
            String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ClockSource parsableByteArray) throws DataException {
        int width;
        int height;
        int codedWidth;
        int codedHeight;
        int cropLeft;
        int cropRight;
        int cropTop;
        int cropBottom;
        float pixelAspectRatio;
        String codecs;
        SpsInfo spsInfo;
        try {
            parsableByteArray.skipBytes(4);
            // The low two bits plus one give the NAL length-field size; for example 0xFF gives 3 +
            // 1 = 4.
            int unsignedByte = (parsableByteArray.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected with IllegalStateException, which the catch below does not
            // convert.
            if (unsignedByte == 3) {
                throw new IllegalStateException();
            }

            ArrayList<byte[]> bytes = new ArrayList<byte[]>();

            // Each parameter set is copied with the NAL start code in front of it.
            int parsableByte1 = parsableByteArray.readUnsignedByte() & 0x1F;
            int i = 0;

            // Each entry is a 16-bit length followed by that many bytes; the position is saved
            // before skipping so the copy can read the bytes just passed over.
            while (i < parsableByte1) {
                int nalLength = parsableByteArray.readUnsignedShort();
                int pos = parsableByteArray.position;

                parsableByteArray.skipBytes(nalLength);
                byte[] data = parsableByteArray.data;
                byte[] START_CODE = NalConstants.START_CODE;
                // A 10-byte entry gives a 14-byte array: the start code in bytes 0 to 3 and the
                // payload in bytes 4 to 13.
                int length = nalLength + 4;
                byte[] output = new byte[length];

                System.arraycopy(START_CODE, 0, output, 0, 4);
                System.arraycopy(data, pos, output, 4, nalLength);
                bytes.add(output);

                ++i;
            }

            // The second count uses the whole byte, unlike the first, which keeps only its low 5
            // bits.
            final int parsableByte2 = parsableByteArray.readUnsignedByte();

            for (int j = 0; j < parsableByte2; j++) {
                final int nalLength = parsableByteArray.readUnsignedShort();
                final int pos = parsableByteArray.position;

                parsableByteArray.skipBytes(nalLength);
                byte[] data = parsableByteArray.data;
                byte[] START_CODE = NalConstants.START_CODE;
                int length = nalLength + 4;
                byte[] output = new byte[length];

                System.arraycopy(START_CODE, 0, output, 0, 4);
                System.arraycopy(data, pos, output, 4, nalLength);
                bytes.add(output);
            }

            // The first list entry comes from the first group only when that group is non-empty;
            // offset 4 skips the prepended start code.
            if (parsableByte1 > 0) {
                final byte[] initializationData = bytes.get(0);
                spsInfo = NalParser.parseSps(
                        bytes.get(0),
                        4,
                        initializationData.length);
                width = spsInfo.width;
                height = spsInfo.height;
                // Coded size is the base value plus 8; for example, a base of 1912 gives 1920.
                codedWidth = spsInfo.widthBase + 8;
                codedHeight = spsInfo.heightBase + 8;
                cropLeft = spsInfo.cropLeft;
                cropRight = spsInfo.cropRight;
                cropTop = spsInfo.cropTop;
                cropBottom = spsInfo.cropBottom;
                pixelAspectRatio = spsInfo.pixelAspectRatio;

                byte[] START_CODE = NalConstants.START_CODE;
                // Three values as two-digit uppercase hex; for example 100, 0 and 40 give
                // avc1.640028.
                codecs = String.format(
                        "avc1.%02X%02X%02X",
                        spsInfo.profileIdc,
                        spsInfo.compatibilityIdc,
                        spsInfo.levelIdc);
            } else {
                // With no first-group entry, sizes and most crops are -1, cropBottom is 16, the
                // aspect ratio is 1.0 and codecs is null.
                codecs = null;
                width = -1;
                height = -1;
                codedWidth = -1;
                cropRight = -1;
                cropTop = -1;
                cropBottom = 16;
                pixelAspectRatio = 1.0f;
                codedHeight = -1;
                cropLeft = -1;
            }

            // The list holds entries from both groups in read order, and the length-field size
            // becomes nalUnitLengthSize.
            return new AvcConfig(bytes, unsignedByte, width, height, codedWidth, codedHeight, cropLeft, cropRight, cropTop, cropBottom, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException is turned into a DataException; other exceptions
            // pass through unchanged.
            throw DataException.ofMalformedContent(e, "Error parsing AVC config");
        }
    }
}
