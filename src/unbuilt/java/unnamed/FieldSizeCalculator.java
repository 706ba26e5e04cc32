/*
 * Computes how many bytes a two-field key/value entry takes in a varint-based wire format. The key
 * is sized as field 1 and the value as field 2, each as a tag plus an encoded payload. The
 * constructor records the key type, the value type and a value in a MediaSessionHelper, and
 * computeFieldSize reads the two types back from that helper's primary and secondary slots. Each
 * half goes through the same switch over its type's ordinal, and the result adds both tags and
 * both payloads.
 */
package unnamed;

public final class FieldSizeCalculator {
    /**
     * Built from the key type, value type and value; computeFieldSize reads its primary and
     * secondary slots as those two types.
     */
    public final MediaSessionHelper fieldInfo;
    public final Object value;

    public FieldSizeCalculator(ScalarType scalarType, FieldLabel fieldLabel, Object value) {
        this.fieldInfo = new MediaSessionHelper(scalarType, fieldLabel, value, (byte) 2);
        this.value = value;
    }

    /**
     * value is sized against the key type and fallback against the value type; an object of the
     * wrong class fails with ClassCastException, and null fails at getClass() or at unboxing.
     */
    public static int computeFieldSize(MediaSessionHelper mediaSessionHelper, Object value, Object fallback) {
        ScalarType keyType = (ScalarType) mediaSessionHelper.primary;
        int encodingMode = EncodingConfig.mode;
        // The key tag uses field number 1 and the value tag uses field number 2.
        int keyTagSize = CodedSizes.computeTagSize(1);
        // Group fields carry both a start and an end tag.
        if (keyType == FieldLabel.GROUP) {
            keyTagSize <<= 1;
        }
        int keySize;
        // Ordinals 0, 1, 5, 6, 7, 14 and 15 have fixed widths of 8, 4, 8, 4, 1, 4 and 8 bytes;
        // their getClass calls only force the cast, so a wrong type or a null still fails.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                keySize = 4;
                break;
            case 2:
                keySize = CodedSizes.computeVarint64Size((Long) value);
                break;
            case 3:
                keySize = CodedSizes.computeVarint64Size((Long) value);
                break;
            case 4:
                // The int is widened to long before sizing, so a negative int costs as many bytes
                // as the same negative long.
                keySize = CodedSizes.computeVarint64Size(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                keySize = 1;
                break;
            case 8:
                // A string is sized by its encoded byte length, not its char count, and either
                // branch adds a varint length prefix. Example: "abc" gives 3 + 1 = 4 bytes.
                if (value instanceof ByteSequence) {
                    int length = ((ByteSequence) value).size();
                    keySize = length + CodedSizes.computeVarint32Size(length);
                } else {
                    int length = TextEncoding.encoder.encodedLength((String) value);
                    keySize = length + CodedSizes.computeVarint32Size(length);
                }
                break;
            case 9:
                // Ordinal 9 counts only the message body with no length prefix; ordinal 10 below
                // adds a varint prefix to the same size.
                keySize = ((LiteMessage) (MessageBase) value).computeSerializedSize(null);
                break;
            case 10: {
                if (value instanceof LazyValue) {
                    throw new NullPointerException();
                }
                int length = ((LiteMessage) (MessageBase) value).computeSerializedSize(null);
                keySize = length + CodedSizes.computeVarint32Size(length);
                break;
            }
            case 11:
                if (value instanceof ByteSequence) {
                    int length = ((ByteSequence) value).size();
                    keySize = length + CodedSizes.computeVarint32Size(length);
                } else {
                    int length = ((byte[]) value).length;
                    keySize = length + CodedSizes.computeVarint32Size(length);
                }
                break;
            case 12:
                keySize = CodedSizes.computeVarint32Size((Integer) value);
                break;
            case 13:
                // Enum values may arrive as a NumberedEnum or as a bare Integer; both are sized by
                // their number.
                keySize = value instanceof NumberedEnum ? CodedSizes.computeVarint64Size(((NumberedEnum) value).getNumber()) : CodedSizes.computeVarint64Size(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                keySize = 8;
                break;
            case 16:
                keySize = CodedSizes.computeZigZag32Size((Integer) value);
                break;
            case 17: {
                long longValue = (Long) value;
                // ZigZag keeps small negatives short: -1 becomes (-2) ^ (-1) = 1, a single varint
                // byte, while 5 becomes 10 ^ 0 = 10.
                keySize = CodedSizes.computeVarint64Size(longValue << 1 ^ longValue >> 63);
                break;
            }
            default:
                Errors.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotal = keySize + keyTagSize;

        // The value half repeats the key logic with field number 2 and the fallback object,
        // including doubling the tag for GROUP.
        FieldLabel valueType = (FieldLabel) mediaSessionHelper.secondary;
        int valueTagSize = CodedSizes.computeTagSize(2);
        if (valueType == FieldLabel.GROUP) {
            valueTagSize <<= 1;
        }
        int valueSize;
        switch (valueType.ordinal()) {
            case 0:
                ((Double) fallback).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) fallback).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = CodedSizes.computeVarint64Size((Long) fallback);
                break;
            case 3:
                valueSize = CodedSizes.computeVarint64Size((Long) fallback);
                break;
            case 4:
                valueSize = CodedSizes.computeVarint64Size(((Integer) fallback).intValue());
                break;
            case 5:
                ((Long) fallback).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) fallback).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) fallback).getClass();
                valueSize = 1;
                break;
            case 8:
                if (fallback instanceof ByteSequence) {
                    int length = ((ByteSequence) fallback).size();
                    valueSize = CodedSizes.computeVarint32Size(length) + length;
                } else {
                    int length = TextEncoding.encoder.encodedLength((String) fallback);
                    valueSize = CodedSizes.computeVarint32Size(length) + length;
                }
                break;
            case 9:
                valueSize = ((LiteMessage) (MessageBase) fallback).computeSerializedSize(null);
                break;
            case 10: {
                if (fallback instanceof LazyValue) {
                    throw new NullPointerException();
                }
                int length = ((LiteMessage) (MessageBase) fallback).computeSerializedSize(null);
                valueSize = CodedSizes.computeVarint32Size(length) + length;
                break;
            }
            case 11:
                if (fallback instanceof ByteSequence) {
                    int length = ((ByteSequence) fallback).size();
                    valueSize = CodedSizes.computeVarint32Size(length) + length;
                } else {
                    int length = ((byte[]) fallback).length;
                    valueSize = CodedSizes.computeVarint32Size(length) + length;
                }
                break;
            case 12:
                valueSize = CodedSizes.computeVarint32Size((Integer) fallback);
                break;
            case 13:
                valueSize = fallback instanceof NumberedEnum ? CodedSizes.computeVarint64Size(((NumberedEnum) fallback).getNumber()) : CodedSizes.computeVarint64Size(((Integer) fallback).intValue());
                break;
            case 14:
                ((Integer) fallback).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) fallback).getClass();
                valueSize = 8;
                break;
            case 16:
                valueSize = CodedSizes.computeZigZag32Size((Integer) fallback);
                break;
            case 17: {
                long longValue = (Long) fallback;
                valueSize = CodedSizes.computeVarint64Size(longValue << 1 ^ longValue >> 63);
                break;
            }
            default:
                Errors.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Example: key "abc" and a value of 5 under ordinal 4, with one-byte tags, give (4 + 1) +
        // (1 + 1) = 7 bytes.
        return valueSize + valueTagSize + keyTotal;
    }

}
