/*
 * Adapter for CompoundMessage. first is tag 1 via ScalarAdapters.ADAPTER and second is tag 2 via
 * DetailMessage.ADAPTER, followed by the bytes from message.e(). f writes these in reverse order
 * to e, and j sums the two field sizes and the trailing size.
 */
package unnamed;

public final class MessageAdapter extends cpd {
    @Override
    public void e(teb writer, Object value) {
        CompoundMessage message = (CompoundMessage) value;
        writer.getClass();
        message.getClass();
        ScalarAdapters.ADAPTER.h(writer, 1, message.first);
        DetailMessage.ADAPTER.h(writer, 2, message.second);
        writer.K(message.e());
    }

    @Override
    public void f(lpe reverseWriter, Object value) {
        CompoundMessage message = (CompoundMessage) value;
        reverseWriter.getClass();
        message.getClass();
        // The trailing bytes go first here, then tag 2, then tag 1, which exactly reverses the
        // order e uses.
        reverseWriter.D(message.e());
        DetailMessage.ADAPTER.i(reverseWriter, 2, message.second);
        ScalarAdapters.ADAPTER.i(reverseWriter, 1, message.first);
    }

    @Override
    public int j(Object value) {
        CompoundMessage message = (CompoundMessage) value;
        message.getClass();
        return ScalarAdapters.ADAPTER.k(1, message.first) + DetailMessage.ADAPTER.k(2, message.second) + message.e().e();
    }

    public MessageAdapter(qq5 fieldEncoding, j99 type, cdh syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }
}
