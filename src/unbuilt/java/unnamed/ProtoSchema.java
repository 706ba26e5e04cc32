/*
 * Operations a schema supplies for one message type: making a message immutable, checking
 * initialization, merging from a message or reader, parsing bytes between position and limit,
 * sizing, equality, hashing and creating instances.
 */
package unnamed;

public interface ProtoSchema {
  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  void mergeFrom(Object message, Object other);

  void mergeFrom(Object message, ProtoReader2 reader)
      throws ProtoParseException;

  void parseFrom(Object message, byte[] data, int position, int limit, ParseState state)
      throws InvalidProtoDataException;

  int getSerializedSize(ProtoMessage message);

  boolean isEqual(ProtoMessage first, ProtoMessage second);

  int computeHashCode(ProtoMessage message);

  Object newInstance();
}
