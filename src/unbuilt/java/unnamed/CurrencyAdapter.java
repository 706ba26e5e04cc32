/*
 * Reads a JSON string as a java.util.Currency by its code and writes the code back, so "EUR"
 * round-trips unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends Codec {
   @Override
   public final Object read(JsonReaderBase reader) {
      String currencyCode = reader.nextString();

      Currency currency;
      try {
         currency = Currency.getInstance(currencyCode);
      } catch (IllegalArgumentException e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed parsing '").append(currencyCode).append("' as Currency; at path ").append(reader.getPath(true));
         throw new JsonParseException(message.toString(), e, (byte)9);
      }

      return currency;
   }

   @Override
   public final void write(JsonWriterBase writer, Object value) throws IOException {
      writer.value(((Currency)value).getCurrencyCode());
   }
}
