/*
 * PrimitiveArraySerializer for z0i arrays backed by short[], with a1i as the growing builder.
 * Decoding appends one short per element through g. Encoding writes the first size shorts as
 * inline elements of descriptor b.
 */
package unnamed;

public final class b1i extends PrimitiveArraySerializer {
    public static final b1i c;

    static {
        y0i.b.getClass();
        b1i serializer = new b1i(c1i.a);
        c = serializer;
    }

    public b1i(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public int d(Object array) {
        return ((z0i) array).a.length;
    }

    @Override
    public void g(CompositeDecoder decoder, int index, Object builder) {
        a1i arrayBuilder = (a1i) builder;
        arrayBuilder.getClass();
        short value = decoder.decodeInlineElement(this.b, index).decodeShort();
        x0i companion = y0i.b;
        // x2d.c runs on the builder before the write at index b, and b then advances by one, so
        // elements keep their decode order.
        x2d.c(arrayBuilder);
        short[] values = arrayBuilder.a;
        int size = arrayBuilder.b;
        arrayBuilder.b = size + 1;
        values[size] = value;
    }

    @Override
    public x2d j(int size) {
        // When the element count is known, the builder's array is sized exactly; otherwise k
        // starts it at 10.
        return new a1i(new short[size], 0);
    }

    @Override
    public x2d k() {
        return new a1i(new short[10], 0);
    }

    @Override
    public void l(CompositeEncoder encoder, Object array, int size) {
        short[] values = ((z0i) array).a;
        encoder.getClass();
        for(int index = 0; index < size; ++index) {
            Encoder elementEncoder = encoder.encodeInlineElement(this.b, index);
            short value = values[index];
            x0i companion = y0i.b;
            elementEncoder.encodeShort(value);
        }
    }
}
