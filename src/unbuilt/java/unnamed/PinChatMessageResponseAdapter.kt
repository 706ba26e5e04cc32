/*
 * Encodes and decodes PinChatMessageResponse as four numbered fields: j computes the encoded size,
 * e writes fields 1 to 4 followed by value.e(), f writes the same content for a writer that fills
 * from the end, and c reads it back. Fields at their defaults are left out, except channelId,
 * which is passed every time.
 */
package unnamed

class PinChatMessageResponseAdapter(
    fieldEncoding: qq5,
    type: j99,
    syntax: cdh,
    identity: Any?,
) : cpd<PinChatMessageResponse>(fieldEncoding, type, syntax, identity) {
        override fun j(value: PinChatMessageResponse): Int {
            // Starts from the size of value.e(), which both writers also emit, then adds each
            // field under the same conditions that e and f use; if the conditions differ, the size
            // will not match the bytes written.
            var size = value.e().e()
            if (!(value.chatId == "")) size += cpd.p.k(1, value.chatId)
            if (!(!value.pinned)) size += cpd.f.k(2, value.pinned)
            size += cpd.p.k(3, value.channelId)
            if (!(value.message == null)) size += ChatMessage2.ADAPTER.k(4, value.message)
            return size
        }

        override fun e(writer: teb, value: PinChatMessageResponse) {
            if (!(value.chatId == "")) cpd.p.h(writer, 1, value.chatId)
            if (!(!value.pinned)) cpd.f.h(writer, 2, value.pinned)
            cpd.p.h(writer, 3, value.channelId)
            if (!(value.message == null)) ChatMessage2.ADAPTER.h(
                writer,
                4,
                value.message
            )
            writer.K(value.e())
        }

        // The reverse writer receives the fields from last to first.
        override fun f(writer: lpe, value: PinChatMessageResponse) {
            // value.e() is handed over first because the reverse writer places it last, matching
            // e, which writes it after all fields.
            writer.D(value.e())
            if (!(value.message == null)) ChatMessage2.ADAPTER.i(
                writer,
                4,
                value.message
            )
            cpd.p.i(writer, 3, value.channelId)
            if (!(!value.pinned)) cpd.f.i(writer, 2, value.pinned)
            if (!(value.chatId == "")) cpd.p.i(writer, 1, value.chatId)
        }

        override fun c(reader: nd8): PinChatMessageResponse {
            // Fields missing from the input keep these defaults, which are the same values the
            // writers leave out.
            var chatId: String = ""
            var pinned: Boolean = false
            var channelId: String? = null
            var message: ChatMessage2? = null
            // The token from reader.a() is taken before the loop and handed to reader.o
            // afterwards, which returns the unknown fields gathered between the two calls.
            val token = reader.a()
            val source = reader.b as nk1
            while (true) {
                val tag = source.g()
                if (tag == -1) break
                // A tag seen twice overwrites the earlier value, so the last occurrence wins; tags
                // other than 1 to 4 go to reader.C, and reader.o later returns them as the unknown
                // fields.
                when (tag) {
                    1 -> chatId = source.l()
                    2 -> pinned = cpd.f.c(reader)
                    3 -> channelId = source.l()
                    4 -> message = ChatMessage2.ADAPTER.c(reader)
                    else -> reader.C(tag)
                }
            }
            val unknownFields = reader.o(token)
            return PinChatMessageResponse(
                chatId = chatId,
                pinned = pinned,
                channelId = channelId,
                message = message,
                unknownFields = unknownFields,
            )
        }
    }
