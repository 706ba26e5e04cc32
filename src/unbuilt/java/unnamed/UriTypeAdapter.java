/*
 * JSON codec for java.net.URI. Reading yields null for a token the code treats as null (peek value
 * 9) or for the literal string "null", and otherwise parses the string, wrapping a
 * URISyntaxException in ParseFailure. Writing emits the ASCII form, or null for a null URI.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends Codec {
	@Override
	public final Object read(final JsonReaderBase reader) {
		if (reader.peekToken() == 9) {
			reader.nextNull();
			return null;
		} else {
			try {
				String string = reader.nextString();
				return string.equals("null") ? null : new URI(string);
			} catch (URISyntaxException e) {
				throw new ParseFailure(e, (byte)9);
			}
		}
	}

	@Override
	public final void write(final JsonWriterBase writer, final Object value) throws IOException {
		URI uri = (URI)value;
		writer.writeString(uri == null ? null : uri.toASCIIString());
	}
}
