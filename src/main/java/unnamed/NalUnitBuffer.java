package unnamed;

import java.util.Arrays;

/** Growable byte buffer that collects appended ranges while enabled. */
public final class NalUnitBuffer {

  public static final byte[] NAL_START_CODE = {0, 0, 1};

  /** Whether appended data is currently collected. */
  public boolean enabled;
  /** Number of bytes written to {@link #buffer}. */
  public int position;
  public int bufferOffset;
  /** The buffer itself. */
  public byte[] buffer;

  /**
   * Appends a range of bytes to the buffer.
   *
   * @param data array containing the bytes.
   * @param offset start of the range in {@code data}.
   * @param limit end of the range in {@code data}.
   */
  public final void append(byte[] data, int offset, int limit) {
    if (!enabled) {
      return;
    }
    int readLength = limit - offset;
    byte[] buffer = this.buffer;
    int length = buffer.length;
    int required = position + readLength;
    if (length < required) {
      // Grow to twice the required capacity.
      buffer = Arrays.copyOf(buffer, required << 1);
      this.buffer = buffer;
    }
    System.arraycopy(data, offset, buffer, position, readLength);
    position += readLength;
  }
}
