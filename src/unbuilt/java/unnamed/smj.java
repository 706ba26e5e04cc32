/*
 * Serialises itself as a MessageBase2, either into an exactly sized byte array or through a
 * buffered stream. Both paths size the message with computeSize and write it with writeFields.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class smj {

    public final byte[] toByteArray() {
        try {
            MessageBase2 message = ((MessageBase2)this);
            var size = message.computeSize(null);
            // A size of zero returns the shared EmptyBytes.EMPTY array instead of allocating a new
            // one.
            if (size == 0) {
                return EmptyBytes.EMPTY;
            }
            var result = new byte[size];
            AbstractStreamWriter output = new ArrayWriter(result, size);
            message.writeFields(output);
            output.checkRemainingSpace();
            return result;
        } catch (IOException e) {
            String name = this.getClass().getName();
            // Reserves 72 characters beyond the class name for the fixed message text.
            StringBuilder builder = new StringBuilder(name.length() + 72);
            StringBuilderHelper.appendAll(
                    builder,
                    "Serializing ",
                    name,
                    " to a ",
                    "byte array");
            CodecUtilsHandler.throwRuntime(
                    builder.append(" threw an IOException (should never happen).").toString(),
                    e);
            // Reached only if throwRuntime returns without throwing.
            return null;
        }
    }

    public final void writeTo(OutputStream output) throws IOException {
        MessageBase2 message = ((MessageBase2)this);
        var serialized =
                message.computeSize(null);
        // Caps the buffer at 4096 bytes, so a 10000-byte message gets 4096 and a 300-byte one gets
        // 300.
        var bufferSize =
                (serialized > 4096) ? 4096 : serialized;
        StreamWriter codedOutput =
                new StreamWriter(output, bufferSize);
        message.writeFields(codedOutput);
        // Writes out bytes still held in the buffer and skips the flush when position is 0.
        if (codedOutput.position > 0) {
            codedOutput.flushBuffer();
        }
    }

    protected transient int memoizedSize;
    public abstract int computeSize(SizeVisitor visitor);
}
