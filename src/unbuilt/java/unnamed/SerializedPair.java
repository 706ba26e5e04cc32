/*
 * Externalizable form of a long timestamp and an int index, written and read as a long followed by
 * an int. After deserialization, readResolve replaces it with the value that InstantConverter.c
 * builds from the two numbers.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedPair implements Externalizable {

  public long timestamp;

  public int index;

  private Object readResolve() {
    Instant2 instant = Instant2.c;
    return InstantConverter.c(timestamp, index);
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException {
    in.getClass();
    // The read order must match writeExternal exactly: the long first, then the int.
    timestamp = in.readLong();
    index = in.readInt();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    out.getClass();
    out.writeLong(timestamp);
    out.writeInt(index);
  }
}
