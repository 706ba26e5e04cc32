/*
 * Task whose run may throw TaskException to its caller.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws TaskException;
}
