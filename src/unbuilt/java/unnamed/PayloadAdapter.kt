/*
 * Converts Payload to and from numbered fields: 1 channels, 2 clockRate, 3 mimeType, 4 sdpFmtpLine
 * and 5 payloadType, with other tags kept as unknown fields. clockRate and mimeType are skipped
 * when 0 or empty. The three nullable fields are handed to their adapters without a check. e, f
 * and j apply these rules alike.
 */
package unnamed

class PayloadAdapter(
  fieldEncoding: qq5,
  type: j99,
  syntax: cdh?,
  identity: Any?,
) : cpd<Payload>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: nd8): Payload {
    val token = reader.a()
    val input = reader.b as nk1
    // Fields absent from the input stay null, 0 or empty; a repeated tag keeps its last value.
    var channels: Int? = null
    var sdpFmtpLine: String? = null
    var clockRate = 0
    var mimeType = ""
    var payloadType: Int? = null
    while (true) {
      val tag = input.g()
      when (tag) {
        1 -> channels = cpd.g.c(reader)
        2 -> clockRate = cpd.g.c(reader)
        3 -> mimeType = input.l()
        4 -> sdpFmtpLine = input.l()
        5 -> payloadType = cpd.h.c(reader)
        -1 -> break
        else -> reader.C(tag)
      }
    }
    val unknownFields = reader.o(token)
    return Payload(channels, clockRate, mimeType, sdpFmtpLine, payloadType, unknownFields)
  }

  override fun e(writer: teb, value: Payload) {
    val channels = value.channels
    val mimeType = value.mimeType
    cpd.g.h(writer, 1, channels)
    val clockRate = value.clockRate
    if (clockRate != 0) {
      cpd.g.h(writer, 2, clockRate)
    }
    if (mimeType != "") {
      cpd.p.h(writer, 3, mimeType)
    }
    cpd.p.h(writer, 4, value.sdpFmtpLine)
    cpd.h.h(writer, 5, value.payloadType)
    writer.K(value.e())
  }

  /**
   * Writes the unknown fields first, then fields 5 down to 1, the reverse of e.
   */
  override fun f(writer: lpe, value: Payload) {
    writer.D(value.e())
    val payloadType = value.payloadType
    cpd.h.i(writer, 5, payloadType)
    cpd.p.i(writer, 4, value.sdpFmtpLine)
    if (value.mimeType != "") {
      cpd.p.i(writer, 3, value.mimeType)
    }
    if (value.clockRate != 0) {
      cpd.g.i(writer, 2, value.clockRate)
    }
    cpd.g.i(writer, 1, value.channels)
  }

  /**
   * Example: with clockRate 0 and mimeType empty, the size is the unknown fields plus tags 1, 4
   * and 5 only.
   */
  override fun j(value: Payload): Int {
    var size = value.e().e()
    size += cpd.g.k(1, value.channels)
    if (value.clockRate != 0) {
      size += cpd.g.k(2, value.clockRate)
    }
    if (value.mimeType != "") {
      size += cpd.p.k(3, value.mimeType)
    }
    size += cpd.p.k(4, value.sdpFmtpLine)
    return size + cpd.h.k(5, value.payloadType)
  }
}
