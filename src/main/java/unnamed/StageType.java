/*
 * Defines stage states as a Wire enum that stores its numeric values as bytes. It also holds a
 * shared codec and an adapter built from the enum's Kotlin class with the unspecified stage as its
 * default constant.
 */
package unnamed;

import kotlin.reflect.KClass;

public enum StageType implements com.squareup.wire.WireEnum {
  STAGE_TYPE_UNSPECIFIED(0),
  STAGE_TYPE_ON_STAGE(1),
  STAGE_TYPE_APPROVED_STAGE(2),
  STAGE_TYPE_REQUESTED_STAGE(3),
  STAGE_TYPE_OFF_STAGE(4);

  public static final CodecImpl DEFAULT_CODEC = new CodecImpl((byte) 17);
  public static final StageTypeDescriptor ADAPTER;

  public final byte wireValue;

  static {
    KClass stageTypeKClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StageType.class);
    com.squareup.wire.Syntax syntax = com.squareup.wire.Syntax.PROTO_2;
    ADAPTER = new StageTypeDescriptor(stageTypeKClass, STAGE_TYPE_UNSPECIFIED);
  }

  StageType(int value) {
    // Values 0 to 4 fit in a byte, so the narrowing cast keeps them unchanged, and getValue widens
    // them back.
    this.wireValue = (byte) value;
  }

  @Override
  public final int getValue() {
    return wireValue;
  }
}
