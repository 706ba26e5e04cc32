/*
 * Abstract ProtoMessage3 base in which every instance starts with unknownFields set to the shared
 * UnknownFieldStore.EMPTY.
 */
package unnamed;

public abstract class UnknownFieldsMessage extends ProtoMessage3 {
  protected UnknownFieldStore unknownFields;

  {
    this.unknownFields = UnknownFieldStore.EMPTY;
  }
}
