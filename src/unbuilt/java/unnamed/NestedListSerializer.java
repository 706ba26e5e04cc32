/*
 * Reads and writes ItemList messages in protobuf form, where field 1 holds repeated ListItem
 * entries and field 2 a string. Decoding loops over tags until the reader returns -1, and any
 * other tag goes to protoReader.C. The result of protoReader.o becomes the third ItemList
 * argument. Encoding writes in field order forward, or in reverse for the reverse writer, and j
 * sums the encoded sizes.
 */
package unnamed;

import java.util.ArrayList;

public final class NestedListSerializer extends ProtoAdapter {
    @Override
    public final Object c(ProtoReader protoReader) {
        ArrayList items = LanguageQualifier.q(protoReader);
        // This token is handed back to protoReader.o once the end marker -1 is reached.
        long token = protoReader.a();
        String str = null;
        while (true) {
            int tag = ((ProtoInput) protoReader.b).g();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        protoReader.C(tag);
                    } else {
                        ProtoAdapter.p.getClass();
                        // If tag 2 appears more than once, the last value read wins.
                        str = ((ProtoInput) protoReader.b).l();
                    }
                } else {
                    // Each tag-1 occurrence appends one decoded ListItem, so repeated entries
                    // accumulate in read order.
                    items.add(ListItem.w.c(protoReader));
                }
            } else {
                return new ItemList(items, str, protoReader.o(token));
            }
        }
    }

    @Override
    public final void e(ProtoWriter protoWriter, Object obj) {
        ItemList itemList = (ItemList) obj;
        protoWriter.getClass();
        itemList.getClass();
        ListItem.w.a().h(protoWriter, 1, itemList.e);
        ProtoAdapter.p.h(protoWriter, 2, itemList.d);
        protoWriter.K(itemList.e());
    }

    @Override
    public final void f(ReverseProtoWriter reverseProtoWriter, Object obj) {
        ItemList itemList = (ItemList) obj;
        reverseProtoWriter.getClass();
        itemList.getClass();
        // The reverse writer is fed in the opposite order to e(): first the e() data, then field
        // 2, then field 1.
        reverseProtoWriter.D(itemList.e());
        ProtoAdapter.p.i(reverseProtoWriter, 2, itemList.d);
        ListItem.w.a().i(reverseProtoWriter, 1, itemList.e);
    }

    @Override
    public final int j(Object obj) {
        ItemList itemList = (ItemList) obj;
        itemList.getClass();
        // The total is the e() data's size plus the tagged encoded sizes of fields 1 and 2.
        return itemList.e().e() + ListItem.w.a().k(1, itemList.e) + ProtoAdapter.p.k(2, itemList.d);
    }

    public NestedListSerializer(FieldEncoding fieldEncoding, MessageType messageType, ProtoSyntax syntax, Object identity) {
        super(fieldEncoding, messageType, syntax, identity);
    }
}
