/*
 * InputStream adapter with two modes picked by the constructor. Kind 0 checks a closed-state
 * function before each operation and reads from the buffered source. Kind 1 keeps one open file at
 * a time; when a file runs out, openNext closes it and opens the next, so the files read as one
 * stream until the enumeration is spent.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reads from a buffered source guarded by a "closed" check;
 * kind 1 reads the files of an enumeration one after another.
 */
public final class SourceInputStream extends InputStream {

   public final byte kind;
   /**
    * Holds the buffered source for kind 0, or the open file for kind 1, where null means no files
    * are left.
    */
   public AutoCloseable current;
   /**
    * Holds the closed check for kind 0, or the file enumeration for kind 1.
    */
   public final Object source;


   public SourceInputStream(Function0 isClosed, BufferedByteSource buffered) {
      kind = 0;
      source = isClosed;
      current = buffered;
   }

   public SourceInputStream(Enumeration files) throws IOException {
      kind = 1;
      source = files;
      // The first file opens at once; an empty enumeration leaves current null, so reads return -1
      // from the start.
      this.openNext();
   }

   public final void openNext() throws IOException {
      Enumeration files = (Enumeration)this.source;
      InputStream stream = (FileInputStream)this.current;
      // The finished file is closed before the next one opens, so at most one file is open at a
      // time.
      if(stream != null) {
         stream.close();
      }

      if(files.hasMoreElements()) {
         this.current = new FileInputStream((File)files.nextElement());
      } else {
         this.current = null;
      }
   }

   @Override
   public final int available() throws IOException {
      switch(this.kind) {
      case 0:
         int available;
         if(((Boolean)((Function0)this.source).invoke()).booleanValue()) {
            Failures.illegalState("Underlying source is closed.");
            available = 0;
         } else {
            // The count is capped at Integer.MAX_VALUE: a buffer of 3000000000 bytes reports
            // 2147483647.
            available = (int)Math.min(((BufferedByteSource)this.current).buffer().size, 2147483647L);
         }

         return available;
      default:
         // Kind 1 uses InputStream's default, which reports 0.
         return super.available();
      }
   }

   @Override
   public final void close() throws IOException {
      switch(this.kind) {
      case 0:
         ((BufferedByteSource)this.current).close();
         break;
      default:
         super.close();
         // Only the file currently open needs closing; files still in the enumeration were never
         // opened.
         FileInputStream stream = (FileInputStream)this.current;
         if(stream != null) {
            stream.close();
            this.current = null;
         }
      }

   }

   @Override
   public final int read() throws IOException {
      int result = -1;
      switch(this.kind) {
      case 0:
         BufferedByteSource buffered = (BufferedByteSource)this.current;
         if(((Boolean)((Function0)this.source).invoke()).booleanValue()) {
            Failures.illegalState("Underlying source is closed.");
            result = 0;
         } else if(!buffered.exhausted()) {
            // Masking with 0xff maps the byte to 0 to 255, so -1 only ever means the source is
            // exhausted.
            result = buffered.readByte() & 0xff;
         }

         return result;
      default:
         while(true) {
            InputStream stream = (FileInputStream)this.current;
            if(stream == null) {
               return result;
            }

            // An exhausted file moves on to the next one and the loop retries, so -1 is returned
            // only when no file is left.
            int value = stream.read();
            if(value != -1) {
               return value;
            }

            this.openNext();
         }
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = 0;
      switch(this.kind) {
      case 0:
         if(((Boolean)((Function0)this.source).invoke()).booleanValue()) {
            Failures.illegalState("Underlying source is closed.");
         } else {
            ArrayBounds.checkOffsetAndCount(buffer.length, offset, length);
            // The last argument is an end index, not a count: offset 2 with length 5 reads into
            // positions 2 to 7.
            count = ((BufferedByteSource)this.current).readInto(buffer, offset, length + offset);
         }

         return count;
      default:
         if(this.current != null) {
            // With no file open, -1 is returned before any bounds check, even for a zero length.
            if(offset < 0 || length < 0 || length > buffer.length - offset) {
               throw new IndexOutOfBoundsException();
            }

            if(length == 0) {
               return count;
            }

            do {
               count = ((FileInputStream)this.current).read(buffer, offset, length);
               // A read of 0 or -1 moves on to the next file, so any positive count returned comes
               // from a single file.
               if(count > 0) {
                  return count;
               }

               this.openNext();
            } while(this.current != null);
         }

         return -1;
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 0:
         // Kind 0 prints the buffered source followed by ".asInputStream()".
         return this.current + ".asInputStream()";
      default:
         return super.toString();
      }
   }
}
