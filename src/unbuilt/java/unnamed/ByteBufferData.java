/*
 * Data holder that keeps, in a final field, the ByteBuffer reference passed to its constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferData extends DataBase {
  public final ByteBuffer buffer;

  public ByteBufferData(ByteBuffer buffer) {
    super();
    this.buffer = buffer;
  }
}
