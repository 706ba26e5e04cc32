/*
 * Holds an integer id, a boolean flag and a byte payload, all fixed at construction.
 */
package unnamed;

public final class PayloadFrame {
    public final int id;
    public final byte[] payload;
    public final boolean flag;

    public PayloadFrame(int id, boolean flag, byte[] payload) {
        this.id = id;
        this.payload = payload;
        this.flag = flag;
    }
}
