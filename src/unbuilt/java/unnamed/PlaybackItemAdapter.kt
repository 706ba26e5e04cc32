/*
 * Converts ChatMessage2 records to and from a field-numbered binary format. c reads tags 1 to 14
 * into locals and hands any other tag to reader.C, and those fields come back through reader.o as
 * unknownFields. e writes the fields in ascending tag order and f writes them in descending order,
 * each skipping default values under the same conditions. j adds up the encoded size using those
 * same conditions, so a change to any one of e, f or j must be made in the other two as well.
 */
package unnamed

import java.time.Instant

class PlaybackItemAdapter(
    fieldEncoding: qq5, javaType: j99,
    syntax: cdh, defaultValue: Any?
) : cpd<ChatMessage2>(fieldEncoding, javaType, syntax, defaultValue) {
    /**
     * Every local starts at the value that e and f leave out ("", false, 0, 0L or null), so an
     * absent tag decodes to that default; token is taken from reader.a() before the loop and
     * passed to reader.o after it.
     */
    override fun c(reader: nd8): ChatMessage2 {
        var chatId = ""
        var peerId = ""
        var userId = ""
        var displayName = ""
        var pinned = false
        var isEdited = false
        var payloadType = 0
        var payload = ""
        var createdAt: Instant? = null
        var createdAtRaw = 0L
        var createdAtMsRaw: Long? = null
        var channelId: String? = null
        var channelIndex: String? = null
        // Tag 10 is the only repeated field: each occurrence appends one string, so three tag-10
        // entries yield a three-element list.
        val targetUserIds = compressField(reader)
        val token = reader.a()
        val source = reader.b as nk1

        while (true) {
            val tag = source.g()
            when (tag) {
                -1 -> break

                // A singular tag that appears twice is overwritten, so the last value read wins.
                1 -> chatId = source.l()
                2 -> peerId = source.l()
                3 -> userId = source.l()
                4 -> displayName = source.l()
                5 -> pinned = cpd.f.c(reader) as Boolean
                6 -> isEdited = cpd.f.c(reader) as Boolean
                7 -> payloadType = (cpd.g.c(reader) as Number).toInt()
                8 -> payload = source.l()
                // The nullable Instant at tag 9 becomes obsoleteCreatedAt; tags 11 and 12 carry
                // the creation time separately as Long values.
                9 -> createdAt = cpd.u.c(reader) as Instant?
                10 -> targetUserIds.add(source.l())
                11 -> createdAtRaw = (cpd.k.c(reader) as Number).toLong()
                // Unlike tag 11, which defaults to 0L, this stays null when tag 12 is absent, so
                // an explicit 0 and a missing value remain distinct.
                12 -> createdAtMsRaw = cpd.k.c(reader) as Long?
                13 -> channelId = source.l()
                14 -> channelIndex = source.l()
                else -> reader.C(tag)
            }
        }

        return ChatMessage2(
            chatId = chatId,
            peerId = peerId,
            userId = userId,
            displayName = displayName,
            pinned = pinned,
            isEdited = isEdited,
            payloadType = payloadType,
            payload = payload,
            obsoleteCreatedAt = createdAt,
            targetUserIds = targetUserIds,
            createdAt = createdAtRaw,
            createdAtMs = createdAtMsRaw,
            channelId = channelId,
            channelIndex = channelIndex,
            unknownFields = reader.o(token)
        )
    }

    /**
     * Fields 1 to 8 and 11 are written only when they differ from their default; tags 9, 10, 12,
     * 13 and 14 are passed with no check, even when null.
     */
    override fun e(writer: teb, value: ChatMessage2) {
        if (value.chatId != "") cpd.p.h(writer, 1, value.chatId)
        if (value.peerId != "") cpd.p.h(writer, 2, value.peerId)
        if (value.userId != "") cpd.p.h(writer, 3, value.userId)
        if (value.displayName != "") cpd.p.h(writer, 4, value.displayName)
        if (value.pinned != false) cpd.f.h(writer, 5, value.pinned)
        if (value.isEdited != false) cpd.f.h(writer, 6, value.isEdited)
        if (value.payloadType != 0) cpd.g.h(writer, 7, value.payloadType)
        if (value.payload != "") cpd.p.h(writer, 8, value.payload)
        cpd.u.h(writer, 9, value.obsoleteCreatedAt)
        // cpd.p.a() gives the list form of the string writer, which is used for the repeated tag
        // 10.
        cpd.p.a().h(writer, 10, value.targetUserIds)
        if (value.createdAt != 0L) cpd.k.h(writer, 11, value.createdAt)
        cpd.k.h(writer, 12, value.createdAtMs)
        cpd.p.h(writer, 13, value.channelId)
        cpd.p.h(writer, 14, value.channelIndex)
        // Unknown fields kept from decoding are written after all known tags.
        writer.K(value.e())
    }

    /**
     * Mirrors e step for step in reverse: unknown fields first, then tags 14 down to 1, with the
     * same default checks, so a change to the order or conditions in e needs a matching reversed
     * change here.
     */
    override fun f(
        writer: lpe, value: ChatMessage2
    ) {
        writer.D(value.e())
        cpd.p.i(writer, 14, value.channelIndex)
        cpd.p.i(writer, 13, value.channelId)
        cpd.k.i(writer, 12, value.createdAtMs)
        if (value.createdAt != 0L) cpd.k.i(writer, 11, value.createdAt)
        cpd.p.a().i(writer, 10, value.targetUserIds)
        cpd.u.i(writer, 9, value.obsoleteCreatedAt)
        if (value.payload != "") cpd.p.i(writer, 8, value.payload)
        if (value.payloadType != 0) cpd.g.i(writer, 7, value.payloadType)
        if (value.isEdited != false) cpd.f.i(writer, 6, value.isEdited)
        if (value.pinned != false) cpd.f.i(writer, 5, value.pinned)
        if (value.displayName != "") cpd.p.i(writer, 4, value.displayName)
        if (value.userId != "") cpd.p.i(writer, 3, value.userId)
        if (value.peerId != "") cpd.p.i(writer, 2, value.peerId)
        if (value.chatId != "") cpd.p.i(writer, 1, value.chatId)
    }

    /**
     * Starts from the size of the unknown fields and adds each field under exactly the skip
     * conditions used in e and f; any mismatch would make the reported size differ from the bytes
     * written.
     */
    override fun j(value: ChatMessage2): Int {
        var size = value.e().e()
        if (value.chatId != "") size += cpd.p.k(1, value.chatId)
        if (value.peerId != "") size += cpd.p.k(2, value.peerId)
        if (value.userId != "") size += cpd.p.k(3, value.userId)
        if (value.displayName != "") size += cpd.p.k(4, value.displayName)
        if (value.pinned != false) size += cpd.f.k(5, value.pinned)
        if (value.isEdited != false) size += cpd.f.k(6, value.isEdited)
        if (value.payloadType != 0) size += cpd.g.k(7, value.payloadType)
        if (value.payload != "") size += cpd.p.k(8, value.payload)
        size += cpd.u.k(9, value.obsoleteCreatedAt)
        size += cpd.p.a().k(10, value.targetUserIds)
        if (value.createdAt != 0L) size += cpd.k.k(11, value.createdAt)
        size += cpd.k.k(12, value.createdAtMs)
        size += cpd.p.k(13, value.channelId)
        size += cpd.p.k(14, value.channelIndex)
        return size
    }
}
