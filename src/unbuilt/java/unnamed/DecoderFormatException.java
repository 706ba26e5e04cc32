/*
 * Checked exception that wraps a decoding failure together with the media format involved.
 */
package unnamed;

public final class DecoderFormatException extends Exception {
    public final androidx.media3.common.b format;

    public DecoderFormatException(Exception exception, androidx.media3.common.b bVar) {
        super(exception);
        this.format = bVar;
    }
}
