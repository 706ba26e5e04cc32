/*
 * Converts NamedBytes to and from numbered fields, tag 1 for name and tag 2 for bytes. c collects
 * any other tag through reader.C and keeps it as unknown fields; e and f write the same fields,
 * and j sizes them.
 */
package unnamed

class NamedBytesAdapter(
  fieldEncoding: qq5,
  type: j99,
  syntax: cdh?,
  identity: Any?,
) : cpd<NamedBytes>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: nd8): NamedBytes {
    // Starts at the defaults, so a missing tag leaves name empty and bytes at ql1.d; a repeated
    // tag keeps its last value.
    var bytes = ql1.d
    val token = reader.a()
    val input = reader.b as nk1
    var name = ""
    while (true) {
      val tag = input.g()
      when (tag) {
        1 -> name = input.l()
        2 -> bytes = input.i()
        -1 -> break
        else -> reader.C(tag)
      }
    }
    val unknownFields = reader.o(token)
    return NamedBytes(name, bytes, unknownFields)
  }

  override fun e(writer: teb, value: NamedBytes) {
    value.name.let { name ->
      if (name != "") {
        cpd.p.h(writer, 1, name)
      }
    }

    value.bytes.let { bytes ->
      if (bytes != ql1.d) {
        cpd.o.h(writer, 2, bytes)
      }
    }

    writer.K(value.e())
  }

  /**
   * Writes in the reverse of e's order: unknown fields, then tag 2, then tag 1.
   */
  override fun f(writer: lpe, value: NamedBytes) {
    val unknownFields = value.e()
    val name = value.name
    writer.D(unknownFields)
    val bytes = value.bytes
    if (bytes != ql1.d) {
      cpd.o.i(writer, 2, bytes)
    }
    if (name != "") {
      cpd.p.i(writer, 1, name)
    }
  }

  /**
   * Must skip the same default fields as e and f, or the size will not match what they write.
   */
  override fun j(value: NamedBytes): Int {
    val unknownFields = value.e()
    val bytes = value.bytes
    var size = unknownFields.e()
    val name = value.name
    if (name != "") {
      size += cpd.p.k(1, name)
    }
    if (bytes != ql1.d) {
      return cpd.o.k(2, bytes) + size
    }
    return size
  }
}
