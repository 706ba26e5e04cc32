/*
 * A protobuf-style message with three optional fields: a parent index, a name index and a kind
 * enum. The parsing constructor reads varint tags from CodedInput, sets a presence bit for each
 * field it finds, and saves unrecognized data as unknown fields. The serialized size is computed
 * once and cached. writeTo and getSerializedSize use the same presence bits, so only fields that
 * are set are written. The message counts as initialized only when nameIndex is present.
 */
package unnamed;

import java.io.IOException;

public final class QualifiedNameMessage extends DescriptorBase {
    public static final QualifiedNameMessage DEFAULT_INSTANCE;

    public static final MessageParser PARSER = new MessageParser((byte) 19);
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized; isInitialized
     * caches its answer here.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. After the first getSerializedSize call it holds
     * the cached byte count.
     */
    public int memoizedSerializedSize;
    public int nameIndex_;
    public int parentIndex_;
    /**
     * Bit 1 marks parentIndex_, bit 2 marks nameIndex_ and bit 4 marks qualify_ as present. Only
     * set bits are counted, written or checked.
     */
    public int presenceBits;
    public QualifiedNameKind qualify_;
    public final UnknownFieldSet unknownFields;

    static {
        // The shared default has parentIndex -1, nameIndex 0 and kind PACKAGE, with no presence
        // bits set.
        QualifiedNameMessage instance = new QualifiedNameMessage();
        DEFAULT_INSTANCE = instance;
        instance.parentIndex_ = -1;
        instance.nameIndex_ = 0;
        instance.qualify_ = QualifiedNameKind.PACKAGE;
    }

    public QualifiedNameMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public QualifiedNameMessage(Builder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public QualifiedNameMessage(CodedInput codedInputStream) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaults are set before reading, so fields missing from the input keep the same
            // values as the default instance.
            this.parentIndex_ = -1;
            this.nameIndex_ = 0;
            this.qualify_ = QualifiedNameKind.PACKAGE;
            // Unrecognized fields and unknown enum numbers are written through codedOutputStream
            // into this buffer, and then become unknownFields.
            KotlinArtifactsRepositoryKt2 unknownFieldsOutput = new KotlinArtifactsRepositoryKt2();
            CodedSizes codedOutputStream = CodedSizes.newInstance(unknownFieldsOutput, 1);
            boolean z = false;
            try {
                while (!z) {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 means the input has ended. Tags 8, 16 and 24 are fields 1, 2 and 3
                        // in varint form, since the tag is the field number times 8.
                        if (tag != 0) {
                            if (tag == 8) {
                                this.presenceBits |= 1;
                                int i = codedInputStream.readInt32();
                                this.parentIndex_ = i;
                                continue;
                            }
                            if (tag == 16) {
                                this.presenceBits |= 2;
                                int i2 = codedInputStream.readInt32();
                                this.nameIndex_ = i2;
                                continue;
                            }
                            if (tag == 24) {
                                int i3 = codedInputStream.readInt32();
                                QualifiedNameKind kind = null;
                                // Wire value 0 maps to CLASS, 1 to PACKAGE and 2 to LOCAL. Any
                                // other number leaves kind null.
                                if (i3 != 0) {
                                    if (i3 == 1) {
                                        kind = QualifiedNameKind.PACKAGE;
                                    } else if (i3 == 2) {
                                        kind = QualifiedNameKind.LOCAL;
                                    }
                                } else {
                                    kind = QualifiedNameKind.CLASS;
                                }
                                // An unrecognized enum number is kept as raw tag and value in the
                                // unknown fields. qualify_ stays PACKAGE and bit 4 stays clear, so
                                // writeTo emits it only through the unknown bytes.
                                if (kind == null) {
                                    codedOutputStream.writeRawVarint32(tag);
                                    codedOutputStream.writeRawVarint32(i3);
                                } else {
                                    this.presenceBits |= 4;
                                    this.qualify_ = kind;
                                }
                                continue;
                            }
                            // A false result from skipField ends the loop the same way tag 0 does.
                            if (codedInputStream.skipField(tag, codedOutputStream)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolException e) {
                        // The partially filled message is attached to the exception, so the caller
                        // can inspect what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolException exception = new InvalidProtocolException(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                }
            } finally {
                try {
                    codedOutputStream.flush();
                } catch (IOException unused) {
                } finally {
                    // Runs even when parsing throws, so unknownFields is always assigned, whether
                    // or not parsing finished.
                    this.unknownFields = unknownFieldsOutput.build();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds up tag and varint bytes for each present field, plus the unknown bytes. For example,
     * parentIndex 5 and nameIndex 3 with no kind give 2 + 2 = 4 bytes, while parentIndex -1 alone
     * takes 11, because a negative int32 is written as a 10-byte varint. The cached value is not
     * reset afterwards.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = (this.presenceBits & 1) == 1 ? CodedSizes.computeInt32Size(1, this.parentIndex_) : 0;
        if ((this.presenceBits & 2) == 2) {
            size += CodedSizes.computeInt32Size(2, this.nameIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            size += CodedSizes.computeEnumSize(3, this.qualify_.value);
        }
        int total = this.unknownFields.size() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * The builder defaults match the default instance: parentIndex -1 and kind PACKAGE.
     */
    @Override
    public MessageBuilder newBuilderForType() {
        Builder builder = new Builder();
        builder.parentIndex_ = -1;
        builder.qualify_ = QualifiedNameKind.PACKAGE;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.parentIndex_ = -1;
        builder.qualify_ = QualifiedNameKind.PACKAGE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedSizes codedOutputStream) {
        // Computes and caches the size before any bytes are written. Fields are then written in
        // field-number order, followed by the unknown bytes.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.writeInt32(1, this.parentIndex_);
        }
        if ((this.presenceBits & 2) == 2) {
            codedOutputStream.writeInt32(2, this.nameIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            codedOutputStream.writeEnum(3, this.qualify_.value);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only nameIndex is required, so a message with just parentIndex and kind set is not
        // initialized.
        if ((this.presenceBits & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }
}
