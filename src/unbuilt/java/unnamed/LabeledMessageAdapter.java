/*
 * Adapter for LabeledMessage. label is tag 1 and text is tag 2, both through the string adapter
 * cpd.p, and details is tag 3 through NestedMessageCodec.ADAPTER. e writes the tags in order 1, 2,
 * 3 and then the trailing bytes from message.e(). f writes the same pieces in exact reverse order.
 * j adds the three field sizes to the size of those trailing bytes. c decodes the fields back.
 */
package unnamed;

public final class LabeledMessageAdapter extends cpd {
    @Override
    public void e(teb writer, Object value) {
        LabeledMessage message = (LabeledMessage) value;
        writer.getClass();
        message.getClass();
        cpd stringAdapter = cpd.p;
        stringAdapter.h(writer, 1, message.label);
        stringAdapter.h(writer, 2, message.text);
        NestedMessageCodec.ADAPTER.h(writer, 3, message.details);
        writer.K(message.e());
    }

    @Override
    public void f(lpe reversewriter, Object value) {
        LabeledMessage message = (LabeledMessage) value;
        reversewriter.getClass();
        message.getClass();
        reversewriter.D(message.e());
        NestedMessageCodec.ADAPTER.i(reversewriter, 3, message.details);
        cpd stringAdapter = cpd.p;
        stringAdapter.i(reversewriter, 2, message.text);
        stringAdapter.i(reversewriter, 1, message.label);
    }

    @Override
    public int j(Object value) {
        LabeledMessage message = (LabeledMessage) value;
        message.getClass();
        return cpd.p.k(2, message.text) + cpd.p.k(1, message.label) + NestedMessageCodec.ADAPTER.k(3, message.details) + message.e().e();
    }

    public LabeledMessageAdapter(qq5 fieldEncoding, j99 type, cdh syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }

    @Override
    public Object c(nd8 reader) {
        reader.getClass();
        // The token taken here is passed to reader.o when the loop ends, and the result becomes
        // LabeledMessage's fourth argument.
        long token = reader.a();
        nk1 input = (nk1) reader.b;
        String label = null;
        String text = null;
        NestedMessageCodec details = null;
        while (true) {
            int nextTag = input.g();
            // Tag -1 ends the message. Any field that was never seen stays null.
            if (nextTag == -1) {
                return new LabeledMessage(label, text, details, reader.o(token));
            }
            kp4 stringAdapter = cpd.p;
            if (nextTag == 1) {
                stringAdapter.getClass();
                // If a tag repeats, the last value read replaces the earlier one.
                label = input.l();
            } else if (nextTag == 2) {
                stringAdapter.getClass();
                text = input.l();
            } else if (nextTag != 3) {
                // Tags other than 1 to 3 are handed to reader.C and do not stop decoding.
                reader.C(nextTag);
            } else {
                details = (NestedMessageCodec) NestedMessageCodec.ADAPTER.c(reader);
            }
        }
    }
}
