/*
 * Defines a schema that performs equality, hashing, sizing, merging, initialization checks and
 * serialization on message instances passed to it, rather than on the schema itself.
 */
package unnamed;

public interface MessageSchema {
    boolean equals(
            MessageSchema2 messageSchema2,
            MessageSchema2 messageSchema22);

    int getSerializedSize(
            MessageSchema2 messageSchema2);

    int hashCode(
            MessageSchema2 messageSchema2);

    boolean isInitialized(
            Object obj);

    void makeImmutable(
            Object obj);

    void mergeFrom(
            Object obj,
            Object obj2);

    MessageSchema2 newInstance();

    /**
     * Writes the given message to the TaskHandle and may fail with ProtoParseException.
     */
    void writeTo(
            Object obj,
            TaskHandle taskHandle) throws ProtoParseException;
}
