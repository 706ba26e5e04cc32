/*
 * Adapts a wrapped element adapter to three wire forms chosen by kind: a packed int array, a
 * packed long array, or a length-delimited message carrying one value in field 1. The array kinds
 * write their elements one by one through the wrapped adapter and report size as the sum of
 * element sizes. They also drop any field whose array is null or empty, and reading returns one
 * element per call in a one-element array. The message kind writes field 1 only when the value
 * differs from the wrapped adapter's default, and it reads back that default when field 1 is
 * absent.
 */
package unnamed;

public final class PackedArrayCodec extends ProtoAdapter {
    public final ProtoAdapter wrapped;
    /** 0: packed int[], 1: packed long[], otherwise a message holding the value in field 1. */
    public final byte kind;

    public PackedArrayCodec(ProtoAdapter protoAdapter, byte b) {
        // Kind 1 gets long[] as its type and an empty long[] as its default, while any other byte
        // passed here gets int[]. The wrapped adapter's c fills the slot the other constructor
        // fills with PROTO_3.
        super(FieldEncoding.LENGTH_DELIMITED, ReflectionFactory.a.b(b == 1 ? long[].class : int[].class), protoAdapter.c, b == 1 ? new long[0] : new int[0], 32);
        this.kind = b;
        this.wrapped = protoAdapter;
    }

    public PackedArrayCodec(ProtoAdapter protoAdapter, TypedDeclaration typedDeclaration, Object obj) {
        // Message form always uses proto3 and the given default, and its kind 2 sends every method
        // to the default branch.
        super(FieldEncoding.LENGTH_DELIMITED, typedDeclaration, ProtoSyntax.PROTO_3, obj, 32);
        this.kind = (byte) 2;
        this.wrapped = protoAdapter;
    }

    @Override
    public final Object b(ProtoInput reader) {
        byte b = this.kind;
        ProtoAdapter protoAdapter = this.wrapped;
        switch (b) {
            case 0:
                reader.getClass();
                // Each call decodes a single element and wraps it in a one-element array; nothing
                // in this method joins elements together.
                return new int[]{((Number) protoAdapter.b(reader)).intValue()};
            case 1:
                reader.getClass();
                return new long[]{((Number) protoAdapter.b(reader)).longValue()};
            default:
                reader.getClass();
                Object obj = protoAdapter.d;
                // Reads tags until g returns -1 at the end of the message opened by d. Field 1
                // replaces obj, so the last occurrence wins, and other tags are skipped; an empty
                // message returns the wrapped default.
                int marker = reader.d();
                while (true) {
                    int tag = reader.g();
                    if (tag != -1) {
                        if (tag == 1) {
                            obj = protoAdapter.b(reader);
                        } else {
                            reader.m(tag);
                        }
                    } else {
                        reader.e(marker);
                        return obj;
                    }
                }
        }
    }

    @Override
    public final void f(ReverseProtoWriter writer, Object value) {
        byte b = this.kind;
        ProtoAdapter protoAdapter = this.wrapped;
        switch (b) {
            case 0:
                int[] iArr = (int[]) value;
                writer.getClass();
                iArr.getClass();
                // Reverse writer output is built back to front, so elements are written from last
                // to first to land in array order; [1, 2, 3] goes in as 3, 2, 1.
                for (int length = iArr.length - 1; -1 < length; length--) {
                    protoAdapter.f(writer, iArr[length]);
                }
                return;
            case 1:
                long[] jArr = (long[]) value;
                writer.getClass();
                jArr.getClass();
                for (int length2 = jArr.length - 1; -1 < length2; length2--) {
                    protoAdapter.f(writer, jArr[length2]);
                }
                return;
            default:
                writer.getClass();
                // Null or default values write nothing, so a value equal to d leaves an empty
                // message body.
                if (value != null && !value.equals(protoAdapter.d)) {
                    protoAdapter.i(writer, 1, value);
                    return;
                }
                return;
        }
    }

    @Override
    public final void h(ForwardProtoWriter writer, int tag, Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                int[] iArr = (int[]) obj;
                writer.getClass();
                // Null or empty arrays emit no tag and no length at all; only non-empty arrays
                // reach the length-delimited super write, matching k returning 0.
                if (iArr == null || iArr.length == 0) {
                    return;
                }
                super.h(writer, tag, iArr);
                return;
            case 1:
                long[] jArr = (long[]) obj;
                writer.getClass();
                if (jArr == null || jArr.length == 0) {
                    return;
                }
                super.h(writer, tag, jArr);
                return;
            default:
                super.h(writer, tag, obj);
                return;
        }
    }

    @Override
    public final int j(Object obj) {
        byte b = this.kind;
        ProtoAdapter protoAdapter = this.wrapped;
        switch (b) {
            case 0:
                int[] iArr = (int[]) obj;
                iArr.getClass();
                int size = 0;
                // Body size is the sum of untagged element sizes; elements sized 1, 2 and 5 bytes
                // give 8.
                for (int i : iArr) {
                    size += protoAdapter.j(Integer.valueOf(i));
                }
                return size;
            case 1:
                long[] jArr = (long[]) obj;
                jArr.getClass();
                int size2 = 0;
                for (long j2 : jArr) {
                    size2 += protoAdapter.j(Long.valueOf(j2));
                }
                return size2;
            default:
                // Zero for null or default, in line with the writers that skip such values;
                // otherwise the tagged size of field 1.
                return (obj == null || obj.equals(protoAdapter.d)) ? 0 : protoAdapter.k(1, obj);
        }
    }

    @Override
    public final int k(int i, Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                int[] iArr = (int[]) obj;
                // Tagged size stays 0 for null or empty arrays, in step with h and i, which then
                // write nothing.
                return (iArr == null || iArr.length == 0) ? 0 : super.k(i, iArr);
            case 1:
                long[] jArr = (long[]) obj;
                return (jArr == null || jArr.length == 0) ? 0 : super.k(i, jArr);
            default:
                return super.k(i, obj);
        }
    }

    @Override
    public final void e(ForwardProtoWriter writer, Object value) {
        byte b = this.kind;
        ProtoAdapter protoAdapter = this.wrapped;
        switch (b) {
            case 0:
                int[] iArr = (int[]) value;
                writer.getClass();
                iArr.getClass();
                // Forward writer takes elements in array order, unlike the reverse path in f.
                for (int i : iArr) {
                    protoAdapter.e(writer, Integer.valueOf(i));
                }
                return;
            case 1:
                long[] jArr = (long[]) value;
                writer.getClass();
                jArr.getClass();
                for (long j : jArr) {
                    protoAdapter.e(writer, Long.valueOf(j));
                }
                return;
            default:
                writer.getClass();
                if (value != null && !value.equals(protoAdapter.d)) {
                    protoAdapter.h(writer, 1, value);
                    return;
                }
                return;
        }
    }

    @Override
    public final void i(ReverseProtoWriter writer, int tag, Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                int[] iArr = (int[]) obj;
                writer.getClass();
                if (iArr == null || iArr.length == 0) {
                    return;
                }
                super.i(writer, tag, iArr);
                return;
            case 1:
                long[] jArr = (long[]) obj;
                writer.getClass();
                if (jArr == null || jArr.length == 0) {
                    return;
                }
                super.i(writer, tag, jArr);
                return;
            default:
                super.i(writer, tag, obj);
                return;
        }
    }

    @Override
    public final Object c(ProtoReader jsonReader) {
        byte b = this.kind;
        ProtoAdapter protoAdapter = this.wrapped;
        switch (b) {
            case 0:
                jsonReader.getClass();
                return new int[]{((Number) protoAdapter.c(jsonReader)).intValue()};
            case 1:
                jsonReader.getClass();
                return new long[]{((Number) protoAdapter.c(jsonReader)).longValue()};
            default:
                jsonReader.getClass();
                Object obj = protoAdapter.d;
                // Same loop as the ProtoInput path: tags come from the ProtoInput in jsonReader.b,
                // field 1 is decoded through jsonReader, other tags are skipped by C, and o closes
                // the message begun by a.
                long token = jsonReader.a();
                while (true) {
                    ProtoInput reader = (ProtoInput) jsonReader.b;
                    int tag = reader.g();
                    if (tag != -1) {
                        if (tag == 1) {
                            obj = protoAdapter.c(jsonReader);
                        } else {
                            jsonReader.C(tag);
                        }
                    } else {
                        jsonReader.o(token);
                        return obj;
                    }
                }
        }
    }
}
