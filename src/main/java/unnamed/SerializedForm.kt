package unnamed

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * The Java-serialization form that the date-time values write in their place (writeReplace):
 * a type tag and the wrapped java.time value; reading it back gives the value again.
 */
class SerializedForm(private var typeTag: Int, private var value: Any?) : Externalizable {
    constructor() : this(0, null)

    override fun writeExternal(out: ObjectOutput) {
        out.writeByte(typeTag)
        when (typeTag) {
            4 -> out.writeObject((value as LocalDateTimeValue).value)
            else -> throw IllegalStateException("Unknown type tag: $typeTag for value: $value")
        }
    }

    override fun readExternal(input: ObjectInput) {
        typeTag = input.readByte().toInt()
        value = when (typeTag) {
            4 -> LocalDateTimeValue(input.readObject() as java.time.LocalDateTime)
            else -> throw java.io.InvalidObjectException("Unknown type tag: $typeTag")
        }
    }

    private fun readResolve(): Any = value!!
}
