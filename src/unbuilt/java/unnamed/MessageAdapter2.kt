/*
 * Converts MessageMessage to and from a numbered-field encoding: e writes fields 1 to 5 and then
 * the unknown fields, f writes the same parts in reverse order, j adds up their sizes, and c
 * rebuilds a message from a reader while keeping tags it does not recognise.
 */
package unnamed

public class MessageAdapter2(fieldEncoding: qq5, typeDeclaration: j99, syntax: cdh, default: MessageMessage?) : cpd<MessageMessage>(fieldEncoding, typeDeclaration, syntax, default) {
  override fun e(writer: teb, value: MessageMessage) {
    // Text, data and number are skipped when they hold their default values, and j applies the
    // same tests, so the size it reports matches what gets written.
    if (value.text != "") cpd.p.h(writer, 1, value.text)
    if (value.data != ql1.d) cpd.o.h(writer, 2, value.data)
    if (value.number != 0L) cpd.k.h(writer, 3, value.number)
    cpd.p.a().h(writer, 4, value.values)
    SelectReply.ADAPTER.h(writer, 5, value.type)
    writer.K(value.e())
  }

  override fun f(writer: lpe, value: MessageMessage) {
    // The order is the mirror of e: unknown fields go first and field 1 goes last.
    writer.D(value.e())
    SelectReply.ADAPTER.i(writer, 5, value.type)
    cpd.p.a().i(writer, 4, value.values)
    if (value.number != 0L) cpd.k.i(writer, 3, value.number)
    if (value.data != ql1.d) cpd.o.i(writer, 2, value.data)
    if (value.text != "") cpd.p.i(writer, 1, value.text)
  }

  override fun j(value: MessageMessage): Int {
    var size = value.e().e()
    if (value.text != "") size += cpd.p.k(1, value.text)
    if (value.data != ql1.d) size += cpd.o.k(2, value.data)
    if (value.number != 0L) size += cpd.k.k(3, value.number)
    size += cpd.p.a().k(4, value.values)
    size += SelectReply.ADAPTER.k(5, value.type)
    return size
  }

  override fun c(reader: nd8): MessageMessage {
    var text = ""
    var data = ql1.d
    var number = 0L
    val values = ArrayList<String>()
    var type: SelectReply? = null
    val token = reader.a()
    val tagReader = reader.b as nk1
    while (true) {
      when (val tag = tagReader.g()) {
        1 -> text = tagReader.l()
        2 -> data = tagReader.i()
        3 -> number = (cpd.k.c(reader) as Number).toLong()
        4 -> values.add(tagReader.l())
        // If the type adapter throws bpd, the tag is kept as an unknown varint holding e.a, so
        // reading carries on instead of failing.
        5 -> try {
          type = SelectReply.ADAPTER.c(reader) as SelectReply?
        } catch (e: bpd) {
          tagReader.a(tag, qq5.VARINT, e.a.toLong())
        }
        -1 -> break
        else -> reader.C(tag)
      }
    }
    // The token from reader.a() is handed back here, and the result becomes the message's unknown
    // fields.
    val unknownFields = reader.o(token)
    return MessageMessage(text, data, number, values, type, unknownFields)
  }
}
