/*
 * Reads a short code and then text from a copy of the buffer. It returns null when there are fewer
 * than two bytes and closes the digest if building fails.
 */
package unnamed

fun ReadBuffer.parseRecord(): ParsedPair? {
	// The two-byte code must be present.
	if (data.size < 2) {
		return null
	}
	val digest = DigestState()
	val packet = try {
		digest.writeFully(data)
		digest.build()
	} catch (e: Throwable) {
		digest.close()
		throw e
	}

	val code = packet.readShort()
	val message: String = packet.readText()
	return ParsedPair(code, message)
}
