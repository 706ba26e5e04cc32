/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. Reading buffers each number
 * in a list until the array closes, then copies the numbers into a new atomic array of that size.
 * Writing emits every slot in index order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends Codec {
    @Override
    public final Object read(JsonReaderBase reader) throws JsonException {
        ArrayList list = new ArrayList();

        reader.beginArray();
        while (reader.hasNext()) {
            int value;
            try {
                value = reader.nextInt();
            } catch (NumberFormatException error) {

                byte flag = 9;

                // A value that nextInt cannot parse as an int ends the read with a
                // JsonReadException carrying the cause and flag 9.
                throw new JsonReadException(error, flag);
            }

            list.add(value);
        }

        reader.endArray();

        int i2 = list.size();

        AtomicIntegerArray atomicArray;
        // Sized from the buffered count, which is known only once the array has closed. An empty
        // JSON array yields a length-0 array.
        atomicArray = new AtomicIntegerArray(i2);

        int i = 0;
        for (i = 0; i < i2; i = i + 1) {

            Object inlineProperty = list.get(i);

            atomicArray.set(i, (Integer) inlineProperty);

        }

        return atomicArray;
    }

    @Override
    public final void write(JsonWriterBase writer, Object value) throws IOException {
        AtomicIntegerArray value2 = (AtomicIntegerArray) value;
        writer.beginArray();

        int length = value2.length();
        int i = 0;
        for (i = 0; i < length; i = i + 1) {
            int value3 = value2.get(i);
            writer.value(value3);
        }
        writer.endArray();
    }
}
