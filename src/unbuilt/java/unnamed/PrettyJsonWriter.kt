/*
 * Pretty-printing JsonWriter: indent depth rises in enableSeparator and falls in endDocument, and
 * each break writes a newline followed by json.settings.indent repeated depth times.
 */
package unnamed

// Writes a line break and one indent unit per nesting level before each item.
class PrettyJsonWriter(
    out: JsonOutput,
    private val json: JsonFormat,
) : JsonWriter(out) {

    private var indentLevel = 0

    override fun enableSeparator() {
        needsComma = true
        indentLevel++
    }

    override fun disableSeparator() {
        needsComma = false
        writeRawString("\n")
        for (i in 0 until indentLevel) writeRawString(json.settings.indent)
    }

    /**
     * A pending comma is consumed here instead of starting a new line.
     */
    override fun clearSeparator() {
        if (!needsComma) {
            disableSeparator()
        } else {
            needsComma = false
        }
    }

    override fun beginDocument() {
        writeChar(' ')
    }

    override fun endDocument() {
        indentLevel--
    }
}
