/*
 * Callback that receives a string, an int and a byte array in one call.
 */
package unnamed;

public interface ByteDataConsumer {
    void onData(String str, int i, byte[] bArr);
}
