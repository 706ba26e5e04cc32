/*
 * Static hash helpers. Class load also wraps an empty array, creates a reader over it and calls
 * e(0), rethrowing any fz8.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtils {

  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    ByteBuffer.wrap(EMPTY_BYTES);
    uu2 emptyReader = new uu2(EMPTY_BYTES, 0, 0, false);
    try{
      emptyReader.e(0);
    } catch (fz8 fz) {
      ThrowHelper.rethrow(fz);
    }

  }

  public static int hashBytes(int initialValue, int start, int count, byte[] data) {
    int total = initialValue;
    for (int i = start; i < start + count; i++) {
      // Polynomial hash with base 31 over signed bytes; for example, initial value 0 with bytes 1
      // and 2 gives 31*1+2 = 33. A count of 0 or less returns the initial value.
      total = 0x1f * total + data[i];
    }
    return total;
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits onto the low ones, as Long.hashCode does.
    return (int) (value ^(value >>> 32));
  }


}
