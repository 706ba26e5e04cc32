/*
 * A proto3 message that carries a consumer id, an optional producer state, a producer track and an
 * error code, along with its unknown fields. ADAPTER ties the class to a length-delimited
 * encoding. Equality compares the unknown fields and all four fields. hashCode caches its result.
 * toString lists consumer_id always and each other field only when it is set.
 */
package unnamed

class ConsumerStateMessage(
    val consumerId: String,
    val producerState: ProducerState?,
    val producerTrack: ProducerTrack?,
    val errorCode: String?,
    unknownFields: ByteStringValue,
) : ProtoMessage(
    ADAPTER,
    unknownFields,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return (
            other is ConsumerStateMessage &&
                unknownFields() == other.unknownFields() &&
                consumerId == other.consumerId &&
                producerState == other.producerState &&
                producerTrack == other.producerTrack &&
                errorCode == other.errorCode
        )
    }

    /**
     * Cached in [hashCode0]; 0 means it has not been computed yet.
     */
    override fun hashCode(): Int {
        var i = hashCode0
        if (i != 0) return i

        // Seeds the hash with unknownFields times 37 and folds consumerId in through hashStep.
        // Each later field adds 0 when null, and the sum is multiplied by 37 between steps.
        val withId = StringOps.hashStep(unknownFields().hashCode() * 37, consumerId, 37)
        i =
            (
                (withId + (producerState?.hashCode() ?: 0)) * 37 +
                    (producerTrack?.hashCode() ?: 0)
            ) * 37 + (errorCode?.hashCode() ?: 0)
        // A hash that works out to exactly 0 is never treated as cached, so it is recomputed on
        // every call.
        hashCode0 = i

        return i
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        // consumer_id is always listed, even when empty, while the nullable fields below are
        // appended only when non-null.
        StringOps.addLabeled(consumerId, "consumer_id=", arrayList)

        if (producerState != null) arrayList.add("producer_state=$producerState")
        if (producerTrack != null) arrayList.add("producer_track=$producerTrack")
        if (errorCode != null) StringOps.addLabeled(errorCode, "error_code=", arrayList)

        return arrayList.joinToString(
            separator = ", ",
            prefix = "ConsumerState{",
            postfix = "}",
        )
    }

    companion object {
        val ADAPTER =
            ConsumerStateAdapter(
                WireEncoding.LENGTH_DELIMITED,
                KotlinClasses.factory.classOf(ConsumerStateMessage::class.java),
                ProtoSyntax.PROTO_3,
                null,
            )
    }
}
