/*
 * Reads and writes nullable JSON numbers as longs through the project's reader and writer bases.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends Codec {
   @Override
   public final Object read(JsonReaderBase reader) {
      // token 9 marks a JSON null
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         try {
            // If the number token cannot be parsed as a long, the NumberFormatException is wrapped
            // in a JsonReadException with code 9.
            return reader.nextLong();
         } catch (NumberFormatException e) {
            throw new JsonReadException(e, (byte) 9);
         }
      }
   }

   @Override
   public final void write(JsonWriterBase writer, Object value) throws IOException {
      Number number = (Number) value;
      if (number == null) {
         writer.nullValue();
      } else {
         // Any Number is accepted and narrowed with longValue; for example, a Double of 3.9 is
         // written as 3.
         writer.value(number.longValue());
      }

   }
}
