package unnamed

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Splitting a sample into its chunks (ChunkParser.parseChunks): a header byte, a size varint, the payload. */
class ChunkParserTest {
    @Test
    fun aChunkWhoseSizeReadsNegativeEndsTheSplitAfterTheChunksBeforeIt() {
        // A chunk of type 2 holding one byte, then one whose five-byte size reads as -1.
        val sample = byteArrayOf(0x12, 0x01, 0xAA.toByte(), 0x12, -1, -1, -1, -1, 0x0F)

        val frames = ChunkParser.parseChunks(ByteBuffer.wrap(sample)).map { it as EncodedFrame }

        assertEquals(listOf(2), frames.map { it.flags.toInt() })
        assertEquals(listOf(0xAA.toByte()), frames.single().data.let { data -> List(data.remaining()) { data.get(data.position() + it) } })
    }
}
