/*
 * Builds power and logarithm tables once at object load; gfExp wraps any integer exponent into
 * range before looking it up.
 */
package unnamed

object GaloisField {
    val expTable = IntArray(256)
    val logTable = IntArray(256)

    init {
        for (i in 0..7) expTable[i] = 1 shl i
        for (i in 8..255) {
            expTable[i] =
                expTable[i - 4] xor expTable[i - 5] xor expTable[i - 6] xor expTable[i - 8]
        }
        for (i in 0..254) logTable[expTable[i]] = i
    }

    fun gfExp(value: Int): Int {
        var v = value
        // E.g. -1 becomes 254, 300 becomes 45.
        while (v < 0) {
            v += 255
        }
        while (v >= 256) {
            v -= 255
        }
        return expTable[v]
    }
}
