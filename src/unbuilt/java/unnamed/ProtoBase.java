/*
 * Base message type with a cached hash and an abstract serialized-size computation.
 */
package unnamed;

public abstract class ProtoBase {

    protected int memoizedHashCode;

    public abstract int computeSerializedSize(MessageSchema schema);

}
