/*
 * Reads and writes Integer values, passing nulls through in both directions.
 */
package unnamed;

import java.io.IOException;

public class IntegerTypeAdapter extends Codec {
    @Override
    public Object read(JsonReaderBase jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return Integer.valueOf(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A number that nextInt cannot parse is rethrown wrapped, with its cause kept.
            throw new MalformedJsonValueException(e, (byte) 9);
        }
    }

    @Override
    public void write(JsonWriterBase jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // intValue narrows the number, so 3.9 is written as 3.
            jsonWriter.value(number.intValue());
        }
    }
}
