/*
 * Converts between Java strings and UTF-8 bytes, with the behaviour selected by mode. Mode 0 uses
 * hand-written loops that reject malformed, overlong and out-of-range input. Any other mode relies
 * on the platform charset, with checks that turn silent replacement into InvalidProtocolException.
 * encodeUtf8 falls back to the companion's encodeUtf8Bytes on an unpaired surrogate, and
 * utf8Length predicts the encoded size. The companion also holds a suspend routine that scrolls a
 * ProgressFlow to an item index with animations, using isInWindow and isBeyondTarget to decide
 * when to stop, and one that computes a SHA-1 of a package's single signature.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

class Utf8Coder(@JvmField val mode: Byte) {

    @Throws(InvalidProtocolException::class)
    fun decodeUtf8(bytes: ByteArray, offset: Int, size: Int): String {
        if (mode == 0.toByte()) {
            // OR-ing the three values sets the sign bit if any one is negative, so one test
            // catches a negative offset, a negative size, or a range past the end. For example,
            // length 10, offset 8 and size 4 give 10-8-4 = -2, which throws.
            if ((offset or size or bytes.size - offset - size) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format(
                        "buffer length=%d, index=%d, size=%d",
                        bytes.size,
                        offset,
                        size
                    )
                )
            }
            val strLength = size
            val limit = offset + strLength
            // One char per input byte is always enough, because multi-byte sequences yield one
            // char, or two chars for four bytes.
            val out = CharArray(strLength)
            var outIndex = 0

            // fast path for 'pure ascii'
            var i = offset
            while (i < limit) {
                val b = bytes[i]
                if (b < 0) break
                out[outIndex++] = b.toInt().toChar()
                i++
            }
            if (i == limit) return String(out, 0, outIndex)
            while (i < limit) {
                val b = bytes[i]
                if (b >= 0) out[outIndex++] = b.toInt().toChar() else if (b < 0xe0.toByte()) {
                    // 2 bytes, possibly overlong
                    if (i + 1 >= limit) throw InvalidProtocolException.invalidUtf8()
                    val b2 = bytes[i + 1]
                    // Because the comparison is signed, stray continuation bytes 0x80-0xbf used as
                    // lead bytes fail it too, along with the overlong leads 0xc0 and 0xc1.
                    if (b < 0xc2.toByte() || Utf8Bytes.isNotTrailingByte(b2)) throw InvalidProtocolException.invalidUtf8()
                    // The xor with 0xf80 cancels the sign extension and the marker bits. For C3
                    // A9, 0xFFFFF0C0 xor 0xFFFFFFA9 = 0xF69, and xor 0xF80 gives 0xE9, which is
                    // 'é'.
                    out[outIndex++] =
                        (b.toInt() shl 6 xor
                                b2.toInt() xor
                                0xf80).toChar()
                    i++
                } else if (b < 0xf0.toByte()) {
                    // 3 bytes, possibly overlong
                    if (i + 2 >= limit) throw InvalidProtocolException.invalidUtf8()
                    val b2 = bytes[i + 1]
                    val b3 = bytes[i + 2]
                    // E0 followed by a byte below A0 is overlong, and ED followed by A0 or above
                    // would encode a surrogate, so both are refused.
                    if (Utf8Bytes.isNotTrailingByte(b2) || b == 0xe0.toByte() && b2 < 0xa0.toByte() || b == 0xed.toByte() && b2 >= 0xa0.toByte() || Utf8Bytes.isNotTrailingByte(
                            b3
                        )
                    ) throw InvalidProtocolException.invalidUtf8()
                    // The same cancellation applies here: E2 82 AC xors to 0xFFFE3F2C, and xor
                    // with -0x1e080 (0xFFFE1F80) leaves 0x20AC.
                    out[outIndex++] = (b.toInt() shl 12 xor
                            (b2.toInt() shl 6) xor
                            b3.toInt() xor
                            -0x1e080).toChar()
                    i += 2
                } else {
                    // 4 bytes, possibly overlong
                    if (i + 3 >= limit) throw InvalidProtocolException.invalidUtf8()
                    val b2 = bytes[i + 1]
                    val b3 = bytes[i + 2]
                    val b4 = bytes[i + 3]
                    // The shift test packs two range checks into one. F0 90 gives (-112+112+0) shr
                    // 30 = 0 and passes. F0 8F gives -1 (overlong). F4 90 gives 0x40000000 shr 30
                    // = 1 (above U+10FFFF). Lead bytes F8 and up make the sum negative.
                    if (Utf8Bytes.isNotTrailingByte(b2) || b2 + 112 + (b.toInt() shl 28) shr 30 != 0 || Utf8Bytes.isNotTrailingByte(b3) || Utf8Bytes.isNotTrailingByte(
                            b4
                        )
                    ) throw InvalidProtocolException.invalidUtf8()
                    val codepoint = (b.toInt() and 0x07) shl 18 or
                            (b2.toInt() and 0x3f shl 12) or
                            (b3.toInt() and 0x3f shl 6) or
                            (b4.toInt() and 0x3f)
                    // Precondition: 0x010000 <= codepoint <= 0x10ffff.
                    out[outIndex++] =
                        ((codepoint ushr 10) + (0xd800 - (0x010000 ushr 10))).toChar() // High surrogate
                    out[outIndex++] =
                        ((codepoint and 0x03ff) + Character.MIN_LOW_SURROGATE.code).toChar() // Low surrogate
                    i += 3
                }
                // This step consumes the lead byte; each branch above has already skipped its own
                // continuation bytes.
                i++
            }
            return String(out, 0, outIndex)
        } else {
            // This decode never throws, since malformed bytes become U+FFFD. A U+FFFD that was
            // genuinely in the input re-encodes to identical bytes, so only a mismatched round
            // trip is rejected.
            val unsafeString = String(bytes, offset, size, StandardCharsets.UTF_8)

            // Reject invalid input instead of silently replacing it with the replacement character.
            if (unsafeString.indexOf('\uFFFD') >= 0
                && !Arrays.equals(
                    unsafeString.toByteArray(StandardCharsets.UTF_8),
                    Arrays.copyOfRange(bytes, offset, offset + size)
                )
            ) throw InvalidProtocolException.invalidUtf8()
            return unsafeString
        }
    }

    /**
     * Writes value starting at dest[offset] using at most maxSize bytes, and returns the index
     * just past the last byte written rather than a count. For example, "aé" at offset 5 returns
     * 8.
     */
    fun encodeUtf8(value: String, dest: ByteArray, offset: Int, maxSize: Int): Int {
        return when (mode) {
            0.toByte() -> {
                val utf16Length = value.length
                val limit = offset + maxSize
                var j = 0

                // Copy the leading ASCII run byte for byte.
                while (j < utf16Length) {
                    val index = j + offset
                    if (index >= limit) break
                    val c = value[j]
                    if (c >= '\u0080') break
                    dest[index] = c.code.toByte()
                    j++
                }
                var outIndex: Int
                if (j == utf16Length) {
                    outIndex = offset + utf16Length
                } else {
                    outIndex = offset + j
                    while (j < utf16Length) {
                        val c = value[j]
                        // Once the buffer is full, even an ASCII char falls through to the
                        // surrogate branch below, which then throws for lack of space.
                        if (c < '\u0080' && outIndex < limit) {
                            dest[outIndex] = c.code.toByte()
                            outIndex++
                        } else if (c < '\u0800' && outIndex <= limit - 2) { // 11 bits, two UTF-8 bytes
                            // Only the low eight bits survive toByte, so 0x3c0 acts as the 0xC0
                            // marker. For 0xE9, this gives 0x3C3, stored as C3, then 0x29 or 0x80
                            // = A9.
                            dest[outIndex] = ((c.code ushr 6) or 0x3c0).toByte()
                            dest[outIndex + 1] = ((c.code and 0x3f) or 0x80).toByte()
                            outIndex += 2
                        } else if (c >= '\ud800' && '\udfff' >= c || outIndex > limit - 3) {
                            // With four bytes free, a valid pair is written. An unpaired surrogate
                            // instead hands the whole string to encodeUtf8Bytes, which writes
                            // again from offset over the bytes already produced.
                            if (outIndex <= limit - 4) {
                                // Surrogate pair, four UTF-8 bytes
                                j++
                                if (j != value.length) {
                                    val low = value[j]
                                    if (Character.isSurrogatePair(c, low)) {
                                        val codePoint = Character.toCodePoint(c, low)
                                        dest[outIndex] = ((codePoint ushr 18) or 0xf0).toByte()
                                        dest[outIndex + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                                        dest[outIndex + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                                        dest[outIndex + 3] = ((codePoint and 0x3f) or 0x80).toByte()
                                        outIndex += 4
                                        j++
                                        continue
                                    }
                                }
                                // Unpaired surrogate: fall back to the platform encoder.
                                return encodeUtf8Bytes(value, dest, offset, maxSize)
                            }
                            // When space is short, an unpaired surrogate still goes to the
                            // fallback, which throws if the platform encoding exceeds maxSize;
                            // anything else reports the buffer as full.
                            if ('\ud800' <= c && c <= '\udfff') {
                                j++
                                if (j == value.length || !Character.isSurrogatePair(c, value[j])) {
                                    return encodeUtf8Bytes(value, dest, offset, maxSize)
                                }
                            }
                            throw ArrayIndexOutOfBoundsException(
                                "Not enough space in output buffer to encode UTF-8 string"
                            )
                        } else { // 16 bits, three UTF-8 bytes
                            // As above, 0x1e0 truncates to the 0xE0 marker: 0x20AC gives 0x1E2
                            // (stored as E2), then 82 and AC.
                            dest[outIndex] = ((c.code ushr 12) or 0x1e0).toByte()
                            dest[outIndex + 1] = (((c.code ushr 6) and 0x3f) or 0x80).toByte()
                            dest[outIndex + 2] = ((c.code and 0x3f) or 0x80).toByte()
                            outIndex += 3
                        }
                        j++
                    }
                }
                outIndex
            }

            else -> encodeUtf8Bytes(value, dest, offset, maxSize)
        }
    }

    fun utf8Length(value: String): Int {
        var i = 0
        val len = value.length

        // This simple loop stops when we encounter a char >= 0x80 (i.e. non-ASCII).
        while (i < len) {
            if (value[i].code >= 0x80) {
                break
            }
            i++
        }
        // The count starts from the UTF-16 length and adds the extra bytes each non-ASCII char
        // needs.
        var sum = len
        while (i < len) {
            val c = value[i].code

            if (c < 0x800) { // 11 bits, two UTF-8 bytes
                // (127 - c) is negative exactly when c is 128 or more, so its sign bit adds one
                // byte per two-byte char. For example, "aé" gives 2 + 1 = 3.
                sum += (127 - c) ushr 31 // returns 1 if negative number, else 0
            } else {
                try {
                    // From the first char at or above 0x800, Utf8Measure measures the rest of the
                    // string. An unpaired surrogate there makes the method return the platform
                    // encoding's length instead.
                    sum += Utf8Measure.encodedLength(i, value)
                } catch (e: UnpairedSurrogateException) {
                    return value.toByteArray(Charsets.UTF_8).size
                }
                break // The rest of the string was measured above
            }
            i++
        }
        // A total below len can only come from wrapping past Int.MAX_VALUE, and adding 2^32
        // recovers the true value for the error report.
        if (sum >= len) {
            return sum
        }
        // The length overflowed an int.
        Utf8Errors.lengthOverflow(sum + 4294967296L)
        return 0
    }

    companion object {
        @JvmStatic
        suspend fun animateToIndex(dk: ProgressFlow, e: Int, f: Int, sc: Density) {
            if (!(e >= 0.0f)) {
                Preconditions.throwIllegalArgument("Index should be non-negative")
            }
            try {
                // These are density-based pixel thresholds: a pass aims at most 2500dp and never
                // less than 50dp, and jumping closer begins when more than 1500dp remain.
                val distance = sc.dpToPx(2500f)
                val baseSpringVelocity = sc.dpToPx(1500f)
                val minSpringVelocity = sc.dpToPx(50f)

                val window = dk
                val targetIndex = e
                var shouldContinue = true
                var lastSpringVelocity = createAnimationState(0f)

                if (isInWindow(dk, e)) {
                    val targetOffset =
                        dk.distanceTo(e)
                    throw Retry(targetOffset.toFloat(), lastSpringVelocity)
                }

                val forward = targetIndex > window.firstVisibleIndex()

                var animateStep = 1

                while (shouldContinue) {
                    val size = when (dk.kind) {
                        0 -> (dk.state as LockedLookup).layoutInfo().totalItemsCount
                        1 -> (dk.state as GridLookup).layoutInfo().totalItemsCount
                        else -> (dk.state as PagedLookup).itemCount()
                    }
                    // An empty list ends the loop without any scroll or snap.
                    if (size <= 0) break

                    val offset = dk.distanceTo(e)

                    // This value is the target of the pass's animation, not a speed. It is the
                    // remaining offset (at least 50dp) when within 2500dp, otherwise 2500dp, and
                    // its sign follows the direction.
                    val stepVelocity =
                        if (Math.abs(offset) < distance) {
                            val velocity = Math.max(Math.abs(offset.toFloat()), minSpringVelocity)
                            if (forward) velocity else -velocity
                        } else {
                            if (forward) distance else -distance
                        }

                    lastSpringVelocity = lastSpringVelocity.copyWithValue(0f)
                    var prevValue = 0f

                    lastSpringVelocity.animateTo(
                        stepVelocity,
                        sequential = (lastSpringVelocity.velocity() as Number).toFloat() != 0f
                    ) { frame ->
                        val delta = frame.value - prevValue
                        prevValue = frame.value
                        dk.scrollBy(delta)
                        if (isInWindow(dk, e)) {
                            // The target is visible now: finish with a direct animation to it.
                            shouldContinue = false
                            throw Retry(dk.distanceTo(e).toFloat(), lastSpringVelocity)
                        }
                        if (isBeyondTarget(forward, dk, e)) {
                            // Scrolled past the target: jump to it and stop.
                            dk.snapToItem(e)
                            shouldContinue = false
                            frame.cancelAnimation()
                        } else if (animateStep >= 2 && Math.abs(dk.distanceTo(e)) > baseSpringVelocity) {
                            // Still far away after a few passes: jump closer before the next pass.
                            dk.snapToItem(if (forward) Math.max(e - f, 0) else e + f)
                            frame.cancelAnimation()
                        }
                    }

                    // animateStep reaches 2 only after the first pass, so jumping closer is tried
                    // only from the second pass onward.
                    animateStep++
                }
            } catch (retry: Retry) {
                // Animate the remaining distance to the now visible target, then settle on it.
                val finalState = retry.animationState.copyWithValue(0f)
                val target = retry.offset
                var prevValue = 0f
                finalState.animateTo(
                    target,
                    sequential = (finalState.velocity() as Number).toFloat() != 0f
                ) { frame ->
                    val delta = frame.value - prevValue
                    prevValue = frame.value
                    dk.scrollBy(delta)
                }
                // Ends exactly on e, whatever offset the animation left.
                dk.snapToItem(e)
            }
        }

        @JvmStatic
        fun isBeyondTarget(
            forward: Boolean,
            i: ProgressFlow,
            i1: Int
        ): Boolean {
            // Going forward, the target is passed when the first visible item lies after it, or is
            // the target itself scrolled by a positive offset. Going backward mirrors this with
            // "before" and a negative offset.
            return if (forward) {
                i.firstVisibleIndex() > i1 || i.firstVisibleIndex() == i1 && i.firstVisibleOffset() > 0
            } else {
                i.firstVisibleIndex() < i1 || i.firstVisibleIndex() == i1 && i.firstVisibleOffset() < 0
            }
        }

        @JvmStatic
        fun encodeUtf8Bytes(value: String, dest: ByteArray, offset: Int, maxSize: Int): Int {
            // Returns offset plus the encoded length, matching encodeUtf8's end index. The size
            // check runs before any copy, so dest is untouched when the string does not fit.
            val str = value.toByteArray(Charsets.UTF_8)
            if (str.size > maxSize) {
                throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
            } else {
                System.arraycopy(str, 0, dest, offset, str.size)
            }
            return offset + str.size
        }

        @JvmStatic
        fun isInWindow(dk: ProgressFlow, e: Int): Boolean {
            // Both ends are inclusive: with first 3 and last 7, items 3 and 7 count as visible.
            val startIndex = dk.firstVisibleIndex()
            return e <= dk.lastVisibleIndex() && startIndex <= e
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getSignatureSha1(context: Context, packageName: String): ByteArray? {
            val packageInfo: PackageInfo
            packageInfo =
                ClientConfigSource.forContext(context)
                    .getPackageInfo(PackageManager.GET_SIGNATURES, packageName)
            // A null signature array or more than one signature yields null.
            if (packageInfo.signatures == null || packageInfo.signatures.size != 1) {
                // Only one signature record is allowed for a package.
                return null
            }
            var messageDigest: MessageDigest? = null
            // getInstance is tried at most twice. If the algorithm is missing both times,
            // messageDigest stays null and the method returns null.
            for (i in 0..1) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        break
                    }
                } catch (e: NoSuchAlgorithmException) {
                    // Swallowed - return null below.
                }
            }
            // Otherwise the result is the 20-byte SHA-1 of the sole signature's bytes.
            return if (messageDigest == null) {
                null
            } else messageDigest.digest(packageInfo.signatures[0].toByteArray())
        }
    }

}
