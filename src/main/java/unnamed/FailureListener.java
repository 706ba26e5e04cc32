/*
 * Callback receiving a failure's status code, its IOException and the raw bytes.
 */
package unnamed;

import java.io.IOException;

public interface FailureListener {
    void onFailure(int status, IOException exception, byte[] data);
}
