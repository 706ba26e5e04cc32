/*
 * Serial descriptor of kind ReadyKind whose element descriptors are built lazily on first access.
 * Equality, hashing and the string form rely on the serial name and the element names, not on
 * element descriptors.
 */
package unnamed

/**
 * Equality looks at kind, serial name, type parameters and element names, not at element descriptors.
 */
internal class NamedTupleType(serialName: String, elementsCount: Int) : GeneratedSerialDescriptor(serialName, null, elementsCount) {
    override val kind: SerialKind = ReadyKind

    /**
     * Built once, on the first `elementAt` call.
     */
    val elements = LazyFactory.create(ElementsInitializer(elementsCount, serialName, this))


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false

        return other.kind === ReadyKind && serialName == other.serialName &&
                typeParameters(this) == typeParameters(other) &&
                (other !is NamedTupleType || ElementNameList(4, this).toList() == ElementNameList(4, other).toList())
    }

    override fun elementAt(i: Int): SerialDescriptor {
        return elements.value[i]
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        for (name in ElementNameList(4, this)) {
            // For the single name "a", namesHash is 31 + 97 = 128. A null name adds 0.
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }


    /**
     * For example, serial name "Pair" with names first and second prints "Pair(first, second)".
     */
    override fun toString(): String = ElementNameList(4, this)
        .joinToString(separator = ", ", prefix = "$serialName(", postfix = ")")
}
