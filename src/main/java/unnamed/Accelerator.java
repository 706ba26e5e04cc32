/*
 * Enumerates four accelerator choices, each tagged with a one-byte code.
 */
package unnamed;

public enum Accelerator {
    NONE((byte) 0),
    CPU((byte) 1),
    GPU((byte) 2),
    NPU((byte) 3);

    public final byte code;

    Accelerator(int code) {
        this.code = (byte) code;
    }
}
