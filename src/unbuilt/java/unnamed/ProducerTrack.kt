/*
 * Proto3 message with track, producer and stream ids plus unknown fields, coded by the companion
 * ADAPTER as length-delimited. equals compares all four parts. hashCode folds them with the
 * multiplier 37 and caches the result in cachedHash. toString lists the ids under their proto
 * field names inside ProducerTrack{...}.
 */
package unnamed

class ProducerTrack(
    @JvmField val trackId: String,
    @JvmField val producerId: String,
    @JvmField val streamId: String,
    unknownFields: UnknownFields
) : ProtoMessage2(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER = ErrorInfoSerializer(
            FieldEncodingType.LENGTH_DELIMITED,
            TypeRegistry.instance.typeOf(ProducerTrack::class.java),
            SyntaxVersion.PROTO_3,
            null
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Unknown fields count toward equality, so two tracks with equal ids but different unknown
        // bytes are not equal.
        if (other !is ProducerTrack) return false
        return unknownFields == other.unknownFields &&
                trackId == other.trackId &&
                producerId == other.producerId &&
                streamId == other.streamId
    }

    override fun hashCode(): Int {
        var result = cachedHash
        // Zero means no hash is cached yet, so a hash that really works out to 0 is recomputed on
        // every call.
        if (result != 0) return result
        result = unknownFields.hashCode() * 37
        result = ColorStopKt.mixHash(result, trackId, 37)
        result = ColorStopKt.mixHash(result, producerId, 37)
        result = streamId.hashCode() + result
        return result.also { cachedHash = it }
    }

    override fun toString(): String {
        val sb = ArrayList<String>()
        ColorStopKt.addField(trackId, "track_id=", sb)
        ColorStopKt.addField(producerId, "producer_id=", sb)
        ColorStopKt.addField(streamId, "stream_id=", sb)
        return sb.joinToString(", ", "ProducerTrack{", "}")
    }
}
