/*
 * A protobuf-lite style message with a name string and a one-of value. The one-of holds at most
 * one of a long, boolean, double, text or bytes value, tracked by oneofCase 2 to 6. Each setter
 * stores its boxed value and sets the case, replacing whatever was set before. Each getter returns
 * the value only when the case matches and a default otherwise. The default instance is registered
 * at class load and backs builders and the parser.
 */
package unnamed;

import java.util.Objects;

public final  class ProtoValueMessage
    extends MessageBase2 {

  /**
   * Must stay above the static block, because static initializers run in text order and the
   * registration below needs this instance.
   */
  private static final ProtoValueMessage DEFAULT_INSTANCE = new ProtoValueMessage();
  private int bitField0_;
  private Object oneofValue;
  private int oneofCase = 0;
  private String name_ = "";

  static {
    MessageBase2.registerDefaultInstance(
        ProtoValueMessage.class,
        DEFAULT_INSTANCE);
  }

  public static ProtoValueMessageBuilder
  newBuilder() {
    return (ProtoValueMessageBuilder)
        DEFAULT_INSTANCE.createBuilder();
  }

  public final void setName(
      String value) {
    // A null name throws NullPointerException and leaves the field and its bit unchanged.
    Objects.requireNonNull(value);
    // Bit 0 records that the name was set.
    bitField0_ |= 1;
    name_ = value;
  }

  public final void setLongValue(long value) {
      oneofCase = 2;
      // Stored as a Long. After setLongValue(5) followed by setBoolValue(true), getLongValue
      // returns 0 because the case is now 3.
      oneofValue = value;
  }

  public final void setBoolValue(boolean value) {
      oneofCase = 3;
      oneofValue = value;
  }

  public final void setDoubleValue(double value) {
      oneofCase = 4;
      oneofValue = value;
  }

  public final void setText(
      String value) {
    Objects.requireNonNull(value);
    oneofCase = 5;
    oneofValue = value;
  }

  public final void setBytesValue(Bytes value) {
    Objects.requireNonNull(value);
    oneofCase = 6;
    oneofValue = value;
  }

  // Case number of the set value: 1 to 5 for fields 2 to 6, 6 when none is set
  public final int getKindCase() {
    switch (oneofCase) {
      case 0: return 6;
      case 2: return 1;
      case 3: return 2;
      case 4: return 3;
      case 5: return 4;
      case 6: return 5;
      default: return 0;
    }
  }

  // Supplies the schema, a new instance, a builder, the default instance or the parser
  @Override
  public final Object
        dynamicMethod(
      int method) {
    // The switch is offset by one, so method 3 gives the layout, 4 a new instance, 5 a builder, 6
    // the default instance and 7 the parser. Any other number yields null.
    switch (method - 1) {
      case 2: {
        Object[] objects = new Object[] {"", "", "", ""};
        return new MessageLayout(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new ProtoValueMessage();
      }
      case 4: {
        return new ProtoValueMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageBase2.parserFor(ProtoValueMessage.class);
      }
      default: {
        return null;
      }
    }
  }

  public final String getName() {
    return name_;
  }

  public final long getLongValue() {
    if (oneofCase == 2) {
      return (Long) oneofValue;
    }
    return 0L;
  }

  public final boolean getBoolValue() {
    if (oneofCase == 3) {
      return (Boolean) oneofValue;
    }
    return false;
  }

  public final double getDoubleValue() {
    if (oneofCase == 4) {
      return (Double) oneofValue;
    }
    return 0D;
  }

  public final String getText() {
    if (oneofCase == 5) {
      return (String) oneofValue;
    }
    return "";
  }

  public final Bytes
      getBytesValue() {
    if (oneofCase == 6) {
      return (Bytes) oneofValue;
    }
    // Returns empty bytes rather than null when another case is set or none is.
    return Bytes.EMPTY;
  }
}
