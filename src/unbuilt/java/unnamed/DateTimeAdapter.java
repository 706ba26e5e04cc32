/*
 * Converts between java.time values and JSON objects by composing two nested codecs, with kind
 * choosing the shape. Kind 0 maps LocalDateTime to {"date", "time"}, firstCodec handling the
 * LocalDate and secondCodec the LocalTime. Every other kind maps OffsetTime to {"time", "offset"},
 * firstCodec handling the LocalTime and secondCodec the ZoneOffset. Reading takes the fields in
 * any order and ignores unknown names.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class DateTimeAdapter extends Codec {
    public final byte kind;
    public final Codec firstCodec;
    public final Codec secondCodec;

    public DateTimeAdapter(Codec firstCodec, Codec secondCodec, byte kind) {
        this.kind = kind;
        this.firstCodec = firstCodec;
        this.secondCodec = secondCodec;
    }

    @Override
    public final Object read(JsonReaderBase reader) throws MalformedURLException, UnknownHostException, JsonFormatException {
        switch (this.kind) {
            case 0:
                reader.beginObject();
                LocalDate localDate = null;
                LocalTime localTime = null;
                // Reads name and value pairs until peek returns 4, after which endObject closes
                // the object.
                while (reader.peek() != 4) {
                    String name = reader.nextName();
                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    if (name.equals("date")) {
                        localDate = (LocalDate) this.firstCodec.read(reader);
                    } else if (name.equals("time")) {
                        localTime = (LocalTime) this.secondCodec.read(reader);
                    } else {
                        // An unknown name has its whole value skipped, so the next read lands on a
                        // name.
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Presence is checked only after endObject, once per field; an object with only a
                // date reaches the time check with null.
                JsonChecks.checkPresent(localDate, "date", reader);
                JsonChecks.checkPresent(localTime, "time", reader);
                return LocalDateTime.of(localDate, localTime);
            default:
                reader.beginObject();
                LocalTime offsetLocalTime = null;
                ZoneOffset zoneOffset = null;
                while (reader.peek() != 4) {
                    String name = reader.nextName();
                    if (name.equals("time")) {
                        offsetLocalTime = (LocalTime) this.firstCodec.read(reader);
                    } else if (name.equals("offset")) {
                        zoneOffset = (ZoneOffset) this.secondCodec.read(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                JsonChecks.checkPresent(offsetLocalTime, "time", reader);
                JsonChecks.checkPresent(zoneOffset, "offset", reader);
                return OffsetTime.of(offsetLocalTime, zoneOffset);
        }
    }

    @Override
    public final void write(JsonWriterBase writer, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // The cast assumes kind 0 is only given LocalDateTime values; fields are written
                // date first, then time.
                LocalDateTime localDateTime = (LocalDateTime) obj;
                writer.beginObject();
                writer.name("date");
                this.firstCodec.write(writer, localDateTime.toLocalDate());
                writer.name("time");
                this.secondCodec.write(writer, localDateTime.toLocalTime());
                writer.endObject();
                break;
            default:
                // Written time first, then offset; reading back does not depend on this order.
                OffsetTime offsetTime = (OffsetTime) obj;
                writer.beginObject();
                writer.name("time");
                this.firstCodec.write(writer, offsetTime.toLocalTime());
                writer.name("offset");
                this.secondCodec.write(writer, offsetTime.getOffset());
                writer.endObject();
                break;
        }
    }
}
