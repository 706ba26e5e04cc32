/*
 * Immutable message with four required and two nullable fields, built on y4b with the companion
 * ADAPTER and the constructor's unknownFields. equals, hashCode and toString all cover the same
 * six fields, and the first two also cover the inherited e() result.
 */
package unnamed

import com.squareup.wire.internal.sanitize

import java.util.ArrayList

import kotlin.collections.joinToString

class ProducerPayload(
    val kind: String,
    val paused: Boolean,
    val screenShare: Boolean,
    val msid: String,
    val appData: String?,
    val mimeType: String?,
    unknownFields: ql1
) : y4b<ProducerPayload, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProducerPayloadAdapter = ProducerPayloadAdapter(
            qq5.LENGTH_DELIMITED, ProducerPayload::class, cdh.PROTO_3, null
        )
    }

    /**
     * The inherited e() results must match before any field is compared. appData and mimeType then
     * equal only the same string or another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProducerPayload) return false
        val fields = e()
        val payload = other
        if (fields != other.e()) return false
        if (kind != payload.kind) return false
        if (paused != payload.paused) return false
        if (screenShare != payload.screenShare) return false
        if (msid != payload.msid) {
            return false
        } else if (appData != payload.appData) {
            return false
        } else if (mimeType != payload.mimeType) {
            return false
        }
        return true
    }

    // The hash is cached in the inherited field once computed.
    override fun hashCode(): Int {
        // A stored zero forces recomputation, so a payload whose hash works out to exactly 0 is
        // recomputed on every call. Each step multiplies by 37, nulls add 0, and the Booleans add
        // their JVM hashes, 1231 for true and 1237 for false.
        var c = this.c
        c = if (c == 0) {
            val f = (e().hashCode() * 37 + kind.hashCode()) * 37
            val f2 = ((f + paused.hashCode()) * 37 + screenShare.hashCode()) * 37
            val f3 = (f2 + msid.hashCode()) * 37
            val f4 = (f3 + (appData?.hashCode() ?: 0)) * 37
            f4 + (mimeType?.hashCode() ?: 0)
        } else {
            c
        }
        this.c = c
        return c
    }

    override fun toString(): String {
        // String fields pass through Wire's sanitize, and the app_data and mime_type entries are
        // left out entirely when null.
        val list = ArrayList<String>()
        list.add("kind=" + sanitize(kind))
        list.add("paused=" + paused)
        list.add("screen_share=" + screenShare)
        list.add("msid=" + sanitize(msid))
        appData?.let {
            list.add("app_data=" + sanitize(it))
        }
        mimeType?.let {
            list.add("mime_type=" + sanitize(it))
        }
        return list.joinToString(", ", "ProducerPayload{", "}")
    }
}
