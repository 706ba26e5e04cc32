package unnamed;

/** Exception that carries the media format it relates to. */
public final class MediaFormatException extends Exception {

  public final androidx.media3.common.b format;

  /**
   * @param message The detail message for this exception.
   * @param format The format associated with this exception.
   */
  public MediaFormatException(String message, androidx.media3.common.b format) {
    super(message);
    this.format = format;
  }

  /**
   * @param cause The cause of this exception.
   * @param format The format associated with this exception.
   */
  public MediaFormatException(Exception cause, androidx.media3.common.b format) {
    super(cause);
    this.format = format;
  }
}
