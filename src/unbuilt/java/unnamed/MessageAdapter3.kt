/*
 * Encodes and decodes RecordingEvent with three fields: recordingId as field 1, errMessage as
 * field 2 and recordingType as field 3. Any field still at its default is not counted, written or
 * required. j gives the encoded size, e writes fields in ascending order, f writes them in the
 * reverse order, and c reads them back, keeping unrecognised data.
 */
package unnamed

public class MessageAdapter3(
    fieldEncoding: qq5,
    type: j99,
    syntax: cdh,
    identity: Any?,
  ) : cpd<RecordingEvent>(fieldEncoding, type, syntax, identity) {
    /**
     * The size starts from the size of value.e(). For example, with recordingId "abc", an empty
     * errMessage and type BROWSER, only field 1 is added.
     */
    public override fun j(value: RecordingEvent): Int {var size = value.e().e()

	if (value.recordingId != "") {
		size += cpd.p.k(1, value.recordingId)
	}
	if (value.errMessage != "") {
		size += cpd.p.k(2, value.errMessage)
	}
	if (value.recordingType != RecordingType.BROWSER) {
		return RecordingType.ADAPTER.k(3, value.recordingType) + size
	}
	return size}

    public override fun e(writer: teb, `value`: RecordingEvent) {if (value.recordingId != "") {
		cpd.p.h(writer, 1, value.recordingId)
	}
	if (value.errMessage != "") {
		cpd.p.h(writer, 2, value.errMessage)
	}
	if (value.recordingType != RecordingType.BROWSER) {
		RecordingType.ADAPTER.h(writer, 3, value.recordingType)
	}
	writer.K(value.e())}

    /**
     * Writes value.e() first and the fields as 3, 2, 1, the exact reverse of e.
     */
    public override fun f(writer: lpe, `value`: RecordingEvent) {writer.D(value.e())
	if (value.recordingType != RecordingType.BROWSER) {
		RecordingType.ADAPTER.i(writer, 3, value.recordingType)
	}
	if (value.errMessage != "") {
		cpd.p.i(writer, 2, value.errMessage)
	}
	if (value.recordingId != "") {
		cpd.p.i(writer, 1, value.recordingId)
	}}

    /**
     * Fields missing from the input keep their defaults: empty strings and BROWSER.
     */
    public override fun c(reader: nd8): RecordingEvent {var recordingType: RecordingType = RecordingType.BROWSER
      val token = reader.a()
      val source = reader.b as nk1
      var recordingId: String = ""
      var errMessage: String = ""
      while (true) {
        val tag = source.g()
        // A tag of -1 ends the loop.
        if (tag == -1) break
        when (tag) {
          1 -> recordingId = source.l()
          2 -> errMessage = source.l()
          3 -> try {
            recordingType = RecordingType.ADAPTER.c(reader)
          } catch (e: bpd) {
            // An enum value that cannot be read is kept as a varint field 3 from the exception's
            // value, not dropped.
            source.a(tag, qq5.VARINT, e.a.toLong())
          }
          else -> reader.C(tag)
        }
      }
      // The first argument is what reader.o returns for the token taken before the loop.
      return RecordingEvent(reader.o(token), recordingType, recordingId, errMessage)}
  }
