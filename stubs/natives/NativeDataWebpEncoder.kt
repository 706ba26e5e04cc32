// Stands in for the native library "native-data" (not in the tree) where WebpEncoder calls it: a
// Robolectric shadow of WebpEncoder's native methods, put in place by src/test/resources/
// robolectric.properties. Each frame is encoded as a lossless WebP bitstream (VP8L: no transforms,
// each channel's bytes as 8-bit prefix codes), and assemble writes the frames as an animated WebP
// file (RIFF: VP8X, ANIM, one ANMF a frame), each frame lasting until the next one's timestamp and
// the last until assemble's.
package natives

import android.graphics.Bitmap
import app.salo.media.webp.WebpEncoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicLong

@Implements(value = WebpEncoder::class, isInAndroidSdk = false)
class NativeDataWebpEncoder {
    private class Animation(val width: Int, val height: Int) {
        val frames = mutableListOf<Pair<Long, ByteArray>>()
    }

    private val animations = HashMap<Long, Animation>()

    @Implementation
    fun nativeInit(width: Int, height: Int): Long {
        if (width !in 1..MAX_SIZE || height !in 1..MAX_SIZE) return -1
        return handles.incrementAndGet().also { animations[it] = Animation(width, height) }
    }

    @Implementation
    fun nativeAddFrame(handle: Long, timestampMs: Long, frame: Bitmap): Int {
        val animation = animations[handle] ?: return -1
        if (animation.frames.isNotEmpty() && timestampMs < animation.frames.last().first) return -1
        val (width, height) = animation.width to animation.height
        val scaled = if (frame.width == width && frame.height == height) frame else Bitmap.createScaledBitmap(frame, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        animation.frames += timestampMs to losslessFrame(width, height, pixels)
        return 0
    }

    @Implementation
    fun nativeAssemble(handle: Long, timestampMs: Long, out: String): Int {
        val animation = animations[handle] ?: return -1
        if (animation.frames.isEmpty()) return -1
        val webp = ByteArrayOutputStream().apply { write("WEBP".toByteArray()) }
        val size = uint24(animation.width - 1) + uint24(animation.height - 1)
        chunk(webp, "VP8X", byteArrayOf(0x12, 0, 0, 0) + size)
        chunk(webp, "ANIM", ByteArray(6))
        animation.frames.forEachIndexed { index, (start, bitstream) ->
            val end = animation.frames.getOrNull(index + 1)?.first ?: timestampMs
            val frame = ByteArrayOutputStream()
            frame.write(uint24(0) + uint24(0) + size + uint24((end - start).coerceIn(0, 0xFFFFFF).toInt()) + byteArrayOf(0x02))
            chunk(frame, "VP8L", bitstream)
            chunk(webp, "ANMF", frame.toByteArray())
        }
        return try {
            File(out).writeBytes("RIFF".toByteArray() + uint32(webp.size()) + webp.toByteArray())
            0
        } catch (e: Exception) {
            -1
        }
    }

    @Implementation
    fun nativeRelease(handle: Long) {
        animations.remove(handle)
    }

    private fun losslessFrame(width: Int, height: Int, pixels: IntArray): ByteArray {
        val bits = BitWriter()
        bits.write(0x2f, 8)
        bits.write(width - 1, 14)
        bits.write(height - 1, 14)
        bits.write(1, 1) // alpha is used
        bits.write(0, 3) // version
        bits.write(0, 1) // no transform
        bits.write(0, 1) // no color cache
        bits.write(0, 1) // no meta prefix codes
        eightBitCode(bits, 256 + 24) // green and the backward-reference lengths
        repeat(3) { eightBitCode(bits, 256) } // red, blue, alpha
        bits.write(0b0001, 4) // distance: a simple code of the one symbol 0
        for (pixel in pixels) {
            for (shift in intArrayOf(8, 16, 0, 24)) {
                val value = (pixel ushr shift) and 0xFF
                for (bit in 7 downTo 0) bits.write((value shr bit) and 1, 1)
            }
        }
        return bits.toByteArray()
    }

    /** A prefix code in which each of the 256 literals is 8 bits long (its own value) and the rest of the alphabet unused. */
    private fun eightBitCode(bits: BitWriter, alphabet: Int) {
        bits.write(0, 1) // a normal code
        bits.write(12 - 4, 4) // 12 code-length-code lengths, in the order 17 18 0 1 2 3 4 5 16 6 7 8
        for (symbol in intArrayOf(17, 18, 0, 1, 2, 3, 4, 5, 16, 6, 7, 8)) bits.write(if (symbol == 0 || symbol == 8) 1 else 0, 3)
        bits.write(0, 1) // lengths for the whole alphabet
        repeat(256) { bits.write(1, 1) } // length 8 (code 1)
        repeat(alphabet - 256) { bits.write(0, 1) } // length 0 (code 0)
    }

    private class BitWriter {
        private val bytes = ByteArrayOutputStream()
        private var pending = 0L
        private var count = 0

        fun write(value: Int, width: Int) {
            pending = pending or ((value.toLong() and ((1L shl width) - 1)) shl count)
            count += width
            while (count >= 8) {
                bytes.write((pending and 0xFF).toInt())
                pending = pending ushr 8
                count -= 8
            }
        }

        fun toByteArray(): ByteArray {
            if (count > 0) write(0, 8 - count)
            return bytes.toByteArray()
        }
    }

    private companion object {
        const val MAX_SIZE = 16384
        val handles = AtomicLong()

        fun uint24(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte())

        fun uint32(value: Int) = uint24(value) + (value shr 24).toByte()

        fun chunk(out: ByteArrayOutputStream, tag: String, payload: ByteArray) {
            out.write(tag.toByteArray())
            out.write(uint32(payload.size))
            out.write(payload)
            if (payload.size % 2 == 1) out.write(0)
        }
    }
}
