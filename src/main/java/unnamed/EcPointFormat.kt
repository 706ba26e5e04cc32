/*
 * Lists three elliptic-curve point formats, each paired with a Byte code from 0x00 to 0x02.
 */
package unnamed

enum class EcPointFormat(val code: Byte) {
    UNCOMPRESSED(0x00),
    ANSIX962_COMPRESSED_PRIME(0x01),
    ANSIX962_COMPRESSED_CHAR2(0x02),
}
