/*
 * Reads an entire InputStream into one byte array. readAllBytes fills a queue of growing chunks,
 * and concatChunks then joins the first size bytes of those chunks into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class InputStreamBytes {
   public static byte[] concatChunks(final ArrayDeque chunks, int size) {
      // An empty queue gives an empty array. A first chunk exactly size long is returned without
      // copying.
      if (chunks.isEmpty()) return new byte[0];

      byte[] chunk = (byte[]) chunks.remove();
      if (chunk.length == size) return chunk;

      int remaining = size - chunk.length;
      byte[] output = Arrays.copyOf(chunk, size);

      // Later chunks fill the gap, and the last may be used only in part. Example: chunks of 128
      // and 512 with size 300 copy 172 bytes from the second.
      while(remaining > 0) {
         byte[] c = (byte[]) chunks.remove();
         int toCopy = Math.min(remaining, c.length);
         int i = size - remaining;
         System.arraycopy(c, 0, output, i, toCopy);
         remaining -= toCopy;
      }

      return output;
   }

   public static byte[] readAllBytes(final InputStream stream) throws IOException {
      ArrayDeque chunks = new ArrayDeque(20);
      int totalRead = 0;
      int nextChunkSize = 128;

      // Total reads are capped at 2147483639. Chunk sizes run 128, 512, 2048, 8192, 16384 and so
      // on, and each is clipped so the sum never passes the cap.
      while(totalRead < 2147483639) {
         int chunkSize = Math.min(nextChunkSize, 2147483639 - totalRead);
         byte[] chunk = new byte[chunkSize];
         chunks.add(chunk);
         int offset = 0;

         while(offset < chunkSize) {
            int read = stream.read(chunk, offset, chunkSize - offset);
            // At end of stream, the bytes read so far are joined; concatChunks trims the partly
            // filled last chunk through totalRead.
            if (read == -1) {
               return concatChunks(chunks, totalRead);
            }

            offset += read;
            totalRead += read;
         }

         // small chunks grow fourfold, larger ones double
         nextChunkSize = NumberCasts.toInt((long)nextChunkSize * (nextChunkSize < 4096 ? 4 : 2));
      }

      // Once the cap is reached, any further byte means the data cannot fit in one array.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      } else {
         return concatChunks(chunks, 2147483639);
      }
   }
}
