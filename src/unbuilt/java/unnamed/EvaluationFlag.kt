/*
 * Holds one flag definition: a key, a variants map and a segments list that are required, plus
 * optional dependencies and metadata. The bit-mask constructor rejects input that is missing any
 * required field. Equality and hashing compare all five fields by value. childSerializers gives a
 * serializer for each field in declaration order.
 */
package unnamed

@Serializable2
class EvaluationFlag {
    val key: String
    val variants: Map<*, *>
    val segments: List<*>
    val dependencies: Set<*>?
    val metadata: Map<*, *>?

    // seen: bit mask of the fields that were present; key, variants and segments are required
    constructor(
        seen: Int,
        key: String,
        variants: Map<*, *>,
        segments: List<*>,
        dependencies: Set<*>?,
        metadata: Map<*, *>?
    ) {
        // Bits 1, 2 and 4 stand for key, variants and segments; for example, seen = 5 (variants
        // missing) gives 5 & 7 = 5, which is not 7, so it throws.
        if (7 != (seen and 7)) {
            SerializationErrors.throwMissingFields(EvaluationFlagSerializer.instance.descriptor, seen, 7)
        }
        this.key = key
        this.variants = variants
        this.segments = segments
        // Bit 8 marks dependencies and bit 0x10 marks metadata; when a bit is clear, the field is
        // null whatever argument was passed.
        this.dependencies = if ((seen and 8) == 0) null else dependencies
        this.metadata = if ((seen and 0x10) == 0) null else metadata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluationFlag) return false
        val that = other
        if (key != that.key) return false
        if (variants != that.variants) return false
        if (segments != that.segments) return false
        if (dependencies != that.dependencies) return false
        if (metadata != that.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        val keyHash = key.hashCode() * 31
        val partial = ColorStopKt.hashList(ColorStopKt.hashMap(variants, keyHash, 31), 31, segments)
        val deps = dependencies
        // A null dependencies or metadata adds 0 to the hash, matching equals, where two nulls
        // compare equal.
        val withDependencies = (partial + (deps?.hashCode() ?: 0)) * 31
        val meta = metadata
        return withDependencies + (meta?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "EvaluationFlag(key=$key, variants=$variants, segments=$segments, dependencies=$dependencies, metadata=$metadata)"
    }

    companion object {
        /**
         * Entries follow the order of the fields; entry 0, for key, is null.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            MapSerializer(StringSerializer.instance, VariantSerializer.instance, 1.toByte()),
            AppConfig(SegmentSerializer.instance, 0.toByte()),
            AppConfig(StringSerializer.instance, 2.toByte()),
            MapSerializer(StringSerializer.instance, BuiltinSerializers.nullable(MetadataSerializer.instance), 1.toByte())
        )
    }
}
