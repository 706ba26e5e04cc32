/*
 * Stores protobuf fields as two parallel arrays. Each tag packs a field number shifted left by 3
 * with a wire type in the low three bits, and values holds the matching Long, ByteString, nested
 * UnknownFieldSet or Integer. Only the first count slots are live, and addField appends and grows
 * the arrays but works only on mutable sets. Equality and hashing look at the live entries in
 * order, getSerializedSize computes and caches the encoded length, and writeTo emits each entry by
 * its wire type.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays; it is immutable, so addField on it fails.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means not yet computed; getSerializedSize fills it on the first call and returns the
     * stored value afterwards.
     */
    public int memoizedSerializedSize;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet.tags;
        // Entries are compared position by position, so the same fields added in a different order
        // are not equal.
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    public final int getSerializedSize() {
        int iLengthDelimitedSize;
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int iTagSize = 0;
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            // Example: tag 26 gives field number 3 and wire type 2, a length-delimited ByteString.
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 != 0) {
                if (i4 == 1) {
                    ((Long) this.values[i]).getClass();
                    iLengthDelimitedSize = ProtoWriter.tagSize(i3 << 3) + 8;
                } else {
                    if (i4 == 2) {
                        ByteString byteString = (ByteString) this.values[i];
                        int iTagSize2 = ProtoWriter.tagSize(i3 << 3);
                        int iSize = byteString.size();
                        // The result replaces the running total, which is passed in as the last
                        // argument, so the loop continues without the addition below.
                        iTagSize = SizeCalc.lengthDelimitedSize(iSize, iSize, iTagSize2, iTagSize);
                        continue;
                    }
                    if (i4 == 3) {
                        // A group costs its start and end tags, hence the doubled tag size, plus
                        // the nested set's own size.
                        iLengthDelimitedSize = (ProtoWriter.tagSize(i3 << 3) << 1) + ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    } else {
                        if (i4 != 5) {
                            // Any wire type other than 0, 1, 2, 3 and 5 raises
                            // IllegalStateException.
                            throw new IllegalStateException(new InvalidTag());
                        }
                        ((Integer) this.values[i]).getClass();
                        iLengthDelimitedSize = ProtoWriter.tagSize(i3 << 3) + 4;
                    }
                }
            } else {
                iLengthDelimitedSize = ProtoWriter.varintSize(((Long) this.values[i]).longValue()) + ProtoWriter.tagSize(i3 << 3);
            }
            iTagSize += iLengthDelimitedSize;
        }
        this.memoizedSerializedSize = iTagSize;
        return iTagSize;
    }

    @Override
    public final int hashCode() {
        // Example with count 0: (527 * 31 + 17) * 31 + 17 = 506991.
        int i2 = this.count + 527;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < this.count; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = ((i2 * 31) + i4) * 31;
        Object[] objArr = this.values;
        for (int i7 = 0; i7 < this.count; i7++) {
            i3 = (i3 * 31) + objArr[i7].hashCode();
        }
        return i6 + i3;
    }

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.memoizedSerializedSize = -1;
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public final void addField(int i, Object obj) {
        if (this.mutable) {
            // Growth happens before writing, so slot count always lies inside both arrays.
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        // Immutable sets reject additions through ThrowHelper.throwUnsupported.
        ThrowHelper.throwUnsupported();
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // The new length is 1.5 times the current count, or the requested size if that is
            // larger, and never below 8. Example: count 8 needing 9 grows to 12.
            int i3 = i2 / 2 + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final void writeTo(ProtoReader2 protoReader2) throws ProtoParseException {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object obj = this.values[i];
            // Field number and wire type are split from the tag, and each value is written with
            // the writer call for its wire type.
            int i2 = tag >>> 3;
            int i3 = tag & 7;
            if (i3 == 0) {
                long j = (Long) obj;
                ((ProtoWriter) protoReader2.output).writeUInt64(i2, j);
            } else if (i3 == 1) {
                long j2 = (Long) obj;
                ((ProtoWriter) protoReader2.output).writeFixed64(i2, j2);
            } else if (i3 == 2) {
                ByteString byteString = (ByteString) obj;
                ((ProtoWriter) protoReader2.output).writeBytes(i2, byteString);
            } else if (i3 != 3) {
                if (i3 != 5) {
                    // An unsupported wire type is reported through ProtocolLogger and writing
                    // stops, so later entries are not written.
                    ProtocolLogger.reportError(new InvalidTag());
                    return;
                }
                int iIntValue = (Integer) obj;
                ((ProtoWriter) protoReader2.output).writeFixed32(i2, iIntValue);
            } else {
                ((ProtoWriter) protoReader2.output).writeTag(i2, 3);
                ((UnknownFieldSet) obj).writeTo(protoReader2);
                ((ProtoWriter) protoReader2.output).writeTag(i2, 4);
            }
        }
    }
}
