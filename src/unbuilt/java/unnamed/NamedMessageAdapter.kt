/*
 * Converts NamedMessage, whose only declared field is a string label at tag 1. An empty label is
 * not written and adds nothing to the size.
 */
package unnamed

class NamedMessageAdapter(fieldEncoding: qq5, type: j99, syntax: cdh, identity: Any?) :
    cpd<NamedMessage>(fieldEncoding, type, syntax, identity) {

    override fun c(reader: nd8): NamedMessage {
        val token = reader.a()
        val input = reader.b as nk1

        // If tag 1 never appears, the label stays empty. If it appears more than once, the last
        // value wins.
        var label = ""
        while (true) {
            val tag = input.g()
            if (tag == -1) break
            when (tag) {
                1 -> label = input.l()
                else -> reader.C(tag)
            }
        }
        return NamedMessage(reader.o(token), label)
    }

    override fun e(writer: teb, value: NamedMessage) {
        if (value.label != "") cpd.p.h(writer, 1, value.label)
        writer.K(value.e())
    }

    override fun f(writer: lpe, value: NamedMessage) {
        // Unlike e, this writes value.e() before the label.
        writer.D(value.e())
        if (value.label != "") cpd.p.i(writer, 1, value.label)
    }

    override fun j(value: NamedMessage): Int {
        // The size adds the label only when it is non-empty, matching both write methods.
        var size = value.e().e()
        if (value.label != "") size += cpd.p.k(1, value.label)
        return size
    }
}
