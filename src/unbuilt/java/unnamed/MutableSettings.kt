/*
 * Holds a mutable bundle of optional integer and flag settings, split across three part objects
 * plus a nullable tag, and exposes them through the interfaces it implements. Each getter or
 * setter reads or writes one field of one part, and the member name does not always match the
 * field it touches. copy builds a new instance from rangeParts.copy(), valueParts.copy() and a new
 * SignedParts holding the same four values. equals and hashCode compare all four fields.
 */
package unnamed

// Mutable set of optional parts; equality and hash cover all four fields.
class MutableSettings(
    val rangeParts: RangeParts,
    val valueParts: ValueParts,
    val signedParts: SignedParts,
    var tag: String?,
) : RangeFieldHolder, IntegerRangeHolder, SignedFieldHolder, MutablePair {

    /**
     * The no-argument form starts with default-built parts, a SignedParts whose four values are
     * all null, and a null tag.
     */
    constructor() : this(RangeParts(), ValueParts(), SignedParts(null, null, null, null), null)

    override fun setMaximum(a: Int?) {
        // setMaximum writes valueParts.maximum, the field the minimum getter below returns.
        this.valueParts.maximum = a
    }

    /**
     * For example, after setMaximum(5), minimum returns 5.
     */
    override val minimum: Int?
        get() = this.valueParts.maximum

    override val current: Int?
        get() = this.valueParts.current

    override val status: Boolean?
        get() = this.signedParts.status

    /**
     * setStep stores into valueParts.current, while valueParts.step is set by setCurrent further
     * down.
     */
    override fun setStep(e: Int?) {
        this.valueParts.current = e
    }

    override fun setDefaultValue(d: Int?) {
        this.rangeParts.defaultValue = d
    }

    override fun setFromSpan(s: SpanValue) {
        this.valueParts.setSpan(s)
    }

    override val callback: CallbackValue
        get() = this.valueParts.callback

    /**
     * Reads signedParts.defaultValue, which setDefault writes, not rangeParts.defaultValue, which
     * setDefaultValue writes.
     */
    override val valueOrNull: Int?
        get() = this.signedParts.defaultValue

    override fun copy(): Any {
        val c = this.signedParts
        // The tag reference is shared, which is harmless for an immutable String.
        return MutableSettings(rangeParts.copy(), valueParts.copy(), SignedParts(c.status, c.limit, c.offset, c.defaultValue), tag)
    }

    override fun setDefault(d: Int?) {
        this.signedParts.defaultValue = d
    }

    override fun setCallbackValue(b: Int?) {
        this.valueParts.raw = b
    }

    override fun equals(other: Any?): Boolean {
        if (other is MutableSettings) {
            // Any object that is not a MutableSettings gives false.
            if (other.rangeParts == rangeParts && other.valueParts == valueParts &&
                other.signedParts == signedParts && other.tag == tag
            ) {
                return true
            }
        }
        return false
    }

    override fun setValue(f: Int?) {
        this.valueParts.value = f
    }

    override fun setMinimumOrNull(b: Int?) {
        // setMinimumOrNull and setBase write into rangeParts.bounds, while rawMinimum is a
        // separate field on rangeParts itself.
        this.rangeParts.bounds.minimum = b
    }

    override val stepValue: Int?
        get() = this.valueParts.step

    override fun hashCode(): Int {
        // XOR of the part hashes; a null tag adds 0, so MutableSettings() hashes to the XOR of its
        // three parts alone. Every setter changes a hashed field, so an instance changed while
        // stored in a hash-based collection can no longer be found there.
        val i = rangeParts.hashCode() xor valueParts.hashCode() xor signedParts.hashCode()
        val d = this.tag
        return i xor (d?.hashCode() ?: 0)
    }

    override fun setOffset(c: Int?) {
        this.signedParts.offset = c
    }

    override fun setLimit(b: Int?) {
        this.signedParts.limit = b
    }

    override fun setCurrent(d: Int?) {
        this.valueParts.step = d
    }

    override val base: Int?
        get() = this.rangeParts.bounds.base

    override val count: Int?
        get() = this.rangeParts.count

    override val spanValue: SpanValue
        get() = this.valueParts.span()

    override val value: Int?
        get() = this.valueParts.value

    override fun setStatus(a: Boolean?) {
        this.signedParts.status = a
    }

    override val rawValue: Int?
        get() = this.valueParts.raw

    override val rawMinimum: Int?
        get() = this.rangeParts.rawMinimum

    override fun setRaw(b: Int?) {
        this.rangeParts.rawMinimum = b
    }

    override fun setCallback(c: CallbackValue) {
        this.valueParts.callback = c
    }

    override val defaultValue: Int?
        get() = this.rangeParts.defaultValue

    override fun setBase(a: Int?) {
        this.rangeParts.bounds.base = a
    }

    override val limit: Int?
        get() = this.signedParts.limit

    override val offset: Int?
        get() = this.signedParts.offset

    override val minimumOrNull: Int?
        get() = this.rangeParts.bounds.minimum

    override fun setCount(c: Int?) {
        this.rangeParts.count = c
    }
}
